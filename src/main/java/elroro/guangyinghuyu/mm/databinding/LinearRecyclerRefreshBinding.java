/*
 * Abstract holder built on ViewsOnlyBinding that exposes a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Subclasses can pass the three views directly. They can instead use the
 * two-argument constructor, which asks views for the recycleListView and smartRefreshLayout views
 * and then casts slots 0, 1 and 2 into the fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elroro.guangyinghuyu.mm.R;

public abstract class LinearRecyclerRefreshBinding extends ViewsOnlyBinding {
  // views
  public final LinearLayout rootLayout;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  @SuppressWarnings("unchecked")
  protected LinearRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , LinearLayout rootLayout
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * For the layouts whose list and refresh layout carry the ids recycleListView and
   * smartRefreshLayout.
   */
  protected LinearRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
    // The lookup has to finish before the chained constructor runs, because its result array is
    // that constructor's argument.
    this(bindingComponent, root, views(bindingComponent, root, R.id.recycleListView, R.id.smartRefreshLayout));
  }

  private LinearRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 0 must be a LinearLayout, slot 1 a RecyclerView and slot 2 a SmartRefreshLayout, or a
    // cast throws ClassCastException; 0 observed fields are declared.
    this(bindingComponent, root, 0, (LinearLayout) views[0], (RecyclerView) views[1], (SmartRefreshLayout) views[2]);
  }
}
