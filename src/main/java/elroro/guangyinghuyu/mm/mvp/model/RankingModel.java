/*
 * Loads two paged ranking lists, one through getNovelRanking and one through getComicRanking. Both
 * parse into RankingListBean. Each request runs on the io scheduler and delivers on the Android
 * main thread. Its ResultCallback receives the Disposable first, then onSuccess when the code is
 * "1", or onFailure with the server's message or a fixed network-error text.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class RankingModel {
    /**
     * A fixed 1 is sent ahead of cid, curOffest and pageNumber. The model keeps no paging state,
     * so the caller moves between pages by calling again with a new curOffest.
     */
    public void loadRankingList(int cid, int curOffest, int pageNumber, final ResultCallback view){
        RetrofitClient.getInstance().create(ApiService.class).getNovelRanking(1,cid,curOffest,pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RankingListBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport and parse failures all become the same network-error text, so
                        // the callback cannot tell them apart.
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(RankingListBean bean) {
                        // Only the exact string "1" is success; any other code hands getErroMsg()
                        // to onFailure.
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }

    public void loadRankingCategory(int cid, int curOffest, int pageNumber, final ResultCallback view){
        // Same shape as loadRankingList, but the request goes through getComicRanking. The result
        // type is still RankingListBean, so one callback can handle both lists.
        RetrofitClient.getInstance().create(ApiService.class).getComicRanking(1,cid,curOffest, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankingListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RankingListBean data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResult(RankingListBean bean) {
                        if (bean.getCode().equals("1"))
                            view.onSuccess(bean);
                        else
                            view.onFailure(bean.getErroMsg());
                    }
                });
    }
}
