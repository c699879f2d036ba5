/*
 * Supplies the novel theme screen with its banner and with pages of themed novels, making one
 * request per call and reporting it to a ResultCallback. Both methods create an ApiService, run
 * the request on an io thread, deliver on the main thread and pass the Disposable to the callback
 * before any result.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class ThemeNovelModel{

	/**
	 * Same request and handling as HomeModel.loadBanner: getBanner(type) returns a BannerBean, and
	 * nothing here restricts type to a novel value.
	 */
	public void loadNovelBanner(int type, final ResultCallback callback){

		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.getBanner(type).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BannerBean>() {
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
	 * Mirrors HomeModel.loadTheme but calls getNovelThemes and yields a ThemNovelBean; a null
	 * themeId is passed on unchanged after a leading constant 3.
	 */
	public void loadThemeNovel(Integer themeId, int page, int size, final ResultCallback callback){
		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.getNovelThemes(3,themeId,page,size)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ThemNovelBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(ThemNovelBean themeBean) {
						handleThemeNovel(themeBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleThemeNovel(ThemNovelBean themeBean){
						// An exact code "1" hands the whole bean to onSuccess, and any other code,
						// such as "0", sends getErroMsg() to onFailure.
						if (themeBean.getCode().equals("1")){
							callback.onSuccess(themeBean);
						}else{
							callback.onFailure(themeBean.getErroMsg());
						}
					}

				});
	}

}
