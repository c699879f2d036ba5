/*
 * Concrete binding that adds nothing; its constructor passes straight to the base, which finds the
 * two image views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_woman_more.
 */
public class CoverTextBinding extends CoverTextBaseBinding {

    public CoverTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
