/*
 * Abstract data-binding holder for a history row. It exposes a container layout and a cover image,
 * which the subclass constructor passes in. It keeps the bound HistoryBean.DataBean in a protected
 * field, which is assigned through the abstract setBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.HistoryBean;

public abstract class HistoryItemBindingBase extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout containerLayout;
  public final android.widget.ImageView coverImage;
  @Bindable
  protected HistoryBean.DataBean bean;

  protected HistoryItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.LinearLayout containerLayout
    , android.widget.ImageView coverImage
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
  }
  public abstract void setBean(elroro.guangyinghuyu.mm.bean.HistoryBean.DataBean bean);

}
