/*
 * Holds final references to the recharge screen's balance text, two record rows, VIP layout and
 * price, option list and title bar, for a subclass that supplies the looked-up views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The recharge screen: balance, recharge options, the VIP offer and the record rows.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final com.selvenor.view.ActivityItem myRecordItem;

  @NonNull
  public final android.widget.LinearLayout vipLayout;

  @NonNull
  public final com.selvenor.view.ActivityItem recordItem;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.selvenor.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView vipPrice;

  protected ActivityRechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView balanceText,
      com.selvenor.view.ActivityItem myRecordItem,
      android.widget.LinearLayout vipLayout,
      com.selvenor.view.ActivityItem recordItem,
      android.support.v7.widget.RecyclerView recyclerView,
      com.selvenor.view.TitleBar titleBar,
      android.widget.TextView vipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.myRecordItem = myRecordItem;
    this.vipLayout = vipLayout;
    this.recordItem = recordItem;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.vipPrice = vipPrice;
  }
}
