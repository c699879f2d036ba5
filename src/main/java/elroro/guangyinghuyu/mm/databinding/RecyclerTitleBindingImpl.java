/*
 * Concrete binding whose base class is ActivityRechargeBinding. The layout has a LinearLayout root
 * and seven id-mapped views. The constructor resolves them through mapBindings and passes them
 * positionally to the base class, then marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings coordinate through one dirty-flag word under the instance lock, and
 * executeBindings only resets it.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class RecyclerTitleBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are taken from this table, with slot 0 reserved for the root; the
        // constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.balance_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
        sViewsWithIds.put(R.id.data1, 5);
        sViewsWithIds.put(R.id.record_tv, 6);
        sViewsWithIds.put(R.id.my_record_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 哪些字段发生了变化
    private long mDirtyFlags = -1L;

    public RecyclerTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor rather than the slot numbers. For example, slot 2
        // (balance_text) comes first, and slot 7 (my_record_tv) is second as an ActivityItem.
        // Moving an id or a parameter means fixing the matching cast here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.selvenor.view.ActivityItem) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.selvenor.view.ActivityItem) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.selvenor.view.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is complete so it is not handled as an unbound
        // layout again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs.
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
            // The flag is nonzero from construction (-1, then 1) until executeBindings clears it,
            // and that is the only case that returns false.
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
            // No bound expressions exist, so the rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }

}
