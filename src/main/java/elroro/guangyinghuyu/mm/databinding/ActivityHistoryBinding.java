/*
 * Binds the history screen's root layout, tab strip and pager and hands them to
 * TabPagerBaseBinding, adding no variables or logic of its own.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_history; it has no variables.
 */
public class ActivityHistoryBinding extends TabPagerBaseBinding {

    public ActivityHistoryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.tab_layout, R.id.view_pager));
    }

    /**
     * Slot 0 is cast to LinearLayout, and slots 1 and 2 to the tab layout and the pager, one slot
     * for each of the two ids listed in the public constructor.
     */
    private ActivityHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[2]
        );
    }
}
