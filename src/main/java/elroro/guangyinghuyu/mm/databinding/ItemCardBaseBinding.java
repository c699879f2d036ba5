/*
 * Base binding holding a RecyclerView and two text views, given by a subclass and stored in public
 * final fields; the local field count passes through unchanged.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A card popup: a close icon, a "more" title and a grid of items.
 */
public abstract class ItemCardBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView listView;

  @NonNull
  public final android.widget.TextView iconView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The argument order is list, icon, title, which need not match the order in which a caller
   * looked the ids up.
   */
  protected ItemCardBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView listView,
      android.widget.TextView iconView,
      android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
