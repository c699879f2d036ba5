/*
 * Drives the reading-history screen: it asks HistoryModel for paged history and for deletion of
 * novel or comic view records, and forwards each outcome to the DeleteView. Every request passes
 * its Disposable to the view through addDisposable, so cancelling in-flight work is left to the
 * view. Page index and size are read from the view when each call starts, so paging follows
 * whatever values the view holds at that moment. A RefreshLayout argument, when given, is kept so
 * the view can fetch it back with getRefreshLayout.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.mvp.model.HistoryModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.DeleteView;

public class HistoryPresenter extends BasePresenter{

    DeleteView view;
    private HistoryModel model;
    /**
     * Last RefreshLayout passed to either load method; each call overwrites it, while the
     * callbacks test their own captured parameter instead of this field.
     */
    private  RefreshLayout refreshLayout;

    public HistoryPresenter(DeleteView view) {
        this.view = view;
        model=new HistoryModel();
    }

    public void detachView(){
        view=null;
    }
    /**
     * The view's loading state is switched with hideLoading before the request and closed with
     * showEmpty after either outcome, so the two calls stay paired; position is returned untouched
     * through showDeleted so the view knows which row the result belongs to.
     */
    public void deleteNovelHistory(final int position, String id){
        view.hideLoading();
        model.deleteNovelSeeRecords(id, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                view.showEmpty();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                view.showEmpty();
                view.showDeleted(position,baseBean);
            }
        });
    }
    /**
     * A null refreshLayout marks a load driven by the view's own loading state, so only then are
     * hideLoading and showEmpty called; when a RefreshLayout is given, those calls are skipped and
     * only showError or showData reach the view. Differs from refreshHistory only in calling
     * loadHistory rather than loadHistoryPage.
     */
    public void loadMoreHistory(final RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if (refreshLayout==null){
            view.hideLoading();
        }
        model.loadHistory("", view.getPageIndex(), view.getPageCount(), new ResultCallback<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                if (refreshLayout==null){
                    view.showEmpty();
                }
                view.showError(msg);
            }

            @Override
            public void onSuccess(HistoryBean bean) {
                if (refreshLayout==null){
                    view.showEmpty();
                }
                view.showData(bean);
            }
        });
    }
    /**
     * Same flow and null-layout rule as loadMoreHistory, but the request goes through
     * loadHistoryPage.
     */
    public void refreshHistory(final RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if (refreshLayout==null){
            view.hideLoading();
        }
        model.loadHistoryPage("", view.getPageIndex(), view.getPageCount(), new ResultCallback<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                if (refreshLayout==null){
                    view.showEmpty();
                }
                view.showError(msg);
            }

            @Override
            public void onSuccess(HistoryBean bean) {
                if (refreshLayout==null){
                    view.showEmpty();
                }
                view.showData(bean);
            }
        });
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Same shape as deleteNovelHistory but through deleteComicSeeRecords; success is still
     * reported through showDeleted with the given position.
     */
    public void deleteComicHistory(final int position, String id){
        view.hideLoading();
        model.deleteComicSeeRecords(id, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                view.addDisposable(disposable);
            }

            @Override
            public void onFailure(String msg) {
                view.showEmpty();
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                view.showEmpty();
                view.showDeleted(position,baseBean);
            }
        });
    }
}
