/*
 * Abstract holder built on ViewsOnlyBinding that exposes a RecyclerView and a SmartRefreshLayout.
 * Subclasses pass the two views directly, or use the two-argument constructor, which asks views
 * for the recycleListView and smartRefreshLayout views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elroro.guangyinghuyu.mm.R;

public abstract class RecyclerRefreshBinding extends ViewsOnlyBinding {
  // views
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  @SuppressWarnings("unchecked")
  protected RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * For the layouts whose list and refresh layout carry the ids recycleListView and
   * smartRefreshLayout.
   */
  protected RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root) {
    // Lookup by the two ids happens first; its array feeds the private constructor below.
    this(bindingComponent, root, views(bindingComponent, root, R.id.recycleListView, R.id.smartRefreshLayout));
  }

  private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Only slots 1 and 2 are read and cast, to RecyclerView and SmartRefreshLayout; slot 0 is not
    // used.
    this(bindingComponent, root, 0, (RecyclerView) views[1], (SmartRefreshLayout) views[2]);
  }
}
