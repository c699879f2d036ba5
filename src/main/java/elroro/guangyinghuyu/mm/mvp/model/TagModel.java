/*
 * Fetches the tag list for a given type and reports it through a ResultCallback. The caller
 * receives the Disposable first. It then gets onSuccess with the TagBean when its code is exactly
 * "1", or onFailure with either the bean's error message or, when the request itself fails, a
 * fixed message.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class TagModel{

	/**
	 * type goes to getTags unchanged; the method returns at once and the outcome arrives later on
	 * the callback.
	 */
	public void loadTag(int type, final ResultCallback callback){

		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		// Work runs on Schedulers.io() and results are delivered on the main thread, so the
		// callback can update views.
		apiService.getTags(type).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<TagBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(TagBean tagBean) {
						handleTag(tagBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {
					}

					public void handleTag(TagBean tagBean){
						if (tagBean.getCode().equals("1")){
							callback.onSuccess(tagBean);
						}else{
							callback.onFailure(tagBean.getErroMsg());
						}
					}

				});

	}
	
}
