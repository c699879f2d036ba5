package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A titled page with no views of its own.
 */
public abstract class TitleBarAltBinding extends ViewsOnlyBinding {

  /**
   * The field count goes straight to ViewsOnlyBinding. The subclass shown passes 0.
   */
  protected TitleBarAltBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
