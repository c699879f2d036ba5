/*
 * Submits feedback text to the server and reports through a ResultCallback whether it was
 * accepted. A response with code "1" yields onSuccess with the BaseBean, any other code yields
 * onFailure with its error message, and a failed request yields onFailure with a fixed message.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Sends submitFeedback with the given content.
 */
public class FeedbackModel{

	public void submitFeedback(String content, final ResultCallback callback){

		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.submitFeedback(content).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(BaseBean baseBean) {
						handleDetail(baseBean);
					}

					@Override
					public void onError(Throwable e) {
						// The Throwable is dropped, so the caller cannot tell a timeout from any
						// other request failure; it gets the same fixed text in every case.
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleDetail(BaseBean baseBean){
						if (baseBean.getCode().equals("1")){
							callback.onSuccess(baseBean);
						}else{
							callback.onFailure(baseBean.getErroMsg());
						}
					}

				});

	}

}
