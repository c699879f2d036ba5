/*
 * Loads the three data sets behind a home screen: banners, a page of themes and a page of a comic
 * ranking list. Each method makes one request through an ApiService created on the spot, forwards
 * the Disposable to the ResultCallback and unwraps the response bean. Code "1" leads to onSuccess
 * with the whole bean, any other code to onFailure with the bean's error text, and a failed
 * request to onFailure with a fixed message. The methods share no state, so they can run in
 * parallel and finish in any order.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.bean.ThemeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class HomeModel{

    /**
     * type is forwarded to getBanner as is; ThemeNovelModel.loadNovelBanner makes the same call.
     */
    public void loadBanner(int type,final ResultCallback callback){

        ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
        // Subscribing on Schedulers.io() and observing on the main thread is the pair every model
        // here keeps; dropping observeOn would deliver onSuccess and onFailure on a background
        // thread.
        apiService.getBanner(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {

                    // Passing the Disposable on lets the caller cancel or collect the request, and
                    // the model keeps no reference to it.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(BannerBean bannerBean) {
                        handleBanner(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Only the exact string "1" counts as success. For example, a code of "0" with
                    // error text m ends in onFailure(m), while onSuccess receives the BannerBean
                    // unmodified.
                    public void handleBanner(BannerBean bannerBean){
                        if (bannerBean.getCode().equals("1")){
                            callback.onSuccess(bannerBean);
                        }else{
                            callback.onFailure(bannerBean.getErroMsg());
                        }
                    }

                });

    }

    /**
     * themeId is a boxed Integer, so a caller can pass null, and it is handed to getThemes
     * unchanged after a leading constant 3, followed by page and size.
     */
    public void loadTheme(Integer themeId, int page, int size, final ResultCallback callback){
        ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
        apiService.getThemes(3,themeId,page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThemeBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ThemeBean themeBean) {
                        handleTheme(themeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure of the request itself reports the same fixed text as in the
                        // other models, and the Throwable goes unused.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleTheme(ThemeBean themeBean){
                        if (themeBean.getCode().equals("1")){
                            callback.onSuccess(themeBean);
                        }else{
                            callback.onFailure(themeBean.getErroMsg());
                        }
                    }

                });
    }

    /**
     * sort, type and page keep their order after a leading constant 1 in getComicRanking. Because
     * sort and type are both int, swapping them at a call site would still compile and send the
     * wrong values.
     */
    public void loadRankingList(int sort,int type,int page, final ResultCallback callback){
        ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
        apiService.getComicRanking(1,sort,type,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankingListBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    callback.onSubscribe(disposable);
                }

                @Override
                public void onNext(RankingListBean rankingListBean) {
                    handleRankingList(rankingListBean);
                }

                @Override
                public void onError(Throwable e) {
                    callback.onFailure("网络错误，请稍后再试...");
                }

                @Override
                public void onComplete() {

                }

                public void handleRankingList(RankingListBean rankingListBean){
                    // A RankingListBean with code "1" is handed on whole, so the caller reads the
                    // list from the bean itself.
                    if (rankingListBean.getCode().equals("1")){
                        callback.onSuccess(rankingListBean);
                    }else{
                        callback.onFailure(rankingListBean.getErroMsg());
                    }
                }

            });

    }
}
