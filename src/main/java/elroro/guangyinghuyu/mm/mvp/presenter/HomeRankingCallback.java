/*
 * Delivers the reply of HomePagePresenter.loadRankingList to its BannerView: the subscription goes
 * to addDisposable, failure text to showError and the list to showData. No null check is made, so
 * the view must still be attached when the reply arrives.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class HomeRankingCallback implements ResultCallback<RankingListBean> {
    final HomePagePresenter presenter;

    HomeRankingCallback(HomePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.view.addDisposable(disposable);
    }


    @Override
    public void onFailure(String msg) {
        // Unlike banner failures, ranking failures go to showError.
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(RankingListBean rankingModel) {
        presenter.view.showData(rankingModel);
    }
}
