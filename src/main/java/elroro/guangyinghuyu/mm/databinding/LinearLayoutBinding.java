package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_test, a layout no screen inflates: only its root.
 */
public class LinearLayoutBinding extends ViewsOnlyBinding {

    /**
     * Keeps only the root; zero local fields, nothing is observed.
     */
    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
