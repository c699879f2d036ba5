/*
 * Concrete binding that adds nothing; it only forwards the component and root to
 * AbstractInfoItemsBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_cartoon_two.
 */
public class InfoItemsBinding extends AbstractInfoItemsBinding {

    public InfoItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
