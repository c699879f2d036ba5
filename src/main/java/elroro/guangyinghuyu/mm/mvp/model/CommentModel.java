/*
 * Handles comment requests and a random comic pick, each turning one ApiService call into
 * ResultCallback events. The calls run on the IO scheduler and report on the Android main thread.
 * Each first sends the Disposable through onSubscribe, then onSuccess with the whole bean when its
 * code is "1", or onFailure with the server's erroMsg otherwise. A failed request gives onFailure
 * a fixed network-error message instead. The class keeps no fields, so each call stands alone.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class CommentModel {


    /**
     * ids, type, page, pageSize and sort reach getComments unchanged and in that order, and the
     * reply is read as a CommentBean.
     */
    public void loadComments(String ids,String type, int page, int pageSize,int sort, ResultCallback callback) {

        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
        RetrofitClient.getInstance().create(ApiService.class).getComments(ids,type,  page,  pageSize,  sort).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CommentBean commentBean) {
                        // For example, code "1" sends the CommentBean to onSuccess, and any other
                        // code sends its erroMsg to onFailure.
                        if (commentBean.getCode().equals("1")) {
                            callback.onSuccess(commentBean);
                        } else {
                            callback.onFailure(commentBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream never carry the server's text, only this
                        // fixed message.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts a comment by calling addComment with a fixed first argument followed by id and ids, so
     * the caller cannot set that first value.
     */
    public void postComment(String id, String ids, ResultCallback callback) {
        // 加载结果可以通过 ResultCallback 的 onSuccess 或 onFailure 方法回传
        RetrofitClient.getInstance().create(ApiService.class).addComment("",id,ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only "1" is success. The reply is read as a plain BaseBean, so onSuccess
                        // receives no comment data.
                        if (baseBean.getCode().equals("1")) {
                            callback.onSuccess(baseBean);
                        } else {
                            callback.onFailure(baseBean.getErroMsg());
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
     * Calls getRandomComics with a fixed first argument of 0, then count, which is passed as is
     * with no range check.
     */
    public void loadRandomCartoon(int count, ResultCallback callback) {

        RetrofitClient.getInstance().create(ApiService.class).getRandomComics(0, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RandomCartoonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RandomCartoonBean RandomCartoonBean) {
                        // The parameter has the same name as the RandomCartoonBean type, so inside
                        // this method that name refers to the reply object, not the class.
                        if (RandomCartoonBean.getCode().equals("1")) {
                            callback.onSuccess(RandomCartoonBean);
                        } else {
                            callback.onFailure(RandomCartoonBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    // Completion is left empty, because the callback has already had its result
                    // from onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
