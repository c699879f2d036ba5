/*
 * Stores the list and the refresh layout handed in by a subclass; it finds no views itself and has
 * no variables.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A titled screen with a refreshable list.
 */
public abstract class RefreshTitleBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount reaches the parent unchanged, and both views are stored as passed, so callers
   * must give non-null views, as annotated.
   */
  protected RefreshTitleBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
