/*
 * Abstract holder that exposes an ImageView, two LinearLayouts, a MyTabLayout and a ViewPager as
 * public final fields. A subclass finds the views and passes them to the protected constructor,
 * which forwards the component, root and observed-field count to ViewDataBinding and then stores
 * each view.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final MyTabLayout tabLayout;
  public final ViewPager viewPager;

  @SuppressWarnings("unchecked")
  protected TabPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView
      , LinearLayout leftLayout
      , LinearLayout rightLayout
      , MyTabLayout tabLayout
      , ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
