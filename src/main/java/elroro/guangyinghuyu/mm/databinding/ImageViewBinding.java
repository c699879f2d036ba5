/*
 * Base binding for a layout with one image view, which a subclass passes in and the constructor
 * keeps in a public final field; no variables are bound.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A page showing one image.
 */
public abstract class ImageViewBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  protected ImageViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
