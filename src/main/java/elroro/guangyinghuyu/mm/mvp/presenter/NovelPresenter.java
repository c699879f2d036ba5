/*
 * Loads two things for a novel theme page: banner entries through loadNovelBanner and a list of
 * theme novels through loadThemeNovel, handing each result to the BannerListView. Every callback
 * checks the view for null, since detachView may clear it before a response arrives.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.BannerBean;
import elroro.guangyinghuyu.mm.bean.ThemNovelBean;
import elroro.guangyinghuyu.mm.mvp.model.ThemeNovelModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.BannerListView;

public class NovelPresenter extends BasePresenter {
    BannerListView view;
    /**
     * Most recent layout passed to loadThemeNovels; nothing in this class reads it except
     * getRefreshLayout.
     */
    private RefreshLayout refreshLayout;
    private ThemeNovelModel model;

    public NovelPresenter(BannerListView view) {
        this.view = view;
        model = new ThemeNovelModel();
    }

    public void loadNovels() {
        if (view == null)
            return;
        // Held as an Integer so an absent id (null) gets its own mapping, separate from 0; for
        // example null is sent as 1010 while 5 is sent as 5.
        Integer bannerId = view.getBannerId();
        // null, 0 and 1 are mapped to fixed banner ids; other values are passed through
        if (bannerId == null) {
            bannerId = 1010;
        } else if (bannerId == 0) {
            bannerId = 1012;
        } else if (bannerId == 1) {
            bannerId = 1011;
        }
        model.loadNovelBanner(bannerId, new ResultCallback<BannerBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (view != null)
                    view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                if (view != null)
                    view.showBannerError(msg);
            }

            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (view != null)
                    view.showBannerList(bannerBean);
            }
        });
    }

    /**
     * Always requests page 1 with getBannerCount items and uses the raw getBannerId, not the value
     * mapped in loadNovels, so a null or 0 id is sent unchanged. With no view attached nothing is
     * requested, though the RefreshLayout is still stored for getRefreshLayout.
     */
    public void loadThemeNovels(final RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (view != null)
            model.loadThemeNovel(view.getBannerId(), 1, view.getBannerCount(), new ResultCallback<ThemNovelBean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (view != null)
                        view.addDisposable(disposable);
                }

                @Override
                public void onFailure(String msg) {
                    if (view != null)
                        view.showError(msg);
                }

                @Override
                public void onSuccess(ThemNovelBean themNovelBean) {
                    if (view != null)
                        view.showData(themNovelBean);
                }
            });
    }

    public void detachView() {
        view = null;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
}
