/*
 * Runs payment and recharge flows for a PayView. RechargeModel serves recharge records, VIP info
 * and the payWechat and payAlipay orders, while AccountModel serves rechargeByWechat and
 * rechargeByAlipay. Each of these calls hideLoading, registers its Disposable with the view, calls
 * showEmpty on either outcome and then passes the bean or message to a view method. payByAlipay
 * and payByWechat take order data from the caller and invoke the Alipay and WeChat SDKs on a new
 * background thread. No method tests view for null.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.mvp.model.AccountModel;
import elroro.guangyinghuyu.mm.mvp.model.RechargeModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.PayView;

public class PayPresenter extends BasePresenter {

    /**
     * Set to null by detachView; nothing in this class checks it afterwards.
     */
    PayView view;

    private RechargeModel rechargeModel;
    /**
     * Used only by rechargeByWechat and rechargeByAlipay.
     */
    private AccountModel payModel;

    public PayPresenter(PayView view) {
        this.view = view;
        rechargeModel = new RechargeModel();
        payModel = new AccountModel();
    }

    /**
     * Loads records filtered by view.getStatus() and view.getCode(); a failure calls showEmpty and
     * then showError with the message.
     */
    public void loadRechargeRecords() {
        view.hideLoading();
        rechargeModel.loadRechargeRecords(view.getStatus(), view.getCode(), new ResultCallback<RechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
                view.showError(message);
            }

            @Override
            public void onSuccess(RechargeBean result) {
                view.showEmpty();
                view.showData(result);
            }
        });
    }

    // Runs the Alipay payment off the main thread and posts the result map to the handler.
    public void payByAlipay(final Activity activity, final Handler handler, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The handler receives a Message whose what is 1 and whose obj is the raw result
                // Map from payV2, so the handler must test what == 1 and parse the map itself.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Builds a PayReq from the server-supplied bean and sends it with api.sendReq on a new thread;
     * bean and api are captured by the thread, so neither may be null.
     */
    public void payByWechat(final IWXAPI api, WechatRechargeBean.DataBean bean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                // Each request field is copied one-for-one from the bean; packageValue comes from
                // getPackageX.
                request.partnerId = bean.getPartnerid();
                request.prepayId = bean.getPrepayid();
                request.packageValue = bean.getPackageX();
                request.nonceStr = bean.getNoncestr();
                request.timeStamp = bean.getTimestamp();
                request.sign = bean.getSign();
                api.sendReq(request);
            }
        }).start();
    }

    /**
     * Loads VIP info for showVip; on failure only showEmpty is called, with no message shown.
     */
    public void loadVip() {
        view.hideLoading();

        rechargeModel.loadVip(new ResultCallback<VIPBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
            }

            @Override
            public void onSuccess(VIPBean result) {
                view.showEmpty();
                view.showVip(result);
            }
        });
    }


    /**
     * Requests a WeChat order for view.getToken(); the WechatRechargeBean goes to showWechat, and
     * its DataBean is the type payByWechat takes.
     */
    public void payWechat() {

        view.hideLoading();
        rechargeModel.payWechat(view.getToken(), new ResultCallback<WechatRechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
                view.showMessage(message);
            }
            @Override
            public void onSuccess(WechatRechargeBean result) {

                view.showEmpty();
                view.showWechat(result);
            }
        });
    }

    /**
     * Requests an Alipay order for the token; a failure message goes to showTitle and the order
     * bean to showPayment.
     */
    public void payAlipay() {
        view.hideLoading();
        rechargeModel.payAlipay(view.getToken(), new ResultCallback<ZhifubaoRachargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
                view.showTitle(message);
            }

            @Override
            public void onSuccess(ZhifubaoRachargeBean payBean) {
                view.showEmpty();
                view.showPayment(payBean);
            }

        });
    }

    /**
     * Same view calls as payWechat, but the order comes from AccountModel.rechargeByWechat.
     */
    public void rechargeByWechat() {
        view.hideLoading();
        payModel.rechargeByWechat(view.getToken(), new ResultCallback<WechatRechargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
                view.showMessage(message);
            }
            @Override
            public void onSuccess(WechatRechargeBean result) {

                view.showEmpty();
                view.showWechat(result);
            }
        });
    }

    /**
     * Same view calls as payAlipay, but the order comes from AccountModel.rechargeByAlipay.
     */
    public void rechargeByAlipay() {
        view.hideLoading();
        payModel.rechargeByAlipay(view.getToken(), new ResultCallback<ZhifubaoRachargeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                view.showEmpty();
                view.showTitle(message);
            }

            @Override
            public void onSuccess(ZhifubaoRachargeBean payBean) {
                view.showEmpty();
                view.showPayment(payBean);
            }

        });
    }

    /**
     * No method here checks view, so callers should detach only once no request is outstanding.
     */
    public void detachView(){
        view=null;
    }

}
