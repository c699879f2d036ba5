/*
 * Binds one recharge option: setItem stores a RechargeBean.DataBean and sets a dirty bit, and
 * executeBindings turns its balance, money and bonus balance into unit-suffixed strings for three
 * text views. The root view itself is the itemLayout handed to the base class. The constructor
 * finishes with invalidateAll so the texts are filled even before an item is set. mDirtyFlags is
 * the only shared state and is touched only under the object's lock.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RechargeBean;

public class RechargeItemBindingImpl extends RechargeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView balanceText;
    private final android.widget.TextView giveBalanceText;
    private final android.widget.TextView moneyText;

    public RechargeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RechargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, stored by the base class as itemLayout; no view is
        // found by id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.giveBalanceText = (android.widget.TextView) bindings[2];
        this.giveBalanceText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
        // The root's marker is cleared as well, and setRootTag then attaches this binding to it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is handled; any other id returns false, and a wrong bean type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((RechargeBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RechargeBean.DataBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so one pass serves both requests.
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
            // Snapshot and clear together under the lock, so no concurrent setItem is dropped.
            mDirtyFlags = 0;
        }
        int itemMoney = 0;
        int itemGiveBalance = 0;
        int itemBalance = 0;
        java.lang.String giveBalanceTextValue = null;
        java.lang.String balanceTextValue = null;
        java.lang.String moneyTextValue = null;
        elroro.guangyinghuyu.mm.bean.RechargeBean.DataBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three ints at 0, so each text reads as 0 followed by its
                // unit.
                if (item != null) {
                    // read item.balance
                    itemBalance = item.getBalance();
                    // read item.money
                    itemMoney = item.getMoney();
                    // read item.giveBalance
                    itemGiveBalance = item.getGiveBalance();
                }

                // Example: balance 100 and money 10 give "100" + balance_unit and "10" +
                // money_unit, and giveBalance 20 gives give_balance_prefix + "20" + balance_unit.
                // The unit strings are read from the views' resources on every pass.
                balanceTextValue = itemBalance + balanceText.getResources().getString(R.string.balance_unit);
                moneyTextValue = itemMoney + moneyText.getResources().getString(R.string.money_unit);
                // prefix + bonus balance + currency unit
                giveBalanceTextValue = giveBalanceText.getResources().getString(R.string.give_balance_prefix) + itemGiveBalance + giveBalanceText.getResources().getString(R.string.balance_unit);

                TextViewBindingAdapter.setText(this.balanceText, balanceTextValue);
                TextViewBindingAdapter.setText(this.giveBalanceText, giveBalanceTextValue);
                TextViewBindingAdapter.setText(this.moneyText, moneyTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
