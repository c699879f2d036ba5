package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_selected_more.
 */
public class FourImageBinding2 extends FourImageBaseBinding {

    public FourImageBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
