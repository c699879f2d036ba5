/*
 * Holds twenty-two reader views passed in by a subclass: the chapter text inside a scroll view,
 * menu controls such as back, catalog, comment and setting, chapter navigation and night mode, and
 * a buy panel with price, buy and recharge. Unlike the sibling view-only bindings, it extends
 * ViewDataBinding directly, so a concrete subclass must supply the rebind methods that
 * ViewDataBinding leaves abstract. It only stores references; showing, hiding and filling the
 * views happens outside this class.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The novel reader: chapter text in a scroll view, the pop-up menu and the buy-chapter panel.
 */
public abstract class ScrollBaseBinding extends ViewDataBinding {
  /**
   * Fields appear in the same order as the constructor parameters, and a subclass must follow that
   * order when passing its views.
   */
  @NonNull
  public final android.widget.LinearLayout buyLayout;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Like most controls here, btnBuy is typed as a TextView, so the layout must use a TextView or a
   * subclass of it.
   */
  @NonNull
  public final android.widget.TextView btnBuy;

  @NonNull
  public final android.widget.TextView tvBuyTitle;

  @NonNull
  public final android.widget.TextView btnRecharge;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView btnMenuCatalog;

  @NonNull
  public final android.widget.TextView btnComment;

  @NonNull
  public final android.widget.ImageView menuTopImage;

  @NonNull
  public final android.widget.TextView btnSetting;

  @NonNull
  public final android.widget.TextView menuTopTitle;

  @NonNull
  public final android.widget.TextView tvCatalog;

  @NonNull
  public final android.widget.LinearLayout btnHideMenu;

  @NonNull
  public final android.widget.TextView tvNextChapter;

  @NonNull
  public final android.widget.TextView tvNightMode;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView tvPreviousChapter;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.FrameLayout readerLayout;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout menuLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The twenty-two views after the count go one-to-one into the fields of the same name. Swapping
   * two of the same type, such as tvPrice and btnBuy, still compiles but wires the wrong view.
   */
  protected ScrollBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buyLayout,
      android.widget.TextView tvPrice,
      android.widget.TextView btnBuy,
      android.widget.TextView tvBuyTitle,
      android.widget.TextView btnRecharge,
      android.widget.TextView btnBack,
      android.widget.TextView btnMenuCatalog,
      android.widget.TextView btnComment,
      android.widget.ImageView menuTopImage,
      android.widget.TextView btnSetting,
      android.widget.TextView menuTopTitle,
      android.widget.TextView tvCatalog,
      android.widget.LinearLayout btnHideMenu,
      android.widget.TextView tvNextChapter,
      android.widget.TextView tvNightMode,
      android.widget.LinearLayout contentLayout,
      android.widget.TextView tvPreviousChapter,
      android.widget.TextView tvContent,
      android.widget.FrameLayout readerLayout,
      android.widget.ScrollView scrollView,
      android.widget.LinearLayout menuLayout,
      android.widget.TextView tvTitle) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLayout = buyLayout;
    this.tvPrice = tvPrice;
    this.btnBuy = btnBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.btnRecharge = btnRecharge;
    this.btnBack = btnBack;
    this.btnMenuCatalog = btnMenuCatalog;
    this.btnComment = btnComment;
    this.menuTopImage = menuTopImage;
    this.btnSetting = btnSetting;
    this.menuTopTitle = menuTopTitle;
    this.tvCatalog = tvCatalog;
    this.btnHideMenu = btnHideMenu;
    this.tvNextChapter = tvNextChapter;
    this.tvNightMode = tvNightMode;
    this.contentLayout = contentLayout;
    this.tvPreviousChapter = tvPreviousChapter;
    this.tvContent = tvContent;
    this.readerLayout = readerLayout;
    this.scrollView = scrollView;
    this.menuLayout = menuLayout;
    this.tvTitle = tvTitle;
  }
}
