/*
 * Maps the result of a comic page-image request onto CartoonReaderPresenter's view, with a refresh
 * flag that decides whether showEmpty runs first.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CartoonImgBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * 漫画阅读
 */
class CartoonImgCallback implements ResultCallback<CartoonImgBean> {
	final CartoonReaderPresenter p;
	final boolean refresh;

	CartoonImgCallback(CartoonReaderPresenter p, boolean refresh) {
		this.p = p;
		this.refresh = refresh;
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (p.view == null)
		{
			return;
		}
		p.view.addDisposable(d);
	}

	@Override
	public void onFailure(String msg) {
		if (p.view == null)
		{
			return;
		}
		// showEmpty runs only for a load that is not a refresh; a refresh leaves the view as it is
		// before the error.
		if (!refresh) {
			p.view.showEmpty();
		}
		p.view.showError(msg);
	}

	@Override
	public void onSuccess(CartoonImgBean data) {

		if (p.view == null)
		{
			return;
		}
		if (!refresh) {
			p.view.showEmpty();
		}
		// Code "1" shows the pages, "-7" calls setLoading(false), "-6" shows the buy layout, "-5"
		// sends the user to login, and any other code shows the server message.
		if (data.getCode().equals("1")) {
			p.view.showData(data);
		} else if (data.getCode().equals("-7")) {
			p.view.setLoading(false);
		} else if (data.getCode().equals("-6")) {
			p.view.showBuyLayout();
		} else if (data.getCode().equals("-5")) {
			p.view.toLogin();
		} else {
			p.view.showError(data == null ? "" : data.getErroMsg());
		}
	}
}
