/*
 * Supports the recharge flow against the server. It pages through past recharges, loads VIP data,
 * and sends payment requests for WeChat and Alipay. Each method issues one ApiService request,
 * runs it on the io scheduler, delivers on the Android main thread and reports to a
 * ResultCallback. The caller gets the Disposable first, then either onSuccess with the typed bean
 * when its code is "1", or onFailure with the server's message or a fixed network-error text. The
 * payment methods only pass the server's reply on to the callback; nothing here acts on that
 * reply.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.RechargeBean;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Has no fields; each method builds its own service and Observer, so one instance keeps nothing
 * between calls.
 */
public class RechargeModel {
    public void loadRechargeRecords(int curOffest, int pageSize, final ResultCallback view){
        // Offset and page size are passed through as given. The model keeps no cursor, so the
        // caller must track curOffest to reach later pages.
        RetrofitClient.getInstance().create(ApiService.class).getRecharges(curOffest,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RechargeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The caller should keep this Disposable and dispose it when the screen
                        // goes away, which stops any later onSuccess or onFailure.
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RechargeBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any throwable, from the network or from parsing the RechargeBean, is
                        // reported with the same fixed network-error text.
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(RechargeBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    public void payWechat(String money, final ResultCallback view){
        // The amount is sent as a String, unchanged, so it must already be in the format the
        // server expects. The reply is parsed as a WechatRechargeBean.
        RetrofitClient.getInstance().create(ApiService.class).payWechatRecharge(money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatRechargeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(WechatRechargeBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(WechatRechargeBean bean) {
                        // On code "1", the WechatRechargeBean goes to onSuccess for the caller to
                        // act on. Any other code gives onFailure with getErroMsg().
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    public void loadVip(final ResultCallback view){
        // Takes no arguments, so every call sends the same request for VIP data.
        RetrofitClient.getInstance().create(ApiService.class).getVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VIPBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(VIPBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(VIPBean bean) {
                        // The VIPBean reaches onSuccess only on code "1"; on any other code the
                        // caller gets just the error message and no bean.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    public void payAlipay(String vip_id, final ResultCallback view){
        // Unlike payWechat, which sends an amount, this request is keyed by vip_id. The reply is
        // parsed as a ZhifubaoRachargeBean.
        RetrofitClient.getInstance().create(ApiService.class).payAlipayRecharge(vip_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhifubaoRachargeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ZhifubaoRachargeBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(ZhifubaoRachargeBean bean) {
                        // As elsewhere, a code other than "1" becomes onFailure with the server's
                        // message. A transport failure is reported through onError above, never
                        // here.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }
}
