/*
 * Loads one page of classified listings and hands a ClassifyBean to a ResultCallback, with novels
 * fetched through getNovelsByPage and comics through getComicsByPage. Both methods follow the same
 * steps: build an ApiService, subscribe on an io thread, observe on the main thread, forward the
 * Disposable, then route the bean by its code. Nothing in the model stores the Disposable, so the
 * caller keeps it.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class ClassifyModel{
	
	/**
	 * Novel variant: type, sort, classId, page and amount follow a leading constant 1 unchanged,
	 * and nothing here checks their ranges.
	 */
	public void loadClassify(int type,int sort,String classId,int page,int amount,
							 final ResultCallback callback){
		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.getNovelsByPage(1, type, sort, classId, page,amount)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ClassifyBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(ClassifyBean classifyBean) {
						handleClassify(classifyBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleClassify(ClassifyBean classifyBean){
						// The code is compared as a string, so only exactly "1" succeeds; a code
						// of "01" or "0" goes to onFailure with the bean's getErroMsg() text.
						if(classifyBean.getCode().equals("1")){
							callback.onSuccess(classifyBean);
						}else{
							callback.onFailure(classifyBean.getErroMsg());
						}
					}

				});
	}
	
	/**
	 * Comic variant: the same flow as loadClassify, but with no sort argument.
	 */
	public void loadClassifyPage(int type,String classId,int page,int amount,
								 final ResultCallback callback){

		ApiService apiService=RetrofitClient.getInstance().create(ApiService.class);
		apiService.getComicsByPage(1, type, classId, page,amount)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ClassifyBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						callback.onSubscribe(disposable);
					}

					@Override
					public void onNext(ClassifyBean classifyBean) {
						handleClassify(classifyBean);
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure("网络错误，请稍后再试...");
					}

					@Override
					public void onComplete() {

					}

					public void handleClassify(ClassifyBean classifyBean){
						if(classifyBean.getCode().equals("1")){
							callback.onSuccess(classifyBean);
						}else{
							callback.onFailure(classifyBean.getErroMsg());
						}
					}

				});
	}

}
