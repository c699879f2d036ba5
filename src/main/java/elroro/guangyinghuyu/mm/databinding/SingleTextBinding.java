/*
 * Abstract holder that exposes a single TextView as a public final field, stored by the protected
 * constructor after ViewDataBinding is set up.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends ViewDataBinding {
  // views
  public final TextView textView;

  @SuppressWarnings("unchecked")
  protected SingleTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView textView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
