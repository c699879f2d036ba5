/*
 * Carries the reply of CartoonCommentPresenter.loadComments to its DetailView. The subscription
 * goes to addDisposable and a result to showSecond. Failures leave the view unchanged.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CommentListCallback implements ResultCallback<CommentBean> {
    final CartoonCommentPresenter presenter;

    CommentListCallback(CartoonCommentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // No null check on view, so the reply must arrive before detachView.
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(CommentBean model) {
        presenter.view.showSecond(model);
    }
}
