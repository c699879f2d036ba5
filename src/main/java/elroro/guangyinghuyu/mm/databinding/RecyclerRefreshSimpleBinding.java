/*
 * Abstract holder that extends ViewDataBinding directly and exposes a RecyclerView and a
 * SmartRefreshLayout. Subclasses pass both views into the constructor, which stores them after the
 * super call.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshSimpleBinding extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  @SuppressWarnings("unchecked")
  protected RecyclerRefreshSimpleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
