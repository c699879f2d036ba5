/*
 * Fetches the current user's info and starts WeChat or Alipay recharge orders over the network,
 * reporting each result to a ResultCallback. Each method builds an ApiService from RetrofitClient,
 * subscribes to the returned Observable, and turns RxJava signals into callback calls: the
 * Disposable first, then a success or a failure message. The recharge methods accept only a
 * response code of "1" and pass on the server's error message otherwise, while getUserInfo
 * forwards every response it receives. The class has no fields, so the methods keep no state
 * between calls and can be called in any order.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * 账号模块数据层
 * 负责账号信息、充值等网络数据请求，不包含业务逻辑
 */
public class AccountModel {

    /**
     * 获取用户信息
     * 
     * @param callback 结果回调
     */
    public void getUserInfo(ResultCallback<UserInfoBean> callback) {
        
        // This class uses RetrofitClient rather than the com.selvenor RetrofitClient used by LoginModel, so
        // its requests follow that client's configuration.
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // Retrofit's RxJava Observable is cold, so nothing is sent until the chain below
        // subscribes.
        Observable<UserInfoBean> observable = apiService.getUserInfo();
        
        // Work runs on the Schedulers.io() scheduler; callbacks arrive on the main thread.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<UserInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Passing the Disposable to the caller lets it cancel the request, after which
                    // no later callback is delivered.
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(UserInfoBean response) {
                    // No code check is made here, so any body that arrives goes to onSuccess,
                    // including one that carries an error code, and the caller must inspect it.
                    callback.onSuccess(response);
                }
                
                @Override
                public void onError(Throwable e) {

                    // The Throwable is dropped, so every failure, whether a timeout, a refused
                    // connection or an unparsable body, yields this same fixed message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                // Completion is not forwarded, so the caller sees only onSubscribe followed by
                // onSuccess or onFailure.
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 调用微信充值
     * 
     * @param money 充值金额
     * @param callback 结果回调
     */
    public void rechargeByWechat(String money,
                                 ResultCallback<WechatRechargeBean> callback) {
        
        // A new ApiService proxy is created from RetrofitClient on every call, and none is kept in
        // a field.
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // money is sent to the server unchanged as a String, with no format or range check here.
        Observable<WechatRechargeBean> observable = apiService.payWechatVip(money);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<WechatRechargeBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(WechatRechargeBean response) {
                    // Only a code equal to the string "1" counts as success; for a body with code
                    // "0" and erroMsg "X", the caller gets onFailure("X").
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
                
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 调用支付宝充值
     * 
     * @param money 充值金额
     * @param callback 结果回调
     */
    public void rechargeByAlipay(String money,
                                 ResultCallback<ZhifubaoRachargeBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // This follows the same flow as rechargeByWechat, but goes through payAlipayVip and yields
        // a ZhifubaoRachargeBean.
        Observable<ZhifubaoRachargeBean> observable = apiService.payAlipayVip(money);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ZhifubaoRachargeBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(ZhifubaoRachargeBean response) {
                    // The rule is the same as on the WeChat path: any code other than "1" becomes
                    // onFailure with the server's own message.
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
                
                @Override
                public void onComplete() {
                }
            });
    }
}
