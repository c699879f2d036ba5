package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Reply handler for adding to the collection. Both paths end the loading state first; failure text goes to a
 * toast, not an error page. Nothing is done after detachView.
 */
class CollectionAddCallback implements ResultCallback<LoginBean> {
    /**
     * Holds the presenter rather than the view, so a detachView after the request shows up here as
     * a null view.
     */
    final CartoonListDetailsPresenter presenter;

    CollectionAddCallback(CartoonListDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // With no view, the disposable is stored nowhere, so nothing can dispose it later.
        if (presenter.view == null) {
            return;
        }
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showEmpty();
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(LoginBean model) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showEmpty();
        presenter.view.showCollection(model);
    }
}
