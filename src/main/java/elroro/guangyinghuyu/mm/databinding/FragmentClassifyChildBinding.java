package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Classify list: two sort tabs, a list/grid switch and the refreshable list. The two fragments
 * that use it name the tabs and the switch differently, so those views have two names each.
 */
public abstract class FragmentClassifyChildBinding extends ViewDataBinding {
  // views
  public final LinearLayout rootLayout;
  public final ImageView switchIcon;
  public final LinearLayout switchButton;
  public final TextView dateTab;
  public final TextView rankTab;
  public final TextView thirdTab;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  // the same views under ClassifyChildFragment2's names
  public final ImageView switchLayoutIcon;
  public final LinearLayout switchLayoutView;
  public final TextView secondTab;
  public final TextView firstTab;

  /**
   * Only eight views are passed. The four alias fields are filled from these arguments, not from
   * views of their own.
   */
  protected FragmentClassifyChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , LinearLayout rootLayout
      , ImageView switchIcon
      , LinearLayout switchButton
      , TextView dateTab
      , TextView rankTab
      , TextView thirdTab
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.switchIcon = switchIcon;
    this.switchButton = switchButton;
    this.dateTab = dateTab;
    this.rankTab = rankTab;
    this.thirdTab = thirdTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // The aliases cross over: secondTab is dateTab and firstTab is rankTab. A change through
    // either name affects the same view.
    this.switchLayoutIcon = switchIcon;
    this.switchLayoutView = switchButton;
    this.secondTab = dateTab;
    this.firstTab = rankTab;
  }
}
