/*
 * Wraps three comic requests: checking whether a comic is collected, adding it to the collection,
 * and fetching its details. Each one builds its call from ApiService through RetrofitClient, runs
 * it on the RxJava IO scheduler and delivers the events on the Android main thread to the caller's
 * ResultCallback. The callback first receives the Disposable, then gets onSuccess with the whole
 * reply when its code is "1", or onFailure with a message. The class keeps no fields, so the
 * methods can be called in any order.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Comic collection and details requests. Results are delivered on the main thread, and code
 * "1" means success.
 */
public class CartoonDetailsModel {

    /**
     * comicId is the only value sent, and the reply is read as a LoginBean.
     */
    public void checkComicCollection(String comicId, ResultCallback callback) {
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // network call stays off the UI thread while every callback runs on it.
        RetrofitClient.getInstance().create(ApiService.class).checkComicCollection(comicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing over the Disposable lets the caller dispose of it, after which
                        // no later callback arrives.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Only a code of exactly "1" counts as success. For example, "0" goes to
                        // onFailure with the server's erroMsg text.
                        if (loginBean.getCode().equals("1")) {
                            callback.onSuccess(loginBean);
                        } else {
                            callback.onFailure(loginBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the request stream reaches the caller as this fixed
                        // message asking to try again later, never as the server's own text.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as checkComicCollection, but through addComicCollection. The reply is also read
     * as a LoginBean.
     */
    public void addComicCollection(String comicId, ResultCallback callback) {
        // Uses the same threading and the same Disposable hand-off as checkComicCollection.
        RetrofitClient.getInstance().create(ApiService.class).addComicCollection(comicId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // A failed add reports the server's erroMsg, under the same "1" rule as
                        // the check.
                        if (loginBean.getCode().equals("1")) {
                            callback.onSuccess(loginBean);
                        } else {
                            callback.onFailure(loginBean.getErroMsg());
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
     * Fetches the details of comic id and reports them as a CartoonListDetailsBean. The success
     * rule and the fixed network-error message match the two collection calls.
     */
    public void loadCartoonList(String id, ResultCallback callback) {
        RetrofitClient.getInstance().create(ApiService.class).getComicDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CartoonListDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CartoonListDetailsBean cartoonListDetailsBean) {
                        // The whole details bean is passed to onSuccess, and nothing is unpacked
                        // here.
                        if (cartoonListDetailsBean.getCode().equals("1")) {
                            callback.onSuccess(cartoonListDetailsBean);
                        } else {
                            callback.onFailure(cartoonListDetailsBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    // Nothing is reported on completion, because the result has already gone out
                    // from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }


}
