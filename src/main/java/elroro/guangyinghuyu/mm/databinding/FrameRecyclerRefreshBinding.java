/*
 * Binds a FrameLayout-rooted layout to the refresh layout, list, two LinearLayouts and ImageView
 * declared in ImageRecyclerRefreshBinding. The public constructor has ViewDataBinding.mapBindings
 * walk the view tree once. It puts the root in slot 0 and each view whose id is in sparseViewIds
 * in the slot given there. The private constructor then casts those slots into the parent's
 * fields. No variables or observables are bound, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elroro.guangyinghuyu.mm.R;

public class FrameRecyclerRefreshBinding extends ImageRecyclerRefreshBinding {

    /**
     * A null value tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.smartRefreshLayout, 1);
        sparseViewIds.put(R.id.recycleListView, 2);
        sparseViewIds.put(R.id.cartoon_left_layout, 3);
        sparseViewIds.put(R.id.right_layout, 4);
        sparseViewIds.put(R.id.image_view, 5);
    }

    // views
    private final FrameLayout frameRoot;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, and
     * executeBindings resets it to 0.
     */
    private long pendingFlags = -1;

    public FrameRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 for the root plus the five ids above; a slot whose view is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }

    private FrameRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: slot 5 (image_view)
        // becomes imageView, slot 3 leftLayout, slot 4 rightLayout, slot 2 recyclerView and slot 1
        // refreshLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it; setRootTag then stores this
        // binding on the root view.
        this.frameRoot.setTag(null);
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
            // Stays true from construction until executeBindings runs, and again after each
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
