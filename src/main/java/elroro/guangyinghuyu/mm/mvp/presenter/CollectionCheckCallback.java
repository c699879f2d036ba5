package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Collection check reply handler. It checks view before each use because the reply can arrive after
 * detachView; failures are silently ignored.
 */
class CollectionCheckCallback implements ResultCallback<LoginBean> {
    /**
     * The presenter is held instead of its view, so each callback reads presenter.view when it
     * fires and sees the null left by detachView.
     */
    final CartoonListDetailsPresenter presenter;

    CollectionCheckCallback(CartoonListDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A reply after detaching drops its disposable here, so the view never gets a handle to
        // cancel it.
        if (presenter.view == null) {
            return;
        }
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(LoginBean model) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showCheck(model);
    }
}
