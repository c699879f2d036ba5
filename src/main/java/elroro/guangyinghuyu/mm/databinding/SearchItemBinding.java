/*
 * Abstract binding for a search result row. It exposes the cover image and item layout as public
 * final fields and holds the bound SearchBean.DataBean, which a subclass stores and renders
 * through setItem.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.bean.SearchBean;

public abstract class SearchItemBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final LinearLayout itemLayout;

  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected SearchBean.DataBean item;

  protected SearchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(SearchBean.DataBean item);
}
