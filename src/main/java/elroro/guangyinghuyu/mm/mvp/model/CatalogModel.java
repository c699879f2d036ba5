/*
 * Fetches one page of a comic's catalog over the network and reports the outcome through a
 * ResultCallback. The request runs on an io thread and its result reaches the callback on the
 * Android main thread, where the response code decides between onSuccess and onFailure.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class CatalogModel{

	public void loadCatalog(String id,int page, final ResultCallback callback){

		// A new ApiService is created from RetrofitClient.getInstance() on every call, and the
		// method returns nothing, so the caller learns the result only through callback.
		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.getComicCatalog(id,page,1).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CatalogBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(CatalogBean catalogBean) {
						handleCatalog(catalogBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleCatalog(CatalogBean catalogBean){
						if (catalogBean.getCode().equals("1")){
							callback.onSuccess(catalogBean);
						}else{
							callback.onFailure(catalogBean.getErroMsg());
						}
					}

				});

	}

}
