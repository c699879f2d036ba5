/*
 * Concrete binding with nothing of its own; it only forwards the component and root to
 * FragmentHistoryBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_history.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
