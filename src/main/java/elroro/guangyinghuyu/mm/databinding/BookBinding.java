/*
 * Binds one item_book row. Setting a book marks it dirty and asks for a rebind; the later
 * executeBindings pass copies the book's cover path and name into the cover image and the name
 * text. A long of dirty bits, guarded by this binding's lock, records the cause: 0x1 for a new
 * book and 0x2 for a full refresh, which the constructor requests so the views are bound, with
 * nulls, even before any book arrives.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BookBean;

/**
 * Binding of item_book: shows the book's cover and name.
 */
public class BookBinding extends BookBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BookBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, the root layout, the cover and the name text; it gets no
        // includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted and routed to setBook; any other id returns false, so the
        // caller knows the variable does not belong here.
        if (1 == variableId) {
            setBook((BookBean.DataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBook(@Nullable BookBean.DataBean book) {
        this.book = book;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setBook that arrives during
            // binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookBean.DataBean book = this.book;
        // Either bit triggers the update: the first pass after construction sees 0x2 & 0x3 = 0x2,
        // and a later setBook leaves 0x1. With a null book, both the path and the name are null
        // and are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            String coverPath = book == null ? null : book.getCoverPath();
            String name = book == null ? null : book.getName();
            com.selvenor.utils.CommonUtils.loadImage(this.cover, coverPath, getDrawableFromResource(cover, R.drawable.loading_error), getDrawableFromResource(cover, R.drawable.loading_error));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
}
