/*
 * Drives the home page's banner, theme and ranking requests through one HomeModel. The banner and
 * ranking requests use callbacks built with this presenter; loadRankingPage takes its callback
 * from the caller and stores the given refresh layout for getRefreshLayout.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.HomeModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.BannerView;

public class HomePagePresenter extends BasePresenter {

    BannerView view;
    private HomeModel model;
    private com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;


    public HomePagePresenter(BannerView view) {
        this.view = view;
        model = new HomeModel();
    }


    public void loadBanner() {
        // 1020 is passed unchanged to loadBanner; HomeBannerCallback handles the reply.
        model.loadBanner(1020, new HomeBannerCallback(this));
    }


    /**
     * The caller's callback receives the reply, so this presenter's view is not touched; loadTheme
     * gets null, 0 and 0.
     */
    public void loadRankingPage(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, ResultCallback callback) {
        this.refreshLayout = refreshLayout;
        model.loadTheme(null, 0, 0, callback);
    }


    public void loadRankingList() {
        // Passes 0, 0 and 20 unchanged; the reply goes to view.showData through
        // HomeRankingCallback.
        model.loadRankingList(0, 0, 20, new HomeRankingCallback(this));
    }


    public void detachView() {
        view = null;
    }


    public com.scwang.smartrefresh.layout.api.RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
