/*
 * Binds a LinearLayout-rooted layout whose only id-mapped view is the footer_text TextView.
 * mapBindings fills two slots: the root goes in slot 0 and the TextView in slot 1. The constructor
 * passes the TextView to SingleTextBinding, keeps the root, clears its tag and attaches the
 * binding. No variables are bound, so later calls only set or clear a dirty flag.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

public class SingleTextLinearBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseViewIds;

    // view id -> index in the bindings array
    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.footer_text, 1);
    }

    // views
    private final LinearLayout rootLayout;
    private long pendingFlags = -1;

    public SingleTextLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and footer_text; if the text view is absent, slot 1 stays null and
        // so does textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    private SingleTextLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping has used it, and setRootTag then stores the binding on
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
        // Any id is reported as handled; nothing is stored.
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
