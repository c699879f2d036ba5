/*
 * Keeps the last user data and a dirty flag. setData stores the data, marks it dirty and asks for
 * a rebind; executeBindings clears the flag before copying the name and balance into the texts.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import elroro.guangyinghuyu.mm.bean.UserInfoBean;

/**
 * Binding of fragment_mine: the data variable fills the name and the balance.
 */
public class SettingsPageBindingImpl extends SettingsPageBinding {

    private UserInfoBean.DataBean data;
    private boolean dirty;

    public SettingsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public void setData(UserInfoBean.DataBean data) {
        // The data is stored outside the lock, and only the flag is guarded.
        this.data = data;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With null data, the texts keep their earlier values; the balance is shown as text
        // through String.valueOf.
        if (data != null) {
            nameText.setText(data.getName());
            balanceText.setText(String.valueOf(data.getBalance()));
        }
    }
}
