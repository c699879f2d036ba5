/*
 * Binds a LinearLayout-rooted layout holding a SmartRefreshLayout and a RecyclerView into
 * RecyclerRefreshSimpleBinding's fields. mapBindings fills three slots: the root goes in slot 0,
 * smartRefreshLayout in slot 1 and recycleListView in slot 2. The constructor casts these slots,
 * clears the root's tag and attaches the binding. The remaining methods only maintain a dirty
 * flag, since no variables are bound.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elroro.guangyinghuyu.mm.R;

public class RecyclerRefreshSimpleLinearBinding extends RecyclerRefreshSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.smartRefreshLayout, 1);
        sparseViewIds.put(R.id.recycleListView, 2);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts as -1, all bits dirty, and is set to 1 by the constructor's invalidateAll.
     */
    private long pendingFlags = -1;

    public RecyclerRefreshSimpleLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    private RecyclerRefreshSimpleLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are swapped relative to the parameter order: slot 2 is the RecyclerView and slot 1
        // the SmartRefreshLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing the value.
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
