/*
 * Abstract data-binding base that holds one bindable String value and a final reference to a
 * TextView, passing the component, root and local field count on to ViewDataBinding.
 */
package com.selvenor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BaseDialogBinding extends ViewDataBinding {
  @Bindable
  protected String value;

  public final TextView nameTv;

  protected BaseDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView nameTv) {
    super(bindingComponent, root, localFieldCount);
    this.nameTv = nameTv;
  }
}
