/*
 * Base binding for a register form: three custom edit fields, a code-sending view, a register
 * button and two image buttons, all passed in by a subclass and kept in public final fields. It
 * extends ViewDataBinding directly, declares no bound variables and passes the local field count
 * through unchanged.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The register form: phone number, verification code and password fields, the send-code and register buttons, QQ and WeChat sign-in.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qqLoginButton;

  @NonNull
  public final android.widget.TextView registerButton;

  @NonNull
  public final com.selvenor.view.AuthCodeTextView sendCodeButton;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText nameEdit;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText phoneEdit;

  @NonNull
  public final elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText passwordEdit;

  @NonNull
  public final android.widget.ImageView wechatLoginButton;

  /**
   * The arguments are stored in the order given without null checks. The edit fields come as name,
   * phone, password, and the QQ and WeChat views are ImageViews here rather than the TextViews
   * used in EditorBaseBinding.
   */
  protected LoginFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView qqLoginButton,
      android.widget.TextView registerButton,
      com.selvenor.view.AuthCodeTextView sendCodeButton,
      elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText nameEdit,
      elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText phoneEdit,
      elroro.guangyinghuyu.mm.mvp.view.customView.DrawableEditText passwordEdit,
      android.widget.ImageView wechatLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qqLoginButton = qqLoginButton;
    this.registerButton = registerButton;
    this.sendCodeButton = sendCodeButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.wechatLoginButton = wechatLoginButton;
  }
}
