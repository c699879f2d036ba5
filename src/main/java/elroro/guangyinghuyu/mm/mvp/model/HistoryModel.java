/*
 * Reads and deletes a user's viewing history for comics and novels, making one server request per
 * call. Two loaders fetch a page of HistoryBean data, getComicHistory for loadHistory and
 * getNovelHistory for loadHistoryPage, and two deleters send a string of ids and get back a
 * BaseBean. Each method builds its own ApiService, subscribes on an io thread, delivers on the
 * main thread, passes the Disposable to the callback and reports through onSuccess or onFailure.
 * The class keeps no state, so calls are independent and may overlap.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class HistoryModel{

	/**
	 * Comic history: id, page and size go to getComicHistory after a leading constant 1, and
	 * nothing here checks that page or size is positive.
	 */
	public void loadHistory(String id,int page,int size,final ResultCallback callback){
		ApiService apiService= RetrofitClient.getInstance().create(ApiService.class);
		apiService.getComicHistory(1,id,page,size).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<HistoryBean>() {
					// RxJava calls onSubscribe before any onNext or onError, so the callback gets
					// the Disposable first and can cancel the request, for example when its screen
					// closes.
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(HistoryBean historyBean) {
						handleHistory(historyBean);
					}

					@Override
					public void onError(Throwable e) {
						// Any error from the request Observable ends here; the Throwable is
						// discarded and the callback sees only the fixed message.
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleHistory(HistoryBean historyBean) {
						// A server-side failure is not an error to RxJava: the bean still arrives
						// in onNext, and only a code other than "1" sends getErroMsg() to
						// onFailure.
						if (historyBean.getCode().equals("1")){
							callback.onSuccess(historyBean);
						}else{
							callback.onFailure(historyBean.getErroMsg());
						}
					}
				});
	}

	/**
	 * Fetches novel history through getNovelHistory, with the same arguments and handling as
	 * loadHistory.
	 */
	public void loadHistoryPage(String id,int page,int size,final ResultCallback callback){
		ApiService apiService= RetrofitClient.getInstance().create(ApiService.class);
		apiService.getNovelHistory(1,id,page,size).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<HistoryBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(HistoryBean historyBean) {
						handleHistory(historyBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleHistory(HistoryBean historyBean) {
						if (historyBean.getCode().equals("1")){
							callback.onSuccess(historyBean);
						}else{
							callback.onFailure(historyBean.getErroMsg());
						}
					}
				});
	}
	/**
	 * Deletes comic view records for the ids passed in comicIds; the
	 * string is sent as given.
	 */
	public void deleteComicSeeRecords(String comicIds,final ResultCallback callback){
		// The ids string is not split or checked here, so an empty string is still sent and the
		// returned code decides the outcome.
		ApiService apiService= RetrofitClient.getInstance().create(ApiService.class);
		apiService.deleteComicSeeRecords(comicIds).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(BaseBean baseBean) {
						handleDeletion(baseBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleDeletion(BaseBean baseBean) {
						if (baseBean.getCode().equals("1")){
							callback.onSuccess(baseBean);
						}else{
							callback.onFailure(baseBean.getErroMsg());
						}
					}
				});
	}

	/**
	 * Deletes novel view records for novelIds; the string is sent
	 * unchanged.
	 */
	public void deleteNovelSeeRecords(String novelIds,final ResultCallback callback){
		ApiService apiService= RetrofitClient.getInstance().create(ApiService.class);
		// Same flow as deleteComicSeeRecords against the novel endpoint; on success, onSuccess
		// receives the BaseBean as it arrived.
		apiService.deleteNovelSeeRecords(novelIds).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(BaseBean baseBean) {
						handleDeletion(baseBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleDeletion(BaseBean baseBean) {
						if (baseBean.getCode().equals("1")){
							callback.onSuccess(baseBean);
						}else{
							callback.onFailure(baseBean.getErroMsg());
						}
					}
				});
	}
	
}
