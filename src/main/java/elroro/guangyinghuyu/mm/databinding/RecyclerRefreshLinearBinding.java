/*
 * Binds a LinearLayout-rooted layout whose refresh layout and list are found under
 * smartRefreshLayout and sign_recycler_view. mapBindings fills three slots, with the root in slot
 * 0. The two views then go to RecyclerRefreshBinding's explicit-views constructor and the root
 * into a private field. No variables are bound, so the only work after construction is setting and
 * clearing a dirty flag.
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

public class RecyclerRefreshLinearBinding extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.smartRefreshLayout, 1);
        // The list id here is sign_recycler_view, not recycleListView, so the parent's id-lookup
        // constructor would not find it.
        sparseViewIds.put(R.id.sign_recycler_view, 2);
    }

    // views
    private final LinearLayout rootLayout;
    private long pendingFlags = -1;

    public RecyclerRefreshLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    private RecyclerRefreshLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes recyclerView and slot 1 refreshLayout, the reverse of their index order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before attaching the binding with setRootTag.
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
        // Returns true for any id; nothing is stored.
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
