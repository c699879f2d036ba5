/*
 * Concrete binding that adds nothing and passes its component and root to
 * RecyclerRefreshListBinding, which relies on RecyclerRefreshBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_ranking_list.
 */
public class RecyclerRefreshListBindingImpl extends RecyclerRefreshListBinding {

    public RecyclerRefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
