/*
 * Base binding for a page with a back view, three tab labels, an error image, a title bar, a tab
 * strip and a pager, all supplied by a subclass and stored in public final fields. There are no
 * bound variables, and the local field count is passed to ViewDataBinding unchanged.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldedor.multilayout.MultiLayout;

/**
 * Classify page: back button, three section tabs, an error image, a tab strip and a pager. The
 * root is both the title bar and the root layout.
 */
public abstract class FragmentClassifyBinding extends ViewDataBinding {
  // views
  public final TextView backView;
  public final TextView firstTab;
  public final TextView secondTab;
  public final ImageView errorView;
  public final LinearLayout titleBar;
  public final LinearLayout rootLayout;
  public final TextView thirdTab;
  public final MultiLayout tabLayout;
  public final ViewPager viewPager;

  protected FragmentClassifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView backView
      , TextView firstTab
      , TextView secondTab
      , ImageView errorView
      , LinearLayout titleBar
      , TextView thirdTab
      , MultiLayout tabLayout
      , ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.backView = backView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.errorView = errorView;
    this.titleBar = titleBar;
    // There is no separate root argument; both fields refer to the one LinearLayout object passed
    // as titleBar.
    this.rootLayout = titleBar;
    this.thirdTab = thirdTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
