/*
 * Passes the reply of CatalogPresenter.loadCatalog to the presenter's ShareView: the subscription
 * goes to addDisposable, failure text to showError and the result to showData. It reads
 * presenter.view on each call without a null check, so the view must still be attached when the
 * reply arrives.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CatalogBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CatalogItemCallback implements ResultCallback<CatalogBean> {
    final CatalogPresenter presenter;

    CatalogItemCallback(CatalogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(CatalogBean couponModel) {
        presenter.view.showData(couponModel);
    }
}
