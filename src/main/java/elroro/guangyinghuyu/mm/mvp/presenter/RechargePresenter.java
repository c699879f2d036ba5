/*
 * Backs the account and payment screens: it loads VIP offers and user info, requests WeChat or
 * Alipay recharge orders from the server, launches the matching payment SDK, uploads a new avatar
 * and opens a share sheet. Server calls go through AccountModel or RechargeModel with results sent
 * to the UpdateView, while aliPay and wechatPay run their SDK calls on a fresh thread.
 * wechatRecharge delivers a WechatRechargeBean, whose nested DataBean is the type wechatPay takes.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alipay.sdk.app.PayTask;
import com.selvenor.net.HttpUtil;
import com.selvenor.net.RequestParams;
import com.selvenor.progress.listener.ProgressDispatcher;
import com.selvenor.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import elroro.guangyinghuyu.mm.bean.UserInfoBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean.DataBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.UpdateView;
import elroro.guangyinghuyu.mm.util.LoginPrefs;

public class RechargePresenter extends BasePresenter {
    /**
     * Serves user info and both recharge-order requests.
     */
    private AccountModel model;
    UpdateView view;
    /**
     * Serves only the VIP list.
     */
    private RechargeModel vipModel;

    public RechargePresenter(UpdateView view) {
        this.view = view;
        model = new AccountModel();
        vipModel=new RechargeModel();
    }
    /**
     * A failure is ignored: the view gets no call, so whatever it showed before stays.
     */
    public void loadVip(){
        vipModel.loadVip(new ResultCallback<VIPBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(VIPBean vipBean) {
             view.showVip(vipBean);
            }
        });
    }

    //分享
    public void share(Activity activity){
        // The same fixed title, text and links are used on every call; only the activity hosting
        // the share UI varies.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("狸猫阅读");
        oks.setTitleUrl("http://share.example/");
        oks.setText("超多精彩漫画等你来。");
        oks.setUrl("http://share.example/");
        oks.setImageUrl("http://share.example/");
        // 启动分享GUI
        oks.show(activity);
    }

    /**
     * PayTask.payV2 blocks until the payment flow finishes, so it runs on a new thread; its result
     * map is posted to the caller's handler as a Message with what set to 1, which is how the
     * handler tells this result apart.
     */
    public void aliPay(final Activity activity, final Handler handler, final String payInfo){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what=1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * The dialog is shown before the upload and closed either in onError or half a second after
     * progress reaches 100; onSuccess only passes the new user info to showUpdate. The request key
     * from LoginPrefs is sent as the key parameter, and the base URL can be overridden by the
     * selvenor.api.url system property.
     */
    public void uploadAvatar(final Activity activity, List<String> paths, final ProgressDialog progressDialog){
        progressDialog.setMessage("正在上传头像，请稍后...");
        progressDialog.show();
        Map<String,String> params=new HashMap<>();
        params.put("key", LoginPrefs.getRequestKey(activity));
        RequestParams requestParams=new RequestParams(System.getProperty("selvenor.api.url", "http://api.example/mcMh/") + "user/modify/userInfo.app",params);
        HttpUtil.getInstance().upload(activity,paths, requestParams, "", UserInfoBean.class, false, new com.selvenor.net.ResultCallback<UserInfoBean>() {
            @Override
            public void onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(activity,"修改失败");
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                view.showUpdate(userInfoBean);
            }
        }, new ProgressDispatcher() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
                // Multiplying before dividing, in long arithmetic, keeps precision: 512 of 2048
                // bytes gives 51200/2048 = 25, and since the division truncates, 100 is reached
                // only when all bytes are sent (2047 of 2048 gives 99).
                int progress= (int) (currentBytes*100/totalBytes);
                progressDialog.setMessage("正在上传图片（"+progress+"%），请稍后");
                if (progress==100){
                    // Delaying the dismiss by 500 ms leaves the 100% message on screen briefly
                    // before the dialog closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    },500);
                }
            }
        });
    }

    /**
     * Fills a PayReq from the server's order fields (partner, prepay id, package via getPackageX,
     * nonce, timestamp, signature) plus the fixed app id, and hands it to the WeChat API off the
     * calling thread.
     */
    public void wechatPay(final IWXAPI api, final DataBean bean){
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = bean.getPartnerid();
                request.prepayId= bean.getPrepayid();
                request.packageValue = bean.getPackageX();
                request.nonceStr= bean.getNoncestr();
                request.timeStamp= bean.getTimestamp();
                request.sign= bean.getSign();
                api.sendReq(request);
            }
        }).start();

    }

    /**
     * Transport failures go to showError with the model's message; server-level results are sorted
     * by the code field inside onSuccess.
     */
    public void loadUserInfo(){
        model.getUserInfo(new ResultCallback<UserInfoBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // "1" shows the data, "-5" is handed to onRefresh, anything else shows the error message
                if (userInfoBean.getCode().equals("1")){
                    view.showData(userInfoBean);
                }else if (userInfoBean.getCode().equals("-5")){
                    view.onRefresh();
                }else {
                    view.showError(userInfoBean.getErroMsg());
                }
            }
        });
    }

    public void wechatRecharge(){
        view.hideLoading();
        // getUpdateUrl supplies the request argument for the order; showEmpty in both callbacks
        // closes what hideLoading opened.
        model.rechargeByWechat(view.getUpdateUrl(), new ResultCallback<WechatRechargeBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                view.showEmpty();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(WechatRechargeBean bean) {
                view.showEmpty();
                view.showWechat(bean);
            }
        });
    }

    public void zhifubaoRecharge(){
        view.hideLoading();
        model.rechargeByAlipay(view.getUpdateUrl(), new ResultCallback<ZhifubaoRachargeBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                // Unlike wechatRecharge, a failure message here goes to showTitle rather than
                // showMessage.
                view.showEmpty();
                view.showTitle(msg);
            }

            @Override
            public void onSuccess(ZhifubaoRachargeBean bean) {
                view.showEmpty();
                view.showPayment(bean);
            }
        });
    }

    public void detachView(){
        view=null;
    }
}
