/*
 * Base binding for a layout holding one custom labels view and a nullable book value; a subclass
 * passes the view in, and the constructor stores it.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A book row with its labels; the bound variable is the book.
 */
public abstract class LabelsBookBinding extends ViewDataBinding {
  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView labelsView;

  protected LabelsBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView labelsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
  }

  /**
   * Starts null and is not set anywhere in this class, so code reading it must allow for null.
   */
  @Nullable
  protected elroro.guangyinghuyu.mm.bean.BookBean book;
}
