/*
 * Base type for the ranking list header binding. It exposes the header LinearLayout and the cover
 * ImageView, and holds the bindable RankingListBean.DataBean that the implementing subclass reads.
 * Callers replace the bean through setRankingBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.bean.RankingListBean;

public abstract class RankingListHeaderBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView coverView;
    @Bindable
    protected RankingListBean.DataBean rankingBean;

    protected RankingListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView coverView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.coverView = coverView;
    }

    public abstract void setRankingBean(RankingListBean.DataBean RankingBean);
}
