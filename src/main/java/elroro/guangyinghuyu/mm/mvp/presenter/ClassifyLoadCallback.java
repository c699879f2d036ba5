package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

/**
 * Hands the reply of ClassifyPresenter.loadClassify to its TabView: the subscription goes to
 * addDisposable, failure text to showError and the result to showData. Each step first checks
 * presenter.view, so a reply that arrives after detachView is dropped without error.
 */
class ClassifyLoadCallback implements ResultCallback<ClassifyBean> {
    final ClassifyPresenter presenter;

    ClassifyLoadCallback(ClassifyPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // view is read fresh from the presenter on each step, so detachView between subscribing
        // and replying is still seen.
        if (presenter.view != null) {
            presenter.view.addDisposable(disposable);
        }
    }

    @Override
    public void onFailure(String msg) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(ClassifyBean model) {
        if (presenter.view != null) {
            presenter.view.showData(model);
        }
    }
}
