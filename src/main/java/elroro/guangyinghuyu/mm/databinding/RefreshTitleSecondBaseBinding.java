/*
 * Stores the root layout, a TitleBar, the list and the refresh layout that a subclass passes in;
 * it looks up nothing and binds no data.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A titled screen with a refreshable list; the title is set by the screen.
 */
public abstract class RefreshTitleSecondBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.selvenor.view.TitleBar titleBar;

  @NonNull
  public final android.support.v7.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The four views are kept in the order given, with rootLayout before titleBar, so a subclass
   * must pass the root first. The parameters are annotated non-null but are stored without checks.
   */
  protected RefreshTitleSecondBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      com.selvenor.view.TitleBar titleBar,
      android.support.v7.widget.RecyclerView listView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
