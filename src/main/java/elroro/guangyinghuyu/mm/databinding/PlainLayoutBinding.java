package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A plain page with no views of its own.
 */
public abstract class PlainLayoutBinding extends ViewsOnlyBinding {

  /**
   * Zero views of its own; only the root and local field count reach the superclass.
   */
  protected PlainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }
}
