/*
 * Loads paged ranking lists for a CountableView through RankingModel, reading the setting count,
 * page index and page count from the view at call time. The RefreshLayout argument selects the
 * display mode: when it is null, the presenter calls hideLoading before the request and showEmpty
 * in the callbacks; otherwise those calls are skipped and only showData or showError runs. The
 * most recent layout passed is kept in a field and returned by getRefreshLayout.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.RankingListBean;
import elroro.guangyinghuyu.mm.mvp.model.RankingModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.CountableView;

public class RankingPresenter extends BasePresenter {

    CountableView view;

    /**
     * Overwritten by every load call, so after overlapping requests it holds the layout from the
     * latest call.
     */
    private RefreshLayout refreshLayout;

    private RankingModel rankingModel;

    public RankingPresenter(CountableView view) {
        this.view=view;
        rankingModel=new RankingModel();
    }

    /**
     * No method checks view for null, so load calls must not be made after this.
     */
    public void detachView(){
        view=null;
    }

    /**
     * Example: loadRanking(null) calls hideLoading, then showEmpty and showData on success;
     * loadRanking(layout) calls only showData. The callbacks test the captured parameter, not the
     * field, so a later call cannot change this request's mode.
     */
    public void loadRanking(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;

        if (refreshLayout == null) {
            view.hideLoading();
        }
        rankingModel.loadRankingList(view.getSettingCount(),view.getPageIndex(), view.getPageCount(), new ResultCallback<RankingListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                if (refreshLayout == null) {
                    view .showEmpty();
                }
                view.showError(message);
            }

            @Override
            public void onSuccess(RankingListBean result) {
                if (refreshLayout == null) {
                    view.showEmpty();
                }
                view.showData(result);
            }
        });
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Calls loadRankingCategory rather than loadRankingList; the null-layout handling is the same.
     */
    public void loadMoreRanking(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (refreshLayout == null) {
            view.hideLoading();
        }
        // Same flow as loadRanking, with the same three paging values read from the view.
        rankingModel.loadRankingCategory(view.getSettingCount(), view.getPageIndex(), view.getPageCount(), new ResultCallback<RankingListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                if (refreshLayout == null) {
                    view.showEmpty();
                }
                view.showError(message);
            }

            @Override
            public void onSuccess(RankingListBean result) {
                if (refreshLayout == null) {
                    view.showEmpty();
                }
                view.showData(result);
            }
        });
    }
}
