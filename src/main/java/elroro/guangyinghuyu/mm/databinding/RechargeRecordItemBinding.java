/*
 * Abstract binding for a recharge record row that exposes no views and only holds the bound
 * RechargeRecordBean.DataBean, which a subclass stores and displays through setItem.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;

public abstract class RechargeRecordItemBinding extends ViewDataBinding {
  @Bindable
  protected RechargeRecordBean.DataBean item;

  protected RechargeRecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(RechargeRecordBean.DataBean item);
}
