/*
 * Handles the reply to FeedbackPresenter.submitFeedback: the subscription goes to the view, and
 * both outcomes call showEmpty before showError or showData. The view is read without a null
 * check, so the reply must come before detachView.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class FeedbackSubmitCallback implements ResultCallback<BaseBean> {
    final FeedbackPresenter presenter;

    FeedbackSubmitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }

    @Override
    public void onFailure(String msg) {
        // Ends the loading state that hideLoading started in submitFeedback before showing the
        // error.
        presenter.view.showEmpty();
        presenter.view.showError(msg);

    }

    @Override
    public void onSuccess(BaseBean model) {
        presenter.view.showEmpty();
        presenter.view.showData(model);
    }
}
