/*
 * Abstract data-binding holder for a comment row. It exposes the time text and a divider view,
 * which the subclass constructor passes in. It keeps the bound CommentBean.DataBean in a protected
 * field, set through the abstract setBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.CommentBean;

public abstract class CommentItemBindingBase extends android.databinding.ViewDataBinding {
  public final android.widget.TextView timeText;
  public final android.view.View divider;
  @Bindable
  protected CommentBean.DataBean bean;

  protected CommentItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
    , android.widget.TextView timeText
    , android.view.View divider
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.timeText = timeText;
    this.divider = divider;
  }
  public abstract void setBean(elroro.guangyinghuyu.mm.bean.CommentBean.DataBean bean);

}
