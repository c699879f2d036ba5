/*
 * Holds final references to thirteen views of the comic reader, from the refresh layout and page
 * list to the text buttons, all supplied by a subclass such as CartoonDetailsBindingImpl. It adds
 * no variables and no binding logic, so showing or hiding the menu and the panel is left to the
 * code that uses these fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The comic reader: its page list, the chapter menu (hintLayout) and the buy panel (overlay, with the VIP bar).
 */
public abstract class CartoonDetailsBinding extends ViewsOnlyBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout hintLayout;

  @NonNull
  public final android.widget.FrameLayout overlay;

  @NonNull
  public final android.widget.LinearLayout vipBar;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView priceView;

  /**
   * The five buttons are plain TextViews; no click handling is attached here, so the code that
   * owns this binding must add it.
   */
  @NonNull
  public final android.widget.TextView payButton;

  @NonNull
  public final android.widget.TextView rechargeButton;

  @NonNull
  public final android.widget.TextView closeButton;

  @NonNull
  public final android.widget.TextView catalogButton;

  @NonNull
  public final android.widget.TextView commentButton;

  protected CartoonDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.support.v7.widget.RecyclerView recyclerView,
      android.widget.LinearLayout hintLayout,
      android.widget.FrameLayout overlay,
      android.widget.LinearLayout vipBar,
      android.widget.TextView titleView,
      android.widget.TextView subtitleView,
      android.widget.TextView priceView,
      android.widget.TextView payButton,
      android.widget.TextView rechargeButton,
      android.widget.TextView closeButton,
      android.widget.TextView catalogButton,
      android.widget.TextView commentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.hintLayout = hintLayout;
    this.overlay = overlay;
    this.vipBar = vipBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.payButton = payButton;
    this.rechargeButton = rechargeButton;
    this.closeButton = closeButton;
    this.catalogButton = catalogButton;
    this.commentButton = commentButton;
  }
}
