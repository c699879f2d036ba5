/*
 * Abstract data-binding holder for a catalog list row. It exposes a name text view and two image
 * views, which the subclass constructor passes in. It keeps the bound CatalogBean.DataBean in a
 * protected field, assigned through the abstract setBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.CatalogBean;

public abstract class CatalogItemBindingBase extends android.databinding.ViewDataBinding {
  public final android.widget.TextView nameText;
  public final android.widget.ImageView coverImage;
  public final android.widget.ImageView iconImage;
  @Bindable
  protected CatalogBean.DataBean bean;

  protected CatalogItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.TextView nameText
    , android.widget.ImageView coverImage
    , android.widget.ImageView iconImage
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
  }
  /**
   * ItemMainListCatalogBinding implements this by storing the bean, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setBean(elroro.guangyinghuyu.mm.bean.CatalogBean.DataBean bean);

}
