/*
 * Concrete data binding for the ranking-list layout, which has no variables and no expressions.
 * The constructor finds the views through the id table, hands them to the base class and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share one flag word under
 * the instance lock. executeBindings writes nothing to the views; it only clears the flags.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class ActivityRankingListBindingImpl extends ActivityRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id maps to a slot in the bindings array. Slot 0 is reserved for the root, so
        // the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tab_hot, 2);
        sViewsWithIds.put(R.id.tab_sell, 3);
        sViewsWithIds.put(R.id.tab_new, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // 哪些字段发生了变化
    private long mDirtyFlags = -1L;

    public ActivityRankingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the array size: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRankingListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its arguments by position, so each cast must match the slot given
        // in the id table; for example, bindings[1] is the back_button TextView. The root
        // LinearLayout in slot 0 becomes the container field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.support.v4.view.ViewPager) bindings[6]
        );
        // Clears the layout tag on the root once mapping is done, so the view is not treated as an
        // unbound layout again.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the initial -1 value or after invalidateAll sets 1, and false only
            // after executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so running the bindings means only marking nothing
            // as pending.
            mDirtyFlags = 0L;
        }
    }

}
