/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings fills a one-slot
 * array with the root. The constructor then clears the root's tag and registers the binding on it.
 * The remaining methods only keep a dirty flag that invalidateAll sets and executeBindings clears.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

public class LinearRootBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no view is looked up by id, which leaves slot 0 as the only filled slot.
     */
    private static final SparseIntArray sparseViewIds = null;
    // views
    private final LinearLayout rootLayout;

    private long pendingFlags = -1;

    public LinearRootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
    }

    private LinearRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A root that is not a LinearLayout fails here with ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 0 dirty, and requestRebind then schedules executeBindings.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long localPendingFlags = 0;
        synchronized (this) {
            localPendingFlags = pendingFlags;
            pendingFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
