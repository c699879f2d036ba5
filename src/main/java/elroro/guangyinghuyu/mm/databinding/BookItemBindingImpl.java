/*
 * Binds a layout whose root LinearLayout holds a LabelsView, which is found by id. The binding
 * accepts one variable, a BookBean, either through setVariable with id 1 or through setBook. The
 * constructor maps the views, clears the root's tag and calls invalidateAll, which sets the dirty
 * bits and schedules a rebind. executeBindings only takes and clears those bits, so this binding
 * writes nothing from the bean to the views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView;

public class BookItemBindingImpl extends LabelsBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the LabelsView id to slot 1 of the bindings array. Slot 0 is the root, so mapBindings
     * is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.labels_view, 1);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public BookItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelsView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        // The root carried a binding tag so that mapBindings could find it. Clearing the tag
        // leaves the view's tag free for other uses.
        this.mRoot.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Stores the bean in the field inherited from the base type; the bean is read nowhere in this
     * file.
     */
    public void setBook(BookBean Book) {
        this.book = Book;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setBook((BookBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
