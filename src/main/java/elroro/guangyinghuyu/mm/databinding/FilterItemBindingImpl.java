/*
 * Binding that keeps only the root view: no ids are looked up and zero local fields are observed,
 * so the constructor just passes through to the base.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of dialog_fragment_cartoon; it has no variables.
 */
public class FilterItemBindingImpl extends ViewsOnlyBinding {

    public FilterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
