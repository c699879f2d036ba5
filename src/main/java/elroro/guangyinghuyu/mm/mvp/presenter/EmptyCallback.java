/*
 * Callback for requests whose result is ignored: it only registers the Disposable with the view,
 * and only while the view still exists.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class EmptyCallback implements ResultCallback {
	final CartoonReaderPresenter p;

	EmptyCallback(CartoonReaderPresenter p) {
		this.p = p;
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (p.view!=null){
			p.view.addDisposable(d);
		}

	}

	/**
	 * Failures are dropped too, with no message to the view.
	 */
	@Override
	public void onFailure(String msg) {
	}

	@Override
	public void onSuccess(BaseBean data) {
		// 其他结果，静默请求
	}
}
