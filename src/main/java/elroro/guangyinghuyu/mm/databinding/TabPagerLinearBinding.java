/*
 * Binds a layout whose LinearLayout root is itself exposed as rightLayout, together with a tab
 * layout, a left LinearLayout, an ImageView and a ViewPager. mapBindings fills five slots, with
 * the root in slot 0 and the ids in sparseViewIds in slots 1 to 4. The private constructor casts
 * them into TabPagerBinding's fields. After construction only a dirty flag is kept, set by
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

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout;

public class TabPagerLinearBinding extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.myTabLayout, 1);
        sparseViewIds.put(R.id.left_layout, 2);
        sparseViewIds.put(R.id.book_image, 3);
        sparseViewIds.put(R.id.viewPager, 4);
    }

    private long pendingFlags = -1;

    public TabPagerLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private TabPagerLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes imageView, slot 2 leftLayout, the root in slot 0 rightLayout, slot 1
        // tabLayout and slot 4 viewPager.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2],
                (LinearLayout) bindings[0], (MyTabLayout) bindings[1], (ViewPager) bindings[4]);
        // rightLayout holds the root from slot 0, so this clears the root's layout tag before
        // setRootTag attaches the binding.
        this.rightLayout.setTag(null);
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
