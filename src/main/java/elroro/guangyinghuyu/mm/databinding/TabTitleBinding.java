/*
 * Base type for a title-bar, tab-strip and pager layout binding, exposing five views as public
 * final fields. Subclasses supply them by constructor position.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.selvenor.view.TitleBar;

import elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout;

public abstract class TabTitleBinding extends ViewDataBinding {
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is tabLayout, container, titleBar, divider, viewPager. A subclass must
   * match it, and each field is assigned only here.
   */
  protected TabTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyTabLayout tabLayout, LinearLayout container, TitleBar titleBar, View divider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.container = container;
    this.titleBar = titleBar;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
