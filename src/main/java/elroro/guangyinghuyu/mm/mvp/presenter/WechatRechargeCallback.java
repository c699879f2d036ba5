/*
 * Handles a WeChat recharge order result for CartoonReaderPresenter: success passes the bean to
 * showWechatPay and failure passes the message to showWechatPayError, each after showEmpty.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.WechatRechargeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class WechatRechargeCallback implements ResultCallback<WechatRechargeBean> {
	final CartoonReaderPresenter p;

	WechatRechargeCallback(CartoonReaderPresenter p) {
		this.p = p;
	}

	@Override
	public void onSubscribe(Disposable d) {
		// The Disposable goes to the view so that the view can dispose the order request.
		p.view.addDisposable(d);
	}

	@Override
	public void onFailure(String msg) {
		p.view.showEmpty();
		p.view.showWechatPayError(msg);
	}

	@Override
	public void onSuccess(WechatRechargeBean data) {
		p.view.showEmpty();
		p.view.showWechatPay(data);
	}
}
