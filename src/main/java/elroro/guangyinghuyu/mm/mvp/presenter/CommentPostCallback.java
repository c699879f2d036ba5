/*
 * Handles the reply to CartoonCommentPresenter.postComment, registering the subscription with the
 * view. Both outcomes call showEmpty before handing over the result or the error, and the view is
 * used without a null check.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CommentPostCallback implements ResultCallback<BaseBean> {
    final CartoonCommentPresenter presenter;

    CommentPostCallback(CartoonCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }

    @Override
    public void onFailure(String msg) {
        // showEmpty comes first on failure too, so the loading state started by hideLoading in
        // postComment ends either way.
        presenter.view.showEmpty();
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean model) {
        presenter.view.showEmpty();
        presenter.view.showData(model);
    }
}
