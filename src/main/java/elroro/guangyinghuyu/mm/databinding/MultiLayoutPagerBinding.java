/*
 * Binds a LinearLayout-rooted layout with four TextViews, an ImageView, a MultiLayout and a
 * ViewPager into the fields of FragmentClassifyBinding. mapBindings fills eight slots, with the
 * root in slot 0 and the ids in sparseViewIds in slots 1 to 7. Unlike the other bindings here,
 * this class passes the root to the parent instead of keeping its own field. It then tags the root
 * through the inherited rootLayout. Apart from that, only a dirty flag is kept, set by
 * invalidateAll and cleared by executeBindings.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldedor.multilayout.MultiLayout;

import elroro.guangyinghuyu.mm.R;

public class MultiLayoutPagerBinding extends FragmentClassifyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.activity_back, 1);
        sparseViewIds.put(R.id.comic_tab, 2);
        sparseViewIds.put(R.id.animator_tab, 3);
        sparseViewIds.put(R.id.book_novel_tab, 4);
        sparseViewIds.put(R.id.refresh_button, 5);
        sparseViewIds.put(R.id.myTabLayout, 6);
        sparseViewIds.put(R.id.viewPager, 7);
    }

    private long pendingFlags = -1;

    public MultiLayoutPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    private MultiLayoutPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the parent as a LinearLayout between slot 5 (an ImageView) and
        // slot 4 (a TextView). Slot 6 must be a MultiLayout and slot 7 a ViewPager, or a cast
        // throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[0],
                (TextView) bindings[4], (MultiLayout) bindings[6], (ViewPager) bindings[7]);
        // Uses rootLayout as set by the parent constructor from slot 0; the parent has to have
        // assigned it before this line runs.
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
        // Returns true for any id without storing it.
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
