/*
 * Fetches paged recharge and consumption records, with each method sending one request through an
 * ApiService built from RetrofitClient and replying through a ResultCallback. Both methods follow
 * the same sequence: the Disposable goes to the caller first, a response with code "1" then goes
 * to onSuccess, any other code goes to onFailure with the server's erroMsg, and any error becomes
 * one fixed message. Results are delivered on the main thread, and the class keeps no state
 * between calls.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * 记录模块数据层
 * 负责充值记录、消费记录等网络数据请求，不包含业务逻辑
 */
public class RecordModel {

    /**
     * 获取充值记录
     * 
     * @param page 页码
     * @param lang 显示条数
     * @param callback 结果回调
     */
    public void getRechargeRecords(int page,
                                   int lang,
                                   ResultCallback<RechargeRecordBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // page and lang are passed through unchanged, and no check for zero or negative values
        // happens here.
        Observable<RechargeRecordBean> observable = apiService.getRechargeRecords(page, lang);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<RechargeRecordBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Passing the Disposable lets the caller cancel a page request, for instance
                    // before asking for another.
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(RechargeRecordBean response) {
                    // For a body with code "0" and erroMsg "X", the caller receives
                    // onFailure("X"); only "1" yields onSuccess.
                    if (response.getCode().equals("1")) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getErroMsg());
                    }
                }
                
                @Override
                public void onError(Throwable e) {

                    // The Throwable is dropped, so every network or parsing error gives the same
                    // message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                // Completion is not forwarded to the callback.
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 获取消费记录
     * 
     * @param page 页码
     * @param lang 显示条数
     * @param callback 结果回调
     */
    public void getConsumeRecords(int page,
                                  int lang,
                                  ResultCallback<ConsumeRecordBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // This follows the same flow as getRechargeRecords, using getConsumeRecords and yielding a
        // ConsumeRecordBean.
        Observable<ConsumeRecordBean> observable = apiService.getConsumeRecords(page, lang);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ConsumeRecordBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(ConsumeRecordBean response) {
                    // The success rule is the same as for recharge records: only code "1" reaches
                    // onSuccess.
                    if (response.getCode().equals("1")) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getErroMsg());
                    }
                }
                
                @Override
                public void onError(Throwable e) {

                    // Every error, whatever its type, collapses into this fixed message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                // Nothing happens on completion, because the outcome has already reached the
                // caller through onNext or onError.
                @Override
                public void onComplete() {
                }
            });
    }
}
