/*
 * Looks up the six login-form ids under the root in one call and passes the found views, cast to
 * their types, to the base binding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_login; it has no variables.
 */
public class EditorScrollBinding extends EditorBaseBinding {

    public EditorScrollBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.phone_view, R.id.password_view, R.id.login_button, R.id.register_button, R.id.qq_login_button, R.id.wechat_login_button));
    }

    private EditorScrollBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 follow the id list in order, which is also the base constructor's argument
        // order, so phone_view ends up in phoneView and wechat_login_button ends up in
        // wechatLoginButton.
        super(bindingComponent, root, 0
                , (elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText) bindings[1]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
    }
}
