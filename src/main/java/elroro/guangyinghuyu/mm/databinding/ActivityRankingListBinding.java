/*
 * Holds final references to the ranking screen's back button, three tab labels, tab layout, title
 * bar and pager, which a subclass supplies once through the protected constructor.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The ranking screen: back button, the hot/sell/new tabs and the ranking pages.
 */
public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tabNew;

  @NonNull
  public final android.widget.TextView tabHot;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView tabSell;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  protected ActivityRankingListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backButton,
      elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout,
      android.widget.TextView tabNew,
      android.widget.TextView tabHot,
      android.widget.LinearLayout titleBar,
      android.widget.TextView tabSell,
      android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.tabNew = tabNew;
    this.tabHot = tabHot;
    this.titleBar = titleBar;
    this.container = titleBar;
    this.tabSell = tabSell;
    this.viewPager = viewPager;
  }
}
