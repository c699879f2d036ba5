/*
 * Locates the views of an icon-and-text row: both are found by id and the root by tag, and the
 * base type exposes the icon and the text. With no variables, the dirty flag has a single bit, set
 * by invalidateAll. executeBindings only clears that bit, so this binding writes nothing to the
 * views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The text is slot 1 and the icon slot 2. With the root in slot 0, mapBindings needs 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_item_text, 1);
        sViewsWithIds.put(R.id.image_item_icon, 2);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mRoot;

    public ImageTextItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the icon first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag exists here, so a full refresh is bit 0x1 rather than the 0x2 used by
            // the bean-backed bindings.
            this.mDirtyFlags = 1L;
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
        return variableSet;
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
            this.mDirtyFlags = 0L;
        }

    }
}
