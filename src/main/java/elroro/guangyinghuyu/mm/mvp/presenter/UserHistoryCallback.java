/*
 * Delivers the reading history from CartoonListDetailsPresenter.loadHistory to view.showHistory
 * and registers the subscription with the view. Failures are ignored, and a reply after detachView
 * is dropped because each step checks view first.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class UserHistoryCallback implements ResultCallback<HistoryBean> {
    final CartoonListDetailsPresenter presenter;

    UserHistoryCallback(CartoonListDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(HistoryBean histories) {
        if (presenter.view == null) {
            return;
        }
        // No showEmpty here, since loadHistory never called hideLoading.
        presenter.view.showHistory(histories);
    }
}
