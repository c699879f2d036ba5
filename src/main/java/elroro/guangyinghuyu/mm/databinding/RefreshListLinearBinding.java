/*
 * Binds a LinearLayout-rooted layout with a switch area, three TextViews, a SmartRefreshLayout and
 * a RecyclerView into FragmentClassifyChildBinding's fields. mapBindings fills eight slots, with
 * the root in slot 0 and the ids in sparseViewIds in slots 1 to 7. The root is passed to the
 * parent like the other views, and the root tag is then cleared through the inherited rootLayout.
 * Only a dirty flag is kept after construction, set by invalidateAll and cleared by
 * executeBindings.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elroro.guangyinghuyu.mm.R;

public class RefreshListLinearBinding extends FragmentClassifyChildBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tv_classify_child_rank, 1);
        sparseViewIds.put(R.id.tv_classify_child_date, 2);
        sparseViewIds.put(R.id.tv_classify_child_third, 3);
        sparseViewIds.put(R.id.switch_layout, 4);
        sparseViewIds.put(R.id.switch_icon, 5);
        sparseViewIds.put(R.id.smartRefreshLayout, 6);
        sparseViewIds.put(R.id.recycleListView, 7);
    }

    private long pendingFlags = -1;

    public RefreshListLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private RefreshListLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is root (slot 0), switch_icon (5), switch_layout (4), then the
        // TextViews at 2, 1 and 3, then recycleListView (7) and smartRefreshLayout (6). A
        // mismatched view type throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[5],
                (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6]);
        // Relies on the parent having set rootLayout from slot 0 before this line.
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
        // Returns true for every id and keeps nothing.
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
