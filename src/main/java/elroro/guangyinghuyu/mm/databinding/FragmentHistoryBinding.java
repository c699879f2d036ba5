/*
 * Abstract layer over RecyclerRefreshBinding that adds no views or state; its constructor just
 * passes the component and root up.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The list and refresh layout of fragment_history.
 */
public abstract class FragmentHistoryBinding extends RecyclerRefreshBinding {

    protected FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
