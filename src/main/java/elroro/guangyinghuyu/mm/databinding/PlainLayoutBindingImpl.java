/*
 * Concrete binding with no variables and no view fields; it only hands its component and root to
 * PlainLayoutBinding with zero observed fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of activity_wechat_login; it has no variables.
 */
public class PlainLayoutBindingImpl extends PlainLayoutBinding {

    public PlainLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
