/*
 * Binds a catalog row: the title text view shows the title of the CatalogBean.DataBean. The icon,
 * badge and arrow are only located by id, for callers to set up. setCatalogBean stores the bean,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings clears
 * the bits and writes the title when either bit was set.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.CatalogBean;

public class CatalogItemBindingImpl extends CatalogItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Icon, badge and arrow get slots 2, 3 and 4 by id. The title (slot 1) and the root (slot 0)
     * are found by tag, which gives 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.catalog_icon_view, 2);
        sViewsWithIds.put(R.id.catalog_badge_view, 3);
        sViewsWithIds.put(R.id.catalog_arrow_view, 4);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRoot;

    public CatalogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CatalogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: badge is slot 3, icon slot 2, arrow slot
        // 4 and title slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        // Only the tag-located views have their binding tags cleared; the views found by id are
        // left as they are.
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setCatalogBean((CatalogBean.DataBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCatalogBean(CatalogBean.DataBean CatalogBean) {
        this.catalogBean = CatalogBean;
        synchronized(this) {
            // Sets the bit under the lock, so a pass already inside executeBindings leaves it for
            // the rebind requested just below.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear happen together, so bits set after this point survive for the
            // next pass.
            this.mDirtyFlags = 0L;
        }

        CatalogBean.DataBean catalogBean = this.catalogBean;
        String catalogBeanTitle = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is non-zero, so a non-null
        // bean's title is read. A null bean leaves the title null, which clears the text.
        if ((dirtyFlags & 3L) != 0L && catalogBean != null) {
            catalogBeanTitle = catalogBean.getTitle();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, catalogBeanTitle);
        }

    }
}
