package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_find, a layout no screen inflates: only its root.
 */
public class LabelsRecyclerBindingImpl extends ViewsOnlyBinding {

    /**
     * Keeps only the root; zero local fields, nothing is observed.
     */
    public LabelsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
