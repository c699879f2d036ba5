/*
 * Base type for the button-and-text layout binding, holding its two views as public final fields.
 * Subclasses supply the views in constructor order.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * The views are assigned once here and never changed afterwards, so callers can keep references
   * for the lifetime of the binding.
   */
  protected ButtonTextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textView = textView;
  }
}
