/*
 * Wraps eight server requests used around a single novel: random recommendations, a catalog page,
 * posting and listing comments, the detail record, the favorites check, adding to favorites and
 * reading history. Every method follows the same path. It creates the ApiService from
 * RetrofitClient, runs the request on the RxJava io scheduler, switches to the Android main
 * thread, and reports to the caller's ResultCallback. The callback first receives the Disposable.
 * It then gets onSuccess with the parsed bean when its code is "1", or onFailure with the server's
 * message or a fixed network-error text. The class holds no state, so the methods can be called in
 * any order.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.CheckNovelBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.NovelListDetailsBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * There are no fields. Each call builds its own service and its own anonymous Observer, so the
 * model keeps nothing between requests.
 */
public class NovelDetailsModel {
    /**
     * 获取随机推荐小说
     */
    public void loadNovelList(int curOffest, final ResultCallback view){
        // Nothing is sent until subscribe() runs. subscribeOn moves the network work onto the io
        // scheduler, and observeOn posts every Observer callback to the main thread, so the
        // ResultCallback may update views directly. curOffest is forwarded unchanged as the second
        // argument, after a fixed 0.
        RetrofitClient.getInstance().create(ApiService.class).getRandomNovels(0,curOffest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RandomNovelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable out lets the caller cancel the request, for
                        // example when its screen goes away; once disposed, no further callbacks
                        // reach the ResultCallback.
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RandomNovelBean data) {
                        // A parsed response still has to pass the code check in handleResult
                        // before it counts as success.
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every throwable from the request or from parsing ends here, so the
                        // caller cannot tell a timeout from a malformed body. All of them get the
                        // same fixed text, "Network error, please try again later...".
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    // The outcome has already been reported by onNext or onError, so completion
                    // adds no callback.
                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(RandomNovelBean bean) {
                        // Success means the code is exactly the string "1", and then the whole
                        // bean goes to onSuccess. A code of "0", for example, sends getErroMsg()
                        // to onFailure instead.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 获取小说目录
     */
    public void loadCatalog(String novel_id, int curOffest,int pageSize, final ResultCallback view){
        // Requests one catalog page: novel_id, a fixed 1, then the offset and page size as given.
        // This method never advances curOffest, so the caller must pass a new offset to fetch the
        // next page.
        RetrofitClient.getInstance().create(ApiService.class).getNovelCatalog(novel_id, 1, curOffest,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CatalogNovelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CatalogNovelBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(CatalogNovelBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 发表小说吐槽
     */
    public void submitComment(String novel_id,String content, final ResultCallback view){
        // Posts content for novel_id with an empty string as the middle argument. The reply is
        // parsed only as a BaseBean, so onSuccess carries that bean rather than the new comment.
        RetrofitClient.getInstance().create(ApiService.class).addComment(novel_id,"",content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(BaseBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }


    /**
     * 获取小说详情
     */
    public void loadNovelDetail(String novel_id, final ResultCallback view){
        // Fetches one novel's details by id. The bean is passed whole to onSuccess, without any
        // unpacking here.
        RetrofitClient.getInstance().create(ApiService.class).getNovelDetails(novel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NovelListDetailsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(NovelListDetailsBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(NovelListDetailsBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 获取小说的评论
     */
    public void loadComments(String novel_id, final ResultCallback view){
        // Besides novel_id and an empty string, the trailing arguments are fixed at 1, 0 and 5. No
        // offset comes from the caller, so repeated calls for the same novel send identical
        // requests.
        RetrofitClient.getInstance().create(ApiService.class).getComments(novel_id,"",1,0,5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CommentBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(CommentBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 查询小说是否已经加入到收藏夹
     */
    public void checkNovel(String novel_id, final ResultCallback view){
        // Callers read the favorite state from the CheckNovelBean handed to onSuccess. onFailure
        // only says the query itself did not succeed.
        RetrofitClient.getInstance().create(ApiService.class).checkNovel(novel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckNovelBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CheckNovelBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(CheckNovelBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 加入收藏夹
     */
    public void addNovelCollection(String novel_id, final ResultCallback view){
        // The response is parsed as a LoginBean.
        RetrofitClient.getInstance().create(ApiService.class).addNovelCollection(novel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(LoginBean bean) {
                        // A successful add hands a LoginBean to onSuccess, so the caller's
                        // callback must treat the result as that type.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    /**
     * 获取小说阅读历史记录
     */
    public void loadHistory(String novel_id, final ResultCallback view){
        // Requests history for novel_id, with fixed values 1 before it and 0 and 1 after it.
        // Neither paging value is taken from the caller.
        RetrofitClient.getInstance().create(ApiService.class).getNovelHistory(1,novel_id,0,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(HistoryBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(HistoryBean bean) {
                        // As in the other methods, only the code "1" reaches onSuccess; every
                        // other code, including an empty one, goes to onFailure with the server's
                        // message.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

}
