/*
 * Abstract holder that exposes an ImageView and four TextViews as public final fields. A subclass
 * finds the views and passes them to the protected constructor, which forwards the component, root
 * and observed-field count to ViewDataBinding and stores each view unchanged.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextsBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final TextView labelView;
  public final TextView captionView;
  public final TextView detailView;
  public final TextView footerView;

  @SuppressWarnings("unchecked")
  protected ImageTextsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView
      , TextView labelView
      , TextView captionView
      , TextView detailView
      , TextView footerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
    this.captionView = captionView;
    this.detailView = detailView;
    this.footerView = footerView;
  }
}
