/*
 * Handles a ZhifubaoRachargeBean order result for CartoonReaderPresenter: success passes the bean
 * to showPayment and failure passes the message to showAlipayError.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.ZhifubaoRachargeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class ZhifubaoRechargeCallback implements ResultCallback<ZhifubaoRachargeBean> {
	final CartoonReaderPresenter p;

	ZhifubaoRechargeCallback(CartoonReaderPresenter p) {
		this.p = p;
	}

	@Override
	public void onSubscribe(Disposable d) {
		p.view.addDisposable(d);
	}

	@Override
	public void onFailure(String msg) {
		// showEmpty runs first on both paths, before the error or the result is shown.
		p.view.showEmpty();
		p.view.showAlipayError(msg);
	}

	@Override
	public void onSuccess(ZhifubaoRachargeBean data) {
		p.view.showEmpty();
		p.view.showPayment(data);
	}
}
