/*
 * Concrete binding that adds nothing; constructing it runs FourImageBaseBinding's lookup of the
 * four icon views under the root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_selected_more.
 */
public class HeadSelectedMoreBinding extends FourImageBaseBinding {

    public HeadSelectedMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
