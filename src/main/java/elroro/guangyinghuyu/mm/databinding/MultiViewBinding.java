/*
 * Base type for a layout binding that exposes six views as public final fields. The concrete
 * subclass decides which mapped view goes into each field by the position of the constructor
 * arguments.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MultiViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass views in
   * this sequence: container, titleText, icon, subtitleText, button, footer. Each field is set
   * exactly once here.
   */
  protected MultiViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText, ImageView icon,
      TextView subtitleText, Button button, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.button = button;
    this.footer = footer;
  }
}
