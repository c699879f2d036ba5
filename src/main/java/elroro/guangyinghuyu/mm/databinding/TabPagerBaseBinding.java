/*
 * Stores a root layout, a custom tab layout and a ViewPager passed in by a subclass; it looks up
 * nothing and binds no data.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A titled tab strip over its pages.
 */
public abstract class TabPagerBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * The views are stored in parameter order (root, tabs, pager) and are not checked against their
   * non-null annotations.
   */
  protected TabPagerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout,
      android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
