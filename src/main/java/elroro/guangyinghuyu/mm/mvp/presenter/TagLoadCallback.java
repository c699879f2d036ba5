/*
 * Handles the reply of TagPresenter.loadTags, keeping whether the request was a refresh. For a
 * refresh it calls showEmpty in each of the three steps, and it hands the subscription, error text
 * or tags to the view. Every view call is guarded, so replies after detachView are dropped.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.TagBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class TagLoadCallback implements ResultCallback<TagBean> {
    final TagPresenter presenter;
    final boolean isRefresh;

    TagLoadCallback(TagPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // For a refresh, showEmpty already runs when the request is subscribed, before any reply,
        // and runs again in onFailure or onSuccess; this pairs with the hideLoading that loadTags
        // calls only for a refresh.
        if (isRefresh && presenter.view != null) {
            presenter.view.showEmpty();
        }
        if (presenter.view != null) {
            presenter.view.addDisposable(disposable);
        }
    }

    @Override
    public void onFailure(String msg) {
        if (isRefresh && presenter.view != null) {
            presenter.view.showEmpty();
        }
        if (presenter.view != null) {
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onSuccess(TagBean model) {
        if (isRefresh && presenter.view != null) {
            presenter.view.showEmpty();
        }
        if (presenter.view != null) {
            presenter.view.showData(model);
        }
    }
}
