/*
 * Sends comic reading requests: marking a chapter as read, fetching one page of a chapter's
 * images, and paying for a chapter. Each request builds its call from ApiService, runs on the IO
 * scheduler and delivers events on the Android main thread to a ResultCallback, which first
 * receives the Disposable. Only addComicSeeRecord checks the reply code. The image page and
 * payment replies go to onSuccess whatever code they carry, which leaves the code for the caller
 * to read.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CartoonImgBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class CartoonModel {

    /**
     * Records that the chapter nodeId was read. Success needs code "1", like in the other
     * models.
     */
    public void addComicSeeRecord(String nodeId, ResultCallback callback) {
        RetrofitClient.getInstance().create(ApiService.class).addComicSeeRecord(nodeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(BaseBean commentBean) {

                // A code other than "1", such as "0", sends the server's erroMsg to onFailure
                // instead.
                if (commentBean.getCode().equals("1")) {
                    callback.onSuccess(commentBean);
                } else {
                    callback.onFailure(commentBean.getErroMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Here onFailure means that the request stream itself failed, and it gets a fixed
                // message.
                callback.onFailure("网络错误，请稍后再试...");
            }

            @Override
            public void onComplete() {

            }
        });

        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
    }


    /**
     * Passes nodeId, pageNum and pageSize to getComicImages in that order with no range checks, so
     * the caller chooses the paging values.
     */
    public void loadCartoonsByPage(String nodeId, int pageNum, int pageSize, ResultCallback callback) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getComicImages(nodeId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CartoonImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CartoonImgBean cartoonImgBean) {
                        // The reply is passed on without looking at its code, so a reply with any
                        // code also arrives in onSuccess.
                        callback.onSuccess(cartoonImgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 网络请求出错时触发onFailure
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Pays for the chapter nodeId; nodeId is a string and autoPay an int, matching the
     * payComicNode signature.
     */
    public void payComicNode(String nodeId, int autoPay, ResultCallback callback) {
        // nodeId and autoPay are forwarded unchanged as the two arguments, and no value range is
        // checked here.
        RetrofitClient.getInstance().create(ApiService.class).payComicNode(nodeId, autoPay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // As with the image page, any payment reply reaches onSuccess. onFailure comes
                // only from onError.
                callback.onSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure("网络错误，请稍后再试...");
            }

            // Completion adds no callback, so the caller hears only onSubscribe and then onSuccess
            // or onFailure.
            @Override
            public void onComplete() {

            }
        });

        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
    }

}
