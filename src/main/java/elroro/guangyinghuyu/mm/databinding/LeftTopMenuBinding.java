/*
 * Abstract binding for a menu layout that exposes its left and right text views as public final
 * fields; with no bound variables, callers set these texts directly.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LeftTopMenuBinding extends ViewDataBinding {
  public final TextView leftText;

  public final TextView rightText;

  protected LeftTopMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
