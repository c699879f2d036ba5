/*
 * Looks up the title bar, the refresh layout and the list by id and passes them, with the root, to
 * RefreshTitleSecondBaseBinding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_common_list; it has no variables.
 */
public class RefreshTitleSecondBinding extends RefreshTitleSecondBaseBinding {

    public RefreshTitleSecondBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_bar, R.id.refresh_layout, R.id.recycler_view));
    }

    private RefreshTitleSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is read as the root LinearLayout. Slots 1 to 3 follow the ids title_bar,
        // refresh_layout and recycler_view, so the list comes from slot 3 and the refresh layout
        // from slot 2, to fit the parent's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.selvenor.view.TitleBar) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    }
}
