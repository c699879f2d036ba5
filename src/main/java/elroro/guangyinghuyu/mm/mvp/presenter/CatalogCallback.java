/*
 * Passes a catalog result to CartoonReaderPresenter's view through showDetail and skips all work
 * when the view is null.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CatalogCallback implements ResultCallback<CatalogBean> {
	final CartoonReaderPresenter p;

	CatalogCallback(CartoonReaderPresenter p) {
		this.p = p;
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (p.view == null)
		{
			return;
		}
		p.view.addDisposable(d);
	}

	/**
	 * Failures are ignored, so the view gets no message when the catalog request fails.
	 */
	@Override
	public void onFailure(String msg) {
	}

	@Override
	public void onSuccess(CatalogBean data) {
		if (p.view == null)
		{
			return;
		}
		p.view.showDetail(data);
	}


}
