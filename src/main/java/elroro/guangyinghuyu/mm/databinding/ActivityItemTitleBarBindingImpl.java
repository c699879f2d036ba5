/*
 * Makes ActivityItemTitleBarBinding instantiable by looking up its single view, the log-out row,
 * from the root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_set; it has no variables.
 */
public class ActivityItemTitleBarBindingImpl extends ActivityItemTitleBarBinding {

    public ActivityItemTitleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.logout_button));
    }

    /**
     * Only slot 1 is read, one slot for the single id passed above; it is cast to ActivityItem and
     * stored as logoutButton.
     */
    private ActivityItemTitleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selvenor.view.ActivityItem) bindings[1]
        );
    }
}
