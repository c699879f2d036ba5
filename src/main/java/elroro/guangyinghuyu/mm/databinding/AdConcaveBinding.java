/*
 * Adds no fields or logic; it only makes AbstractAdConcaveBinding concrete by passing the
 * component and root to its constructor.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_cartoon_banner.
 */
public class AdConcaveBinding extends AbstractAdConcaveBinding {

    public AdConcaveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
