/*
 * Concrete binding that adds nothing and passes its component and root to
 * RecyclerRefreshPanelBinding, which relies on RecyclerRefreshBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_home_child.
 */
public class RecyclerRefreshPanelBindingImpl extends RecyclerRefreshPanelBinding {

    public RecyclerRefreshPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
