package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The settings screen: a titled list of items with the log-out row.
 */
public abstract class ActivityItemTitleBarBinding extends ViewsOnlyBinding {
  @NonNull
  public final com.selvenor.view.ActivityItem logoutButton;

  /**
   * logoutButton is handed in by the subclass and never reassigned; no other view is kept.
   */
  protected ActivityItemTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.selvenor.view.ActivityItem logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
  }
}
