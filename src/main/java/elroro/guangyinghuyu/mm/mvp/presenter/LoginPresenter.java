/*
 * Signs the user in either with a phone number and password or through QQ authorization via
 * ShareSDK, both ending in a LoginModel request whose LoginBean goes to the ContentView. Input is
 * checked locally first, so a malformed number or empty password never reaches the network. Every
 * server callback returns early when the view is null, because detachView may clear it while a
 * request or authorization is still pending.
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
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.model.LoginModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.ContentView;

public class LoginPresenter extends BasePresenter {
    ContentView view;
    LoginModel model;

    public LoginPresenter(ContentView view) {
        this.view = view;
        model = new LoginModel();
    }

    /**
     * The account comes from getContentText and the password from getAuthor; a failed check
     * reports through showError and returns before hideLoading, so the loading state is never
     * entered for invalid input.
     */
    public void login(){
          String account=view.getContentText();
          String password=view.getAuthor();
          if (!CommonUtils.isPhoneNumber(account)){
              view.showError("手机号码格式不正确");
              return;
          }
          if (StringUtils.isEmpty(password)){
              view.showError("密码不能为空");
              return;
          }
          // From here the request is in flight, and showEmpty in both callbacks closes what
          // hideLoading opened.
          view.hideLoading();
          model.login(account, password, new ResultCallback<LoginBean>() {
              @Override
              public void onSubscribe(Disposable disposable) {
                  if (view==null){
                      return;
                  }
                  view.addDisposable(disposable);
              }

              @Override
              public void onFailure(String msg) {
                  if (view==null){
                      return;
                  }
                  view.showEmpty();
                  view.showError(msg);
              }

              @Override
              public void onSuccess(LoginBean bean) {
                  if (view==null){
                      return;
                  }
                  view.showEmpty();
                  view.showData(bean);
              }
          });
    }
    /**
     * The listener is registered before authorize so it receives the outcome; cancellation or
     * failure of the authorization itself is shown as a toast on the given activity, whereas a
     * failure of the later server login goes to showError.
     */
    public void qqLogin(final Activity activity){
        view.hideLoading();
        final Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The token and user id stored by the platform after authorization are exchanged
                // with the server through loginWithSign.
                final PlatformDb db = platform.getDb();
                model.loginWithSign(db.getToken(), db.getUserId(), "YOUR_QQ_APP_ID", new ResultCallback<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        if (view==null){
                            return;
                        }
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (view==null){
                            return;
                        }
                        view.showEmpty();
                        view.showError(msg);
                    }

                    @Override
                    public void onSuccess(LoginBean bean) {
                        if (view==null){
                            return;
                        }
                        // The sign-in is recorded in Umeng analytics under the provider name and
                        // the QQ user id, and only after the server accepted the login.
                        MobclickAgent.onProfileSignIn("QQ", db.getUserId());
                        view.showEmpty();
                        view.showData(bean);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (view==null){
                    return;
                }
                view.showEmpty();
                ToastUtils.showToast(activity,"登录失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (view==null){
                    return;
                }
                view.showEmpty();
                ToastUtils.showToast(activity,"登录取消");
            }
        });

        qq.authorize();
    }

    public void detachView(){
        view=null;
    }
}
