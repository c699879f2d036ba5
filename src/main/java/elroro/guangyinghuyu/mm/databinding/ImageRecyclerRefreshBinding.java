/*
 * Abstract holder that exposes five views of a list-with-refresh layout as public final fields, so
 * callers reach them without looking them up. Subclasses find the views and pass them through the
 * protected constructor. It hands the component, root and observed-field count to ViewDataBinding
 * and then stores each view.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ImageRecyclerRefreshBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  @SuppressWarnings("unchecked")
  protected ImageRecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView
      , LinearLayout leftLayout
      , LinearLayout rightLayout
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      ) {
    // The super call has to come first; each field then keeps whatever the subclass passed, null
    // included, for the life of the binding.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
