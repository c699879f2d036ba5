/*
 * Binds a ConsumeRecordBean.DataBean to a consumption-record row showing title, balance and
 * creation time. setConsumeRecordBean or setVariable stores the record, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the dirty bits under the instance
 * lock and writes the three text views. The superclass holds the record field but receives no
 * views, so all four views are kept here as private fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

public class ConsumeRecordItemBindingImpl extends ConsumeRecordItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot comes from a tagged view; no view is found by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView balanceText;
    private final android.widget.TextView timeText;

    private long mDirtyFlags = -1L;

    public ConsumeRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root layout, title, balance and time, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumeRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[2];
        this.balanceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, replacing the -1 initial flags, so the first pass writes all three texts.
        invalidateAll();
    }


    @Override
    public void setConsumeRecordBean(elroro.guangyinghuyu.mm.bean.ConsumeRecordBean.DataBean consumeRecordBean) {
        this.consumeRecordBean = consumeRecordBean;
        synchronized(this) {
            // Without this bit the scheduled pass could find no dirty flag for the record and
            // leave the old texts showing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setter's bit from being wiped
            // before a pass has seen it.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String titleTextBalance = null;
        java.lang.String balanceBalance = null;
        elroro.guangyinghuyu.mm.bean.ConsumeRecordBean.DataBean consumeRecordBean = this.consumeRecordBean;
        java.lang.String consumeRecordBeanCreateTime = null;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0 && consumeRecordBean != null) {
            titleTextBalance = consumeRecordBean.getTitle();
            consumeRecordBeanCreateTime = consumeRecordBean.getCreateTime();
            balanceBalance = consumeRecordBean.getBalance();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setting title.text
            // consumeRecordBean.title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextBalance);
            // setting balance.text
            // consumeRecordBean.balance
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceBalance);
            // setting time.text
            // consumeRecordBean.createTime
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, consumeRecordBeanCreateTime);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until a pass clears the flags, and again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将所有绑定标记为待更新，并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. It goes through setConsumeRecordBean, so the dirty bit and rebind
        // still happen; other ids return false.
        if (1 == variableId) {
            setConsumeRecordBean((elroro.guangyinghuyu.mm.bean.ConsumeRecordBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
