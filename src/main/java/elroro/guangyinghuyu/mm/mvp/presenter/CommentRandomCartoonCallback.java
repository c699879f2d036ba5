/*
 * Delivers the random comics from CartoonCommentPresenter.loadRandomCartoon to view.showExtra and
 * registers the subscription with the view. A failure does nothing, so the view keeps what it had.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CommentRandomCartoonCallback implements ResultCallback<RandomCartoonBean> {
    final CartoonCommentPresenter presenter;

    CommentRandomCartoonCallback(CartoonCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // presenter.view is read without a null check, so the view must still be attached.
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(RandomCartoonBean randomCartoon) {
        presenter.view.showExtra(randomCartoon);
    }
}
