/*
 * Abstract base that adds nothing of its own and only forwards the component, the root view and
 * the observed-field count to ViewDataBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
