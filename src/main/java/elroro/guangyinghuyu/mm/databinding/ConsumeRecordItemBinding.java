/*
 * Base type for a consume record row binding. It holds a bindable ConsumeRecordBean.DataBean and
 * exposes no views of its own. Subclasses must supply setConsumeRecordBean, the only way this
 * abstract type offers to change the bean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;

public abstract class ConsumeRecordItemBinding extends ViewDataBinding {
    @Bindable
    protected ConsumeRecordBean.DataBean consumeRecordBean;

    protected ConsumeRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setConsumeRecordBean(ConsumeRecordBean.DataBean ConsumeRecordBean);
}
