/*
 * Concrete binding with no members of its own; its constructor forwards the component and root to
 * SingleTextBaseBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_main_list_details.
 */
public class HeadMainListDetailsBinding extends SingleTextBaseBinding {

    public HeadMainListDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
