/*
 * Declares the bookshelf cell's cover view and its nullable book variable, and leaves to a
 * subclass how setting the book updates the views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import elroro.guangyinghuyu.mm.bean.BookBean;

/**
 * A bookshelf cell: the cover and the name of the book bound to it.
 */
public abstract class BookBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @Nullable
  protected BookBean.DataBean book;

  protected BookBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  /**
   * In BookBinding this stores the book, marks it dirty and schedules a rebind, rather than
   * updating the views at once.
   */
  public abstract void setBook(@Nullable BookBean.DataBean book);
}
