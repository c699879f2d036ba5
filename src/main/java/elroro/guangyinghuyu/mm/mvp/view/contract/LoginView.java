/*
 * Login view contract with separate verify and login result callbacks, and getters for phone,
 * name, password and verification code.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface LoginView <T extends BaseBean, Verify extends BaseBean, Login extends BaseBean>extends BaseView<T> {

  void showLogin(Login bean);
  void showVerify(Verify bean);

    String getPhone();
    String getName();
    String getPassword();
    String getVerifyCode();

}
