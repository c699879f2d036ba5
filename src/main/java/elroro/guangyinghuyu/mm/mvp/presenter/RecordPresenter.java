/*
 * Loads paged recharge and consumption records from RecordModel for a PageStateView, using the
 * page index and size the view reports when each call starts. Both loads share one pattern: a null
 * RefreshLayout means the view's own loading state is toggled with hideLoading and showEmpty,
 * while a non-null one skips those calls and is kept for getRefreshLayout. Each request's
 * Disposable is handed to the view through addDisposable.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.ConsumeRecordBean;
import elroro.guangyinghuyu.mm.bean.RechargeRecordBean;
import elroro.guangyinghuyu.mm.mvp.model.RecordModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.PageStateView;

public class RecordPresenter extends BasePresenter {
    PageStateView view;
    private RecordModel model;
    /**
     * Overwritten by whichever load ran last, so it reflects the latest call, not necessarily the
     * one whose response is arriving.
     */
    private RefreshLayout refreshLayout;

    public RecordPresenter(PageStateView view) {
        this.view = view;
        model = new RecordModel();
    }

    public void detachView(){
        view=null;
    }
    public void loadRechargeRecords(final RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if (refreshLayout==null){
            view.hideLoading();
        }
        model.getRechargeRecords(view.getPageIndex(), view.getPageCount(), new ResultCallback<RechargeRecordBean>() {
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
            public void onSuccess(RechargeRecordBean bean) {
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
     * Same flow as loadRechargeRecords but for consumption records, delivered as a
     * ConsumeRecordBean to the same showData.
     */
    public void loadConsumeRecords(final RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if (refreshLayout==null){
            view.hideLoading();
        }
        model.getConsumeRecords(view.getPageIndex(), view.getPageCount(), new ResultCallback<ConsumeRecordBean>() {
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
            public void onSuccess(ConsumeRecordBean bean) {
                if (refreshLayout==null){
                    view.showEmpty();
                }
                view.showData(bean);
            }
        });
    }
}
