/*
 * Abstract binding that adds no members; its views come from RecyclerRefreshBinding, to which it
 * passes its component and root unchanged.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The list and refresh layout of fragment_recharge_record.
 */
public abstract class RecyclerSmartRefreshBinding extends RecyclerRefreshBinding {

    protected RecyclerSmartRefreshBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
