package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_find, a layout no screen inflates: only its root.
 */
public class LabelsBinding extends ViewsOnlyBinding {

    /**
     * Keeps only the root; zero local fields, nothing observed.
     */
    public LabelsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
