package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_cartoon_two_square, a layout no screen inflates: only its root.
 */
public class FourImageBinding extends ViewsOnlyBinding {

    public FourImageBinding(DataBindingComponent bindingComponent, View root) {
        // Only the root is kept, with no view fields or observed fields.
        super(bindingComponent, root, 0);
    }
}
