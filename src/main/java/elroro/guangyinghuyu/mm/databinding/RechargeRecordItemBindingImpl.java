/*
 * Binds one recharge record row: setItem stores a RechargeRecordBean.DataBean and sets a dirty
 * bit. executeBindings then copies its title, creation time and balance as given, and prefixes its
 * money with a resource string. All five views are private to this class and come from the
 * layout's binding markers, since no ids are mapped and the base class takes no views.
 * invalidateAll at the end of the constructor forces one pass before any record is set, and
 * mDirtyFlags is touched only under the object's lock.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;

public class RechargeRecordItemBindingImpl extends RechargeRecordItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView titleText;
    private final android.widget.TextView moneyText;
    private final android.widget.TextView createTimeText;
    private final android.widget.TextView balanceText;

    public RechargeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 and no views passed up, so every view reference is held by this
        // class.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[2];
        this.moneyText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[4];
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate bit, which the 0x3 mask
                // in executeBindings still accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a wrong bean type throws ClassCastException, and other ids return
        // false.
        if (1 == variableId) {
            setItem((RechargeRecordBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RechargeRecordBean.DataBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR preserves a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the lock, lets a concurrent setItem schedule a fresh pass
            // rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemBalance = null;
        java.lang.String itemMoney = null;
        elroro.guangyinghuyu.mm.bean.RechargeRecordBean.DataBean item = this.item;
        java.lang.String itemCreateTime = null;
        java.lang.String itemTitle = null;
        java.lang.String moneyTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four fields are Strings copied without formatting. A null item clears every
                // text and leaves the money line as the prefix followed by "null".
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.balance
                    itemBalance = item.getBalance();
                    // read item.money
                    itemMoney = item.getMoney();
                }

                // prefix + money
                moneyTextValue = moneyText.getResources().getString(R.string.recharge_record_money_prefix) + itemMoney;

                // setText compares with the current text and skips values that are unchanged.
                TextViewBindingAdapter.setText(this.titleText, itemTitle);
                TextViewBindingAdapter.setText(this.moneyText, moneyTextValue);
                TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
                TextViewBindingAdapter.setText(this.balanceText, itemBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
