/*
 * Sends login requests, either by username and password or by openId, nickName and avatar plus a
 * fixed string, and reports each outcome through a ResultCallback. Both methods build ApiService
 * from the com.selvenor RetrofitClient via getRetrofit(), then hand the caller the Disposable
 * followed by success or a failure message. A response counts as success only when its code is
 * "1"; otherwise the server's erroMsg is passed on, and any transport error becomes one fixed
 * message.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import com.selvenor.http.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * 登录模块数据层
 * 负责登录相关的网络数据请求，不包含业务逻辑
 */
public class LoginModel {

    /**
     * 普通登录
     * 
     * @param username 用户名
     * @param password 密码
     * @param callback 结果回调
     */
    public void login(String username,
                      String password,
                      ResultCallback<LoginBean> callback) {
        
        // This uses com.selvenor's RetrofitClient.getRetrofit(), not the app's own RetrofitClient
        // that the other models call, so login requests are built from that client's
        // configuration.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        
        // username and password are sent as given, with no trimming or empty check here, so empty
        // strings reach the server.
        Observable<LoginBean> observable = apiService.login(username, password);
        
        // The request runs on the scheduler from Schedulers.io() and results are delivered on the
        // Android main thread, so the callback may touch views directly.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<LoginBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The Disposable goes to the caller, which can cancel the login and stop any
                    // further callback.
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(LoginBean response) {
                    // For a body with code "0" and erroMsg "X", the caller gets onFailure("X");
                    // only "1" leads to onSuccess.
                    if (response.getCode().equals("1")) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getErroMsg());
                    }
                }
                
                @Override
                public void onError(Throwable e) {
                    // The Throwable is discarded, so every network or parsing error produces this
                    // same message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 登录（附带固定的签名参数）
     * 
     * @param openId 用户标识
     * @param nickName 昵称
     * @param avatar 头像地址
     * @param callback 结果回调
     */
    public void loginWithSign(String openId,
                         String nickName,
                         String avatar,
                         ResultCallback<LoginBean> callback) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        // The fourth argument is a fixed string literal, so every call sends the same value and
        // only openId, nickName and avatar vary.
        Observable<LoginBean> observable = apiService.loginQq(openId, nickName, avatar, "YOUR_APP_KEY");

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginBean response) {
                        // The success rule is the same as in login: any code other than "1" is
                        // reported with the server's erroMsg.
                        if (response.getCode().equals("1")) {
                            callback.onSuccess(response);
                        } else {
                            callback.onFailure(response.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    // Completion is ignored, so the caller only ever sees onSuccess or onFailure
                    // after onSubscribe.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
