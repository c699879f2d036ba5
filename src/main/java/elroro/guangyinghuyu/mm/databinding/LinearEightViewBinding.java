/*
 * Binds a LinearLayout-rooted layout to eight views found by id, two TextViews, then three
 * ImageViews and three TextViews, and hands them to FragmentCartoonDetailsHeaderBinding's
 * constructor. mapBindings fills nine slots: the root goes in slot 0 and the ids go in slots 1 to
 * 8 as listed in sparseViewIds. The root is kept in a private field, its tag is cleared and the
 * binding is attached to it. The rest only tracks a dirty flag, because no variables are bound.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

public class LinearEightViewBinding extends FragmentCartoonDetailsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.btn_post_comment, 1);
        sparseViewIds.put(R.id.btn_comment_more, 2);
        sparseViewIds.put(R.id.image_first, 3);
        sparseViewIds.put(R.id.first_name, 4);
        sparseViewIds.put(R.id.image_second, 5);
        sparseViewIds.put(R.id.second_name, 6);
        sparseViewIds.put(R.id.image_third, 7);
        sparseViewIds.put(R.id.third_name, 8);
    }

    // views
    private final LinearLayout rootLayout;
    private long pendingFlags = -1;

    public LinearEightViewBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }

    private LinearEightViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type: slots 1 and 2 first, then the images at 3, 5 and 7, then
        // the names at 4, 6 and 8. So image_first (slot 3) and first_name (slot 4) sit apart in
        // the call even though their slots are adjacent.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
        // Every id is accepted and nothing is stored.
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
