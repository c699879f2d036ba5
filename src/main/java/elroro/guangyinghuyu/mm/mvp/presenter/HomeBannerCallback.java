/*
 * Delivers the banner from HomePagePresenter.loadBanner to view.showBanner and registers the
 * subscription with the view. The view must still be attached, since no step checks it for null.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class HomeBannerCallback implements ResultCallback<BannerBean> {
    final HomePagePresenter presenter;

    HomeBannerCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {
        // Banner failures go to showMessage, not showError as in HomeRankingCallback.
        presenter.view.showMessage(msg);
    }

    @Override
    public void onSuccess(BannerBean bannerBean) {
        presenter.view.showBanner(bannerBean);
    }
}
