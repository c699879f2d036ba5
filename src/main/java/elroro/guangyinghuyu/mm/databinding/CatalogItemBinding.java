/*
 * Base type for a catalog row binding. It exposes the badge, icon, arrow and title views to
 * callers and keeps the bindable CatalogBean.DataBean that the subclass reads. Callers change the
 * bean through setCatalogBean; in the shown subclass, only the title is filled from it.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.bean.CatalogBean;

public abstract class CatalogItemBinding extends ViewDataBinding {
    public final TextView badgeView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final TextView titleView;
    @Bindable
    protected CatalogBean.DataBean catalogBean;

    /**
     * The four views arrive already located; this constructor only stores them in the public
     * fields.
     */
    protected CatalogItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView badgeView, ImageView iconView, ImageView arrowView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
    }

    public abstract void setCatalogBean(CatalogBean.DataBean CatalogBean);
}
