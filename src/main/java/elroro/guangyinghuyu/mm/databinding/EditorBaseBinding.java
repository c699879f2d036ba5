/*
 * Base binding for a login form with two custom edit fields and four text buttons. A subclass
 * supplies the views, and the protected constructor keeps each one in a public final field of the
 * same name. It passes the local field count through unchanged and declares no bound variables.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The login form: phone and password fields, login and register buttons, QQ and WeChat sign-in.
 */
public abstract class EditorBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText phoneView;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText passwordView;

  @NonNull
  public final android.widget.TextView loginButton;

  @NonNull
  public final android.widget.TextView registerButton;

  @NonNull
  public final android.widget.TextView qqLoginButton;

  @NonNull
  public final android.widget.TextView wechatLoginButton;

  /**
   * Argument order matters: the two edit fields come first, then login, register, QQ and WeChat,
   * and each is stored without a null check.
   */
  protected EditorBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText phoneView,
      elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText passwordView,
      android.widget.TextView loginButton,
      android.widget.TextView registerButton,
      android.widget.TextView qqLoginButton,
      android.widget.TextView wechatLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneView = phoneView;
    this.passwordView = passwordView;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.qqLoginButton = qqLoginButton;
    this.wechatLoginButton = wechatLoginButton;
  }
}
