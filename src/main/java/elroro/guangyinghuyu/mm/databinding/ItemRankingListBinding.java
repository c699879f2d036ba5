/*
 * Abstract binding for a ranking list row. It exposes the rank text, cover image and item layout
 * as public final fields. It also holds the bound RankingListBean.DataBean, which a subclass
 * stores and renders through setItem.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.bean.RankingListBean;

public abstract class ItemRankingListBinding extends ViewDataBinding {
  public final TextView rankText;

  public final ImageView coverImage;

  public final LinearLayout itemLayout;

  /**
   * Null until setItem is first called.
   */
  @Bindable
  protected RankingListBean.DataBean item;

  protected ItemRankingListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, ImageView coverImage, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
  }

  public abstract void setItem(RankingListBean.DataBean item);
}
