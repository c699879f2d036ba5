/*
 * Base type for a classify item binding. It exposes six views to callers: left, right and bottom
 * layouts, a LabelsView, and cover and avatar images. It also holds the bindable
 * ClassifyBean.DataBean that the implementing subclass reads during binding. Callers change the
 * bean through setClassifyBean, which each subclass must implement.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView;

public abstract class ClassifyItemBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LabelsView labelsView;
    public final LinearLayout bottomLayout;
    public final ImageView coverView;
    public final ImageView avatarView;
    @Bindable
    protected ClassifyBean.DataBean classifyBean;

    /**
     * The views arrive already located by the subclass's mapBindings call; this constructor only
     * stores them in the public final fields.
     */
    protected ClassifyItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, LabelsView labelsView, LinearLayout bottomLayout, ImageView coverView, ImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelsView = labelsView;
        this.bottomLayout = bottomLayout;
        this.coverView = coverView;
        this.avatarView = avatarView;
    }

    public abstract void setClassifyBean(ClassifyBean.DataBean ClassifyBean);
}
