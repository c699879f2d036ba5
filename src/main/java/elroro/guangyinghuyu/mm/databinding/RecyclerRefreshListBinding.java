/*
 * Abstract binding that adds no members; its views come from RecyclerRefreshBinding, to which it
 * passes its component and root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The list and refresh layout of fragment_ranking_list.
 */
public abstract class RecyclerRefreshListBinding extends RecyclerRefreshBinding {

    protected RecyclerRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
