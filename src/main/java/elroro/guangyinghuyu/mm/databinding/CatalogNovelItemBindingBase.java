/*
 * Abstract data-binding holder for a novel catalog row. It exposes two text views and two image
 * views, which the subclass constructor passes in. It keeps the bound CatalogNovelBean.DataBean in
 * a protected field. CatalogNovelItemBinding implements setBean by storing the bean, marking it
 * dirty and requesting a rebind.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;

public abstract class CatalogNovelItemBindingBase extends android.databinding.ViewDataBinding {
  public final android.widget.TextView timeText;
  public final android.widget.ImageView coverImage;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView titleText;
  @Bindable
  protected CatalogNovelBean.DataBean bean;

  protected CatalogNovelItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.TextView timeText
    , android.widget.ImageView coverImage
    , android.widget.ImageView iconImage
    , android.widget.TextView titleText
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.timeText = timeText;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
  public abstract void setBean(elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean bean);

}
