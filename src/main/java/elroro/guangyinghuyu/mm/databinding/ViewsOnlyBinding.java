package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Base of the bindings whose layouts bind no variable: their views are only looked up, so there
 * is never anything to rebind.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {

    protected ViewsOnlyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The "layout/<name>_0" tag has been read by the mapper; the binding takes its place.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Looks up the views of a layout: slot 0 is the root, slot i the view with the i-th id.
     */
    protected static Object[] views(DataBindingComponent bindingComponent, View root, int... ids) {
        // Each id maps to its slot. With ids (a, b), a goes to slot 1 and b to slot 2.
        SparseIntArray slots = new SparseIntArray(ids.length);
        for (int i = 0; i < ids.length; i++) {
            slots.put(ids[i], i + 1);
        }
        // The array is one longer than ids so that slot 0 can hold the root. Null means no
        // included layouts.
        return mapBindings(bindingComponent, root, ids.length + 1, null, slots);
    }

    /**
     * With no variables bound there is nothing to invalidate.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells callers that no variable id is recognised.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so there is no change to react to.
        return false;
    }
}
