/*
 * Binds a LinearLayout-rooted layout to the ImageView and four TextViews declared in
 * ImageTextsBinding. mapBindings fills a six-slot array, with the root in slot 0 and the ids in
 * sparseViewIds in slots 1 to 5. The private constructor casts each slot into the parent's fields.
 * No variables are bound, so binding work is limited to setting and clearing a dirty flag.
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

public class ImageTextsLinearBinding extends ImageTextsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.pay_type_caption, 1);
        sparseViewIds.put(R.id.pay_type_label, 2);
        sparseViewIds.put(R.id.pay_type_detail, 3);
        sparseViewIds.put(R.id.x_back, 4);
        sparseViewIds.put(R.id.divider, 5);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, meaning all bits dirty, until invalidateAll in the constructor sets it to 1.
     */
    private long pendingFlags = -1;

    public ImageTextsLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five ids; the count has to exceed the largest index in
        // sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }

    private ImageTextsLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: slot 2 becomes labelView, slot 1 captionView, slot
        // 3 detailView, slot 4 footerView and slot 5 imageView. A view of another type in any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it, then registers this binding on
        // the root.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long localPendingFlags = 0;
        synchronized (this) {
            // Reads and clears the flag under the same lock that invalidateAll uses, so a
            // concurrent invalidation is either seen here or left pending.
            localPendingFlags = pendingFlags;
            pendingFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
