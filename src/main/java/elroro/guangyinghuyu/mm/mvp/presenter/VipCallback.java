/*
 * Delivers a VIP info result to CartoonReaderPresenter's view and calls showEmpty first on both
 * success and failure.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.VIPBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class VipCallback implements ResultCallback<VIPBean> {
    final CartoonReaderPresenter p;

    VipCallback(CartoonReaderPresenter p) {
        this.p = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        p.view.addDisposable(d);
    }

    @Override
    public void onFailure(String msg) {
        // A failure only calls showEmpty; the message is not shown.
        p.view.showEmpty();
    }

    @Override
    public void onSuccess(VIPBean data) {
        p.view.showEmpty();
        p.view.showVip(data);
    }
}
