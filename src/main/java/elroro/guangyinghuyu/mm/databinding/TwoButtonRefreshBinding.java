package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_wait_sign, a layout no screen inflates: only its root.
 */
public class TwoButtonRefreshBinding extends ViewsOnlyBinding {

    public TwoButtonRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields and no child lookup, so this binding holds only the root.
        super(bindingComponent, root, 0);
    }
}
