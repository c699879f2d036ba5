/*
 * Concrete binding that adds nothing and only forwards the component and root to
 * SectionHeaderBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_horizontal_three.
 */
public class ItemInfoBinding extends SectionHeaderBinding {

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
