package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Each method starts one request on the io scheduler and delivers results on the Android main
 * thread. A success code of "1" goes to onSuccess and anything else to onFailure. No Disposable is
 * kept here, so cancelling is up to the callback through onSubscribe.
 */
public class BookRepository {

    /**
     * Removes novels from the user's shelf; the ids are passed unchanged as the only request
     * argument. The reply is read as a plain BaseBean.
     */
    public void deleteNovelCollections(String ids, ResultCallback callback) {
        // 结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
        RetrofitClient.getInstance().create(ApiService.class).deleteNovelCollections(ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passing the Disposable on lets the caller cancel the request, for
                        // example when its screen is destroyed.
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Comparing the literal first means a null code throws here instead of
                        // being treated as a failure.
                        if (baseBean.getCode().equals("1")) {
                            // onSuccess receives the BaseBean as it arrived, code included.
                            callback.onSuccess(baseBean);
                        } else {
                            // The server's message is passed on unchanged and may be null or
                            // empty.
                            callback.onFailure(baseBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or parse error collapses to this fixed text; the
                        // Throwable is not passed on.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    // Left empty because onNext or onError has already notified the callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * pageNum and pageSize are forwarded without checks, so the server decides the paging base and
     * limits.
     */
    public void loadBooks(int pageNum, int pageSize, ResultCallback callback) {
        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
        RetrofitClient.getInstance().create(ApiService.class).getNovelCollections(pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BookBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable reaches the callback before the request runs, so a page load that
                // is no longer needed can be cancelled.
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(BookBean baseBean) {
                // Same success rule as the other calls: only code "1" counts, and any other value
                // reports the server message.
                if(baseBean.getCode().equals("1")){
                    // The whole BookBean is handed on, and the caller reads the shelf entries from
                    // it.
                    callback.onSuccess(baseBean);
                }else{
                    callback.onFailure(baseBean.getErroMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This is the same fixed text as the delete calls, so a failed load and a failed
                // delete look alike to the caller.
                callback.onFailure("网络错误，请稍后再试...");
            }

            // A request made this way yields one onNext or one onError, so nothing is left to
            // report here.
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Same paging and success rules as loadBooks, but loads the comic shelf from
     * getComicCollections, read as a BookBean.
     */
    public void loadComicCollections(int pageNum, int pageSize, ResultCallback callback) {
        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传

        RetrofitClient.getInstance().create(ApiService.class).getComicCollections(pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BookBean>() {
            // Only the service method differs from loadBooks. The scheduling and callback flow are
            // identical.
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(BookBean baseBean) {
                // Only "1" counts, and the bean is passed on whole, so onSuccess still sees its
                // code.
                if(baseBean.getCode().equals("1")){
                    callback.onSuccess(baseBean);
                }else{
                    callback.onFailure(baseBean.getErroMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed comic page and a failed novel page produce the same text.
                callback.onFailure("网络错误，请稍后再试...");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Removes comics from the user's shelf. ids is sent as a single string, so any joining of
     * several ids has to be done by the caller.
     */
    public void deleteComicCollections(String ids, ResultCallback callback) {
        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
        RetrofitClient.getInstance().create(ApiService.class).deleteComicCollections(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is handed over first, so the caller can cancel the delete before
                // a reply arrives.
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // This uses the same rule as deleteNovelCollections. The reply carries a status
                // only, with no list.
                if (baseBean.getCode().equals("1")) {
                    callback.onSuccess(baseBean);
                } else {
                    callback.onFailure(baseBean.getErroMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The caller cannot tell whether the delete reached the server before the error.
                callback.onFailure("网络错误，请稍后再试...");
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
