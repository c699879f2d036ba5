/*
 * Handles sign-up and sign-in for a LoginView: requesting a registration code, registering,
 * logging in by phone and password, and logging in through QQ authorization. Each action reads its
 * inputs from the view and sends them through one of two models. LoginRepository handles the code
 * and registration calls, and LoginModel handles password and QQ login. Results come back to the
 * view as showVerify, showData, showLogin or showError. Every callback returns early once view is
 * null, so after detachView late responses are dropped.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.selvenor.util.StringUtils;
import com.selvenor.util.ToastUtils;
import com.selvenor.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RegisterBean;
import elroro.guangyinghuyu.mm.mvp.model.LoginModel;
import elroro.guangyinghuyu.mm.mvp.model.LoginRepository;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.LoginView;

public class RegisterPresenter extends BasePresenter {
    LoginView view;
    /**
     * Used for the registration-code request and the register call.
     */
    private LoginRepository loginModel;
    /**
     * Used for both phone/password login and QQ token login.
     */
    LoginModel qqLoginModel;

    public RegisterPresenter(LoginView view) {
        this.view = view;
        loginModel = new LoginRepository();
        qqLoginModel = new LoginModel();
    }

    /**
     * Sends the code request to the value of the view's getName field, and hands a successful
     * LoginBean to showVerify rather than showLogin.
     */
    public void sendCode() {
        view.hideLoading();
        loginModel.getRegisterCode(view.getName(), new ResultCallback<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // If detachView ran before the request subscribed, the Disposable is not
                // registered with any view.
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showError(response);
            }

            @Override
            public void onSuccess(LoginBean response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showVerify(response);
            }
        });
    }

    /**
     * Authorization is asynchronous, and the backend login only starts inside onComplete, after
     * the QQ platform has returned a token.
     */
    public void loginWithQq(final Activity activity) {
        view.hideLoading();
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The platform's local store holds the token and user id from the authorization
                // that just finished, and these are exchanged for a LoginBean together with the
                // app id.
                PlatformDb db = platform.getDb();
                qqLoginModel.loginWithSign(db.getToken(), db.getUserId(), "YOUR_QQ_APP_ID", new ResultCallback<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view == null) {
                            return;
                        }
                        view.addDisposable(d);
                    }

                    @Override
                    public void onFailure(String response) {
                        if (view == null) {
                            return;
                        }
                        view.showEmpty();
                        view.showError(response);
                    }

                    @Override
                    public void onSuccess(LoginBean response) {
                        if (view == null) {
                            return;
                        }
                        view.showEmpty();
                        view.showLogin(response);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // On an SDK error or cancel, the view is only cleared and a toast is shown on the
                // given activity; nothing is sent to the backend.
                if (view == null) {
                    return;
                }
                view.showEmpty();
                ToastUtils.showToast(activity, "登录失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                ToastUtils.showToast(activity, "登录取消");
            }
        });
        // This must come after setPlatformActionListener so the authorization result reaches the
        // listener above.
        qq.authorize();
    }

    /**
     * The checks run in order and stop at the first failure with showError, so invalid input sends
     * no request and never calls hideLoading. The values from getPassword and getPhone become
     * register's second and third arguments, and getVerifyCode is read only at the call.
     */
    public void register() {
        String account = view.getName();
        String password = view.getPassword();
        String code = view.getPhone();
        // An account that fails CommonUtils.isPhoneNumber is rejected before either emptiness
        // check runs.
        if (!CommonUtils.isPhoneNumber(account)) {
            view.showError("手机号码格式不正确");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showError("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            view.showError("密码不能为空");
            return;
        }
        view.hideLoading();
        loginModel.register(account, password, code, view.getVerifyCode(), new ResultCallback<RegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showError(response);
            }

            @Override
            public void onSuccess(RegisterBean response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showData(response);
            }

        });
    }

    /**
     * The password is read from the view's getPhone field, and a bad phone format or an empty
     * password ends here with showError.
     */
    public void loginWithPassword() {
        String account = view.getName();
        String password = view.getPhone();
        if (!CommonUtils.isPhoneNumber(account)) {
            view.showError("手机号码格式不正确");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            view.showError("密码不能为空");
            return;
        }
        view.hideLoading();
        // Goes through qqLoginModel, the same model used for QQ login, and a success ends in
        // showLogin.
        qqLoginModel.login(account, password, new ResultCallback<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showError(response);
            }

            @Override
            public void onSuccess(LoginBean response) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showLogin(response);
            }
        });
    }

    /**
     * After this, pending callbacks return without touching the view, but calling any public
     * action again would dereference the null view.
     */
    public void detachView() {
        view = null;
    }
}
