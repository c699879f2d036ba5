package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Pairs a RecyclerView with the SmartRefreshLayout around it.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores whatever views the subclass passes in; the subclass chooses their slots.
   */
  @SuppressWarnings("unchecked")
  protected RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
