/*
 * Concrete binding that adds nothing; building it runs the base lookup of the two image views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_man_more.
 */
public class ImageTextBinding extends ImageTextBaseBinding {

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
