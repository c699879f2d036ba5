/*
 * Binding that keeps only the root: it looks up no views, observes zero local fields and holds no
 * state beyond what ViewsOnlyBinding keeps.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of popupwindow_pay_type; it has no variables.
 */
public class ItemOrderBinding extends ViewsOnlyBinding {

    public ItemOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
