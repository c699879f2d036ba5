/*
 * Base binding for a screen with a title bar, two tab labels, a default title, an error image, a
 * tab strip and a pager. A subclass passes the views in, and the protected constructor stores each
 * one in a public final field. No variables are declared, so nothing here is bound from data.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The classify screen: back button, the comic and novel title tabs, the error view and the category pages.
 */
public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backButton;

  @NonNull
  public final android.widget.TextView comicTab;

  @NonNull
  public final android.widget.TextView defaultTitle;

  @NonNull
  public final android.widget.ImageView errorLayout;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  /**
   * Has no argument of its own: the constructor fills it with the titleBar view, so both fields
   * name the same LinearLayout object.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView novelTab;

  @NonNull
  public final com.seldedor.multilayout.MultiLayout tabLayout;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  protected DetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backButton,
      android.widget.TextView comicTab,
      android.widget.TextView defaultTitle,
      android.widget.ImageView errorLayout,
      android.widget.LinearLayout titleBar,
      android.widget.TextView novelTab,
      com.seldedor.multilayout.MultiLayout tabLayout,
      android.support.v4.view.ViewPager viewPager) {
    // The local field count is passed up unchanged; the annotations on the fields are not checked,
    // so a null argument is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.comicTab = comicTab;
    this.defaultTitle = defaultTitle;
    this.errorLayout = errorLayout;
    this.titleBar = titleBar;
    this.rootLayout = titleBar;
    this.novelTab = novelTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
