/*
 * Concrete binding that adds nothing and passes its component and root to
 * RecyclerSmartRefreshBinding, which relies on RecyclerRefreshBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_recharge_record.
 */
public class RecyclerSmartRefreshBindingImpl extends RecyclerSmartRefreshBinding {

    public RecyclerSmartRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
