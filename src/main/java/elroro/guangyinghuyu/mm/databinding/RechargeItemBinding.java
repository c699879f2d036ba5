/*
 * Abstract binding for a recharge option row. It exposes the row's LinearLayout and holds the
 * bound RechargeBean.DataBean, which a subclass stores and displays through setItem.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.bean.RechargeBean;

public abstract class RechargeItemBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;

  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected RechargeBean.DataBean item;

  protected RechargeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(RechargeBean.DataBean item);
}
