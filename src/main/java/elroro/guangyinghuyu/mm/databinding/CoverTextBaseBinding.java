/*
 * Finds two image views by id under the root once, when the binding is built, and exposes them as
 * final fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import elroro.guangyinghuyu.mm.R;

/**
 * Two entry images below the woman home page.
 */
public abstract class CoverTextBaseBinding extends ViewsOnlyBinding {
    // views
    public final ImageView badge;
    public final ImageView icon;

    protected CoverTextBaseBinding(DataBindingComponent bindingComponent, View root) {
        // Looks both ids up in one call; the private constructor then reads badge from slot 1 and
        // icon from slot 2, in the order the ids are listed here.
        this(bindingComponent, root, views(bindingComponent, root, R.id.badge, R.id.menu_item_five));
    }

    private CoverTextBaseBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        badge = (ImageView) views[1];
        icon = (ImageView) views[2];
    }
}
