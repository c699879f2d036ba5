/*
 * Abstract binding that adds no members; its views come from RecyclerRefreshBinding, to which it
 * passes its component and root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The list and refresh layout of fragment_home_child.
 */
public abstract class RecyclerRefreshPanelBinding extends RecyclerRefreshBinding {

    protected RecyclerRefreshPanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
