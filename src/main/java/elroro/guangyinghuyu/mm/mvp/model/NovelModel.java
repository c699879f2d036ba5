/*
 * Loads novel details and chapter text and reports reading activity, with each method sending one
 * request through an ApiService built from RetrofitClient and replying through a ResultCallback.
 * Every method forwards the Disposable first, then either onSuccess or onFailure, on the main
 * thread. getNovelContent and addNovelSeeRecord accept only a response code of "1" and pass the
 * server's erroMsg otherwise, whereas getNovelText and updateReadingRecord forward any response
 * body to onSuccess. In all four methods, network or parsing errors become the same fixed message,
 * and the class has no fields holding state between calls.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.NovelContentBean;
import elroro.guangyinghuyu.mm.bean.NovelTextBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * 小说阅读模块数据层
 * 负责小说内容、正文、收藏、阅读进度等网络数据请求
 */
public class NovelModel {

    /**
     * 获取小说内容
     * 
     * @param novelId 小说ID
     * @param callback 结果回调
     */
    public void getNovelContent(String novelId,
                                ResultCallback<NovelContentBean> callback) {
        
        // A new ApiService proxy is built on each call from whatever RetrofitClient.getInstance()
        // returns.
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // novelId is passed through unchanged, with no null or empty check here.
        Observable<NovelContentBean> observable = apiService.getNovelContent(novelId);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<NovelContentBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Handing over the Disposable lets the caller cancel the request so no
                    // callback arrives later.
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(NovelContentBean response) {
                    // Only the string "1" means success; a body with code "0" and erroMsg "X"
                    // leads to onFailure("X").
                    if (response.getCode().equals("1")) {
                        callback.onSuccess(response);
                    } else {
                        callback.onFailure(response.getErroMsg());
                    }
                }
                
                @Override
                public void onError(Throwable e) {

                    // The error detail is not passed on, so the caller cannot tell a timeout from
                    // a bad response.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 获取小说正文内容
     * 
     * @param chapterId 章节ID
     * @param callback 结果回调
     */
    public void getNovelText(String chapterId,
                             ResultCallback<NovelTextBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // chapterId is sent as given; only the chapter identifier selects which text is returned.
        Observable<NovelTextBean> observable = apiService.getNovelText(chapterId);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<NovelTextBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(NovelTextBean response) {
                   // Unlike getNovelContent, this does not check the code field, so a body that
                   // reports an error still arrives through onSuccess.
                   callback.onSuccess(response);

                }
                
                @Override
                public void onError(Throwable e) {

                    // Any failure, whatever its cause, maps to this one fixed message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * 添加小说阅读记录
     * 
     * @param novelId 小说ID
     * @param callback 结果回调
     */
    public void addNovelSeeRecord(String novelId,
                             ResultCallback<BaseBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // Only novelId is sent here, and no chapter or position is part of this request.
        Observable<BaseBean> observable = apiService.addNovelSeeRecord(novelId);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(BaseBean response) {
                    // Anything other than code "1" is reported through onFailure with the server's
                    // erroMsg.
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
     * 更新小说进度
     * 
     * @param novelId 小说ID
     * @param progress 阅读进度
     * @param callback 结果回调
     */
    public void updateReadingRecord(String novelId,
                                    int progress,
                                    ResultCallback<BaseBean> callback) {
        
        ApiService apiService = RetrofitClient.getInstance()
                .create(ApiService.class);
        
        // The progress is sent through payNovelNode together with novelId, as an int with no range
        // check here, so zero or negative values are sent as they are.
        Observable<BaseBean> observable = apiService.payNovelNode(novelId, progress);
        
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    callback.onSubscribe(d);
                }
                
                @Override
                public void onNext(BaseBean response) {
                    // Any body is treated as success here, even one whose code is not "1".
                    callback.onSuccess(response);

                }
                
                @Override
                public void onError(Throwable e) {

                    // The Throwable is dropped, and the caller receives only this fixed message.
                    callback.onFailure("网络错误，请稍后再试...");
                }
                
                // Completion is not forwarded; onSuccess or onFailure is the last signal the
                // caller sees.
                @Override
                public void onComplete() {
                }
            });
    }
}
