/*
 * Concrete binding that adds nothing and only forwards the component and root to
 * AbstractGridItemsBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_cartoon_three.
 */
public class GridItemsBinding extends AbstractGridItemsBinding {

    public GridItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
