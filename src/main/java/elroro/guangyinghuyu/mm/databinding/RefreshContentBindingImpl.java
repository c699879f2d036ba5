package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of dialog_fragment_cartoon_catalog; its dialog finds the views by id itself.
 */
public class RefreshContentBindingImpl extends ViewsOnlyBinding {

    /**
     * Maps no views and passes a local field count of 0, so this binding binds nothing.
     */
    public RefreshContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
