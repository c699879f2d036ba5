/*
 * Data binding for a layout with a LinearLayout root holding one TextView: the public constructor
 * maps both views into an array, the private one stores them, tags the root and marks everything
 * dirty. The only variable is value, and the dirty flags are guarded by the object's lock and
 * cleared when bindings execute.
 */
package com.selvenor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selvenor.BR;
import com.selvenor.R;

public class DialogListViewBinding extends BaseDialogBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // The view id maps to slot 1 of the bindings array, which the private constructor casts to the
    // TextView.
    VIEWS_WITH_IDS.put(R.id.dialog_listView_nameTv, 1);
  }
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public DialogListViewBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots are mapped: slot 0 holds the root LinearLayout and slot 1 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  private DialogListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag set here, so hasPendingBindings returns true until
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.value == variableId) {
      setValue((String) variable);
    }
    else {
      // Any other variable id is rejected with false, so the caller knows this binding did not
      // take it.
      variableSet = false;
    }
    return variableSet;
  }

  public void setValue(String Value) {
    this.value = Value;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed in one locked step, so a rebind requested during
        // execution sets fresh bits instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
