/*
 * Delivers the reply of CartoonListDetailsPresenter.loadCartoonDetails to its CommentView. Each
 * step returns at once if detachView has cleared view; otherwise both outcomes call showEmpty
 * before showError or showData.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class UserCartoonDetailCallback implements ResultCallback<CartoonListDetailsBean> {
    final CartoonListDetailsPresenter presenter;

    UserCartoonDetailCallback(CartoonListDetailsPresenter presenter) {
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
        if (presenter.view == null) {
            return;
        }
        // Ends the loading state that hideLoading started in loadCartoonDetails before the error
        // is shown.
        presenter.view.showEmpty();
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(CartoonListDetailsBean model) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showEmpty();
        presenter.view.showData(model);
    }
}
