/*
 * A concrete binding that only forwards to TextListBinding, which finds and holds the catalog
 * views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_main_list_catalog.
 */
public class TextListBindingImpl extends TextListBinding {

    public TextListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
