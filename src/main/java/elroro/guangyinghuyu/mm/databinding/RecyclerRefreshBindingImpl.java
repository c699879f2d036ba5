package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_history.
 */
public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding2 {

    public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
