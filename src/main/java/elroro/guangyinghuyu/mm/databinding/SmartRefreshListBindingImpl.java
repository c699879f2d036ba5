/*
 * Concrete binding that adds no members and hands its component and root to
 * LinearRecyclerRefreshBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_consume_record.
 */
public class SmartRefreshListBindingImpl extends LinearRecyclerRefreshBinding {

    public SmartRefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
