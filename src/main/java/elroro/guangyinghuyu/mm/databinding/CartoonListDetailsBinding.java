/*
 * Holds final references to the fifteen views of the comic details page, from the app bar and the
 * collapsing header down to the tab layout and pager, plus the nullable comic data. The views are
 * fixed at construction, but the data can change later through setData.
 * CartoonListDetailsBindingImpl implements setData to push the comic's name and tags into two text
 * views it keeps itself.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The comic details page: a collapsing header with the cover, the shelf and read buttons, and the details and catalog pages; the bound variable is the comic.
 */
public abstract class CartoonListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.support.design.widget.CoordinatorLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  /**
   * headerMask is typed as a plain View, so without a cast only View methods are available on it.
   */
  @NonNull
  public final android.view.View headerMask;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.BlurView blurView;

  @NonNull
  public final android.widget.FrameLayout coverLayout;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.TextView collectButton;

  @NonNull
  public final android.widget.TextView readButton;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  protected CartoonListDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.design.widget.AppBarLayout appBar,
      android.widget.LinearLayout toolbar,
      android.support.design.widget.CoordinatorLayout contentLayout,
      android.widget.LinearLayout headerLayout,
      android.view.View headerMask,
      android.widget.LinearLayout topLayout,
      android.widget.LinearLayout titleLayout,
      elroro.guangyinghuyu.mm.mvp.view.customView.BlurView blurView,
      android.widget.FrameLayout coverLayout,
      android.widget.ImageView coverImage,
      android.widget.TextView backButton,
      android.widget.TextView collectButton,
      android.widget.TextView readButton,
      elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout tabLayout,
      android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.headerMask = headerMask;
    this.topLayout = topLayout;
    this.titleLayout = titleLayout;
    this.blurView = blurView;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.readButton = readButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Stays null until setData is first called; the subclass reads it each time it rebinds.
   */
  @Nullable
  protected elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean.DataBean mData;

  /**
   * Accepts null; CartoonListDetailsBindingImpl then binds null to the name and tag texts.
   */
  public abstract void setData(@Nullable elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean.DataBean data);
}
