/*
 * Finds the refresh layout and the list by id and hands them to RefreshTitleBaseBinding with no
 * observed fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_comment; it has no variables.
 */
public class RefreshTitleBinding extends RefreshTitleBaseBinding {

    public RefreshTitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.refresh_layout, R.id.recycler_view));
    }

    private RefreshTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id order, with refresh_layout in slot 1 and recycler_view in slot 2.
        // The parent takes the list first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    }
}
