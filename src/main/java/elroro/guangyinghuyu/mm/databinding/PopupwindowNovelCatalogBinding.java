/*
 * Abstract binding for a novel catalog popup. It exposes six views as public final fields: a title
 * and a subtitle, a header layout, a RecyclerView, an empty layout and a SmartRefreshLayout. It
 * declares no bound variables, so all content is set by callers through these fields. The
 * constructor passes the local field count to ViewDataBinding and then only stores the views it is
 * handed.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PopupwindowNovelCatalogBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  protected PopupwindowNovelCatalogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout headerLayout,
      RecyclerView recyclerView, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
  }
}
