package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of activity_forget_password, a titled page; it has no variables.
 */
public class TitleBinding extends ViewsOnlyBinding {

    public TitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is kept, with zero local fields, and no child view is looked up.
        super(bindingComponent, root, 0);
    }
}
