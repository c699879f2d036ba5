/*
 * Base binding for a details page with many views and one nullable bound value. A subclass passes
 * twenty-three views to the protected constructor, which stores each one in a public final field.
 * The bound value lives in mDataBean and is changed through the abstract setDataBean, which
 * setBean forwards to.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The novel details page; the bound variable is the novel (dataBean).
 */
public abstract class NovelListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addCommentButton;

  @NonNull
  public final android.widget.LinearLayout catalogButton;

  @NonNull
  public final android.widget.TextView shelfText;

  @NonNull
  public final android.widget.TextView commentTitle;

  @NonNull
  public final android.support.v7.widget.RecyclerView commentRecycler;

  @NonNull
  public final android.widget.ImageView headerBackground;

  @NonNull
  public final android.widget.ImageView coverView;

  /**
   * Not filled from an argument of its own: the constructor assigns coverView to it, so both
   * fields are the same ImageView.
   */
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView updateText;

  @NonNull
  public final android.widget.TextView vipText;

  @NonNull
  public final android.support.v7.widget.RecyclerView novelRecycler;

  @NonNull
  public final android.widget.TextView commentListButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * tagLayout uses the project's LabelsView, the same custom type that LabelsBookBinding holds.
   */
  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView tagLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView backText;

  @NonNull
  public final android.widget.ImageView menuImage;

  @NonNull
  public final android.widget.TextView menuText;

  @NonNull
  public final android.widget.RelativeLayout infoLayout;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView continueText;

  /**
   * Takes twenty-three views in a fixed order. Swapping two arguments of the same type, such as
   * the many TextViews, compiles but binds the wrong views, so the order must stay in step with
   * the caller.
   */
  protected NovelListDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addCommentButton,
      android.widget.LinearLayout catalogButton,
      android.widget.TextView shelfText,
      android.widget.TextView commentTitle,
      android.support.v7.widget.RecyclerView commentRecycler,
      android.widget.ImageView headerBackground,
      android.widget.ImageView coverView,
      android.widget.TextView statusText,
      android.widget.TextView updateText,
      android.widget.TextView vipText,
      android.support.v7.widget.RecyclerView novelRecycler,
      android.widget.TextView commentListButton,
      android.widget.TextView title,
      elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView tagLayout,
      android.widget.LinearLayout headerLayout,
      android.widget.ScrollView scrollView,
      android.widget.TextView backText,
      android.widget.ImageView menuImage,
      android.widget.TextView menuText,
      android.widget.RelativeLayout infoLayout,
      android.widget.RelativeLayout titleBar,
      android.widget.TextView titleText,
      android.widget.TextView continueText) {
    // ViewDataBinding uses the local field count to size its tracking of observed fields; zero
    // means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.catalogButton = catalogButton;
    this.shelfText = shelfText;
    this.commentTitle = commentTitle;
    this.commentRecycler = commentRecycler;
    this.headerBackground = headerBackground;
    this.coverView = coverView;
    this.coverImage = coverView;
    this.statusText = statusText;
    this.updateText = updateText;
    this.vipText = vipText;
    this.novelRecycler = novelRecycler;
    this.commentListButton = commentListButton;
    this.title = title;
    this.tagLayout = tagLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.backText = backText;
    this.menuImage = menuImage;
    this.menuText = menuText;
    this.infoLayout = infoLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.continueText = continueText;
  }

  /**
   * Starts null and is not written in this class; a subclass's setDataBean is the place that can
   * fill it.
   */
  @Nullable
  protected elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean mDataBean;

  /**
   * Abstract, so each subclass decides how the value is stored and shown; the annotation allows
   * null.
   */
  public abstract void setDataBean(@Nullable elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean dataBean);

  /** Same as setDataBean, the name the details screen calls it by. */
  public void setBean(@Nullable elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean dataBean) {
    // Only delegates, so overriding setDataBean also changes what setBean does; setBean adds no
    // checks of its own.
    setDataBean(dataBean);
  }
}
