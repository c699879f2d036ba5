/*
 * A concrete binding that passes zero local fields, so nothing is observed and ViewsOnlyBinding
 * does all the work.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of activity_test; it has no variables.
 */
public class TitleBarAltBindingImpl extends TitleBarAltBinding {

    public TitleBarAltBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
