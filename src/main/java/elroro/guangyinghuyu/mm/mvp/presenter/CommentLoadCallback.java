/*
 * Passes the reply of CommentListPresenter.loadComments to its CountView. It keeps the layout
 * given with the request and calls showEmpty only when that layout was null, before showError or
 * showData.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CommentLoadCallback implements ResultCallback<CommentBean> {
    final CommentListPresenter presenter;
    /**
     * Captured per request, so a later loadComments with a different layout does not change how
     * this reply is handled.
     */
    final com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    CommentLoadCallback(CommentListPresenter presenter, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.refreshLayout = refreshLayout;
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {
        // Matches the presenter, which called hideLoading only when no layout was given; a
        // layout-driven load skips both calls.
        if (refreshLayout == null) {
            presenter.view.showEmpty();
        }
        presenter.view.showError(msg);
    }


    @Override
    public void onSuccess(CommentBean model) {
        if (refreshLayout == null) {
            presenter.view.showEmpty();
        }
        presenter.view.showData(model);
    }
}
