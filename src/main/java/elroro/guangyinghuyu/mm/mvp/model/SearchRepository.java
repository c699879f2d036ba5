/*
 * Runs two paged search requests, one through searchNovels and one through searchComics, and both
 * follow the same flow: request on the io scheduler, result on the main thread, code "1" to
 * onSuccess, other codes to onFailure with the server message, and errors to onFailure with a
 * fixed network message. Both return a SearchBean, so one callback type can handle either result.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.SearchBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class SearchRepository {
    /**
     * Searches novels for key; page and pagecount are passed through unchanged, and the first
     * argument is always 1.
     */
    public void searchBooks(String key, int page, int pagecount, ResultCallback callback) {
        RetrofitClient.getInstance().create(ApiService.class)
                .searchNovels(1, key, page, pagecount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onNext(SearchBean bean) {
                        if (bean.getCode().equals("1"))
                            callback.onSuccess(bean);
                        else {
                            callback.onFailure(bean.getErroMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped here; the caller only ever sees the fixed text.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }
                });
    }

    /**
     * Despite its name, this calls searchComics with the same arguments as searchBooks, so it is
     * the comic search.
     */
    public void loadBooks(String key, int page, int pagecount, ResultCallback callback) {
        RetrofitClient.getInstance().create(ApiService.class)
                .searchComics(1, key, page, pagecount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBean>() {
                    @Override
                    public void onNext(SearchBean bean) {
                        if (bean.getCode().equals("1"))
                            callback.onSuccess(bean);
                        else {
                            callback.onFailure(bean.getErroMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call subscribes on its own, so two searches in flight give the
                        // caller two separate Disposables.
                        callback.onSubscribe(d);
                    }
                });

    }
}
