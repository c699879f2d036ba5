/*
 * Base type for a ranking list row binding. It exposes a count TextView and the cover ImageView to
 * callers, and holds the bindable RankingListBean.DataBean that the implementing subclass reads.
 * Callers replace the bean through setRankingBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.bean.RankingListBean;

public abstract class RankingListItemBinding extends ViewDataBinding {
    public final TextView countView;
    public final ImageView coverView;
    @Bindable
    protected RankingListBean.DataBean rankingBean;

    protected RankingListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView countView, ImageView coverView) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.coverView = coverView;
    }

    public abstract void setRankingBean(RankingListBean.DataBean RankingBean);
}
