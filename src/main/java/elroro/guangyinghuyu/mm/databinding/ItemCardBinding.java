/*
 * Looks up three ids under the root and passes the found views, cast to their types, to the base
 * binding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of popupwindow_random; it has no variables.
 */
public class ItemCardBinding extends ItemCardBaseBinding {

    public ItemCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.icon_view, R.id.title_view, R.id.list_view));
    }

    private ItemCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // list_view is the third id, so the RecyclerView comes from slot 3, while the icon and
        // title come from slots 1 and 2.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
    }
}
