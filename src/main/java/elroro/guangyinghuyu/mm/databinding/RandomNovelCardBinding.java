/*
 * Abstract data-binding holder for a random-novel card. It exposes one cover image, which the
 * subclass constructor passes in. It keeps the bound RandomNovelBean.DataBean in a protected
 * field, assigned through the abstract setBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.RandomNovelBean;

public abstract class RandomNovelCardBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView coverImage;
  @Bindable
  protected RandomNovelBean.DataBean bean;

  protected RandomNovelCardBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.ImageView coverImage
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.coverImage = coverImage;
  }
  public abstract void setBean(elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean bean);

}
