/*
 * Base type for a cartoon item binding. It exposes the cover ImageView to callers and holds the
 * bindable RandomCartoonBean.DataBean that the implementing subclass reads when it binds. Callers
 * change the bean only through setCartoonBean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;

public abstract class CartoonItemBinding extends ViewDataBinding {
    public final ImageView coverView;
    @Bindable
    protected RandomCartoonBean.DataBean cartoonBean;

    protected CartoonItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView coverView) {
        super(bindingComponent, root, localFieldCount);
        this.coverView = coverView;
    }

    public abstract void setCartoonBean(RandomCartoonBean.DataBean CartoonBean);
}
