/*
 * Binding for the button-and-text layout, which has no variables. The constructor resolves the two
 * id-mapped views plus the root, then marks itself dirty. The dirty flag is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock, and
 * executeBindings only clears it.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class ButtonTextBindingImpl extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings result. Slot 0 is the root, so view_button lands in
        // slot 1 and x_back in slot 2.
        sViewsWithIds.put(R.id.view_button, 1);
        sViewsWithIds.put(R.id.x_back, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    //哪些字段发生了变化
    private long mDirtyFlags = -1L;

    public ButtonTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is button then textView, so slot 2 (x_back) becomes button
        // and slot 1 (view_button) becomes textView; the casts must follow that order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping so the view is not picked up as an unbound
        // layout again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs after construction and resets the
        // flags.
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
            // The flag is -1 before the first invalidateAll and 1 after it. Either way this
            // returns true until executeBindings stores 0.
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
            // Nothing is bound to the views, so this only marks the binding as up to date.
            mDirtyFlags = 0L;
        }
    }

}
