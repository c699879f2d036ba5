/*
 * Binding for the login form layout, with no variables or expressions. The constructor pulls seven
 * id-mapped views and the ScrollView root out of the mapBindings array and passes them
 * positionally to the base class. invalidateAll, hasPendingBindings and executeBindings coordinate
 * through one dirty-flag word under the instance lock, and executeBindings only clears it.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class LoginFormBindingImpl extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from this table, and slot 0 is the root; the cast list in the private
        // constructor depends on these numbers.
        sViewsWithIds.put(R.id.edit_login_pwd, 1);
        sViewsWithIds.put(R.id.edit_login_phone, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.edit_auth_code, 4);
        sViewsWithIds.put(R.id.register_button, 5);
        sViewsWithIds.put(R.id.qq_login_button, 6);
        sViewsWithIds.put(R.id.wechat_login_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // 哪些字段发生了变化
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the base constructor's order, not slot order. For example, slot 6
        // (qq_login_button) comes first, and slot 1 (edit_login_pwd) is sixth. Reordering the
        // table or the base parameters without updating these casts would hand the wrong view to a
        // field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.selvenor.view.AuthCodeTextView) bindings[3]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText) bindings[2]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText) bindings[4]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText) bindings[1]
                , (android.widget.ImageView) bindings[7]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's layout tag after mapping keeps it from being treated as an unbound
        // layout again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while the flag is -1 (initial) or 1 (after invalidateAll), and false once
                // executeBindings has written 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so there is nothing to push to the views; resetting the flag
            // is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

}
