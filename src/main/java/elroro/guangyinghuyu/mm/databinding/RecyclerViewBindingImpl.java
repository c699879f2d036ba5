/*
 * Concrete binding that adds nothing and passes its component and root to RecyclerViewBinding,
 * which finds the list.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_main_list_details.
 */
public class RecyclerViewBindingImpl extends RecyclerViewBinding {

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
