/*
 * Holds final references to the bottom tab bar and the frame above it, both supplied by a subclass
 * that looks them up.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The main screen: the fragment container above the bottom tab bar.
 */
public abstract class BottomBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.BottomBar bottomBar;

  @NonNull
  public final android.widget.FrameLayout flChange;

  /**
   * Stores both views as given, without null checks, after passing the observable field count to
   * ViewDataBinding.
   */
  protected BottomBarBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      elroro.guangyinghuyu.mm.mvp.view.customView.BottomBar bottomBar,
      android.widget.FrameLayout flChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flChange = flChange;
  }
}
