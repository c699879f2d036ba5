/*
 * Fetches search results page by page for a ListCountView, either as a first search or as a
 * further page. Both entry points pass the view's total, page index and page count to
 * SearchRepository. They also store the RefreshLayout they were given, which the view can read
 * back through getRefreshLayout. A null layout marks a request started without a refresh control,
 * and only then are hideLoading and showEmpty called. Errors and data are passed to the view in
 * every case.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.SearchBean;
import elroro.guangyinghuyu.mm.mvp.model.SearchRepository;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.ListCountView;

public class SearchPresenter extends BasePresenter {
    ListCountView view;
    private SearchRepository searchModel;
    /**
     * Holds the layout from the most recent search or loadMore call, or null if that call passed
     * none; each call overwrites it.
     */
    private RefreshLayout refreshLayout;

    public SearchPresenter(ListCountView view){
        this.view=view;
        searchModel=new SearchRepository();
    }

    public void detachView() {
        view=null;
    }

    /**
     * The callbacks capture the parameter, which shadows the field, so a later call cannot change
     * how this request's response is handled.
     */
    public void search(RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if(refreshLayout==null){
            view.hideLoading();
        }
        // Paging values are read once when the request starts, so the view must already hold the
        // page it wants.
        searchModel.searchBooks(view.getTotal(), view.getPageIndex(),view.getPageCount(),new ResultCallback<SearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Unlike RegisterPresenter, these callbacks do not check view for null, so the
                // view must stay attached until the request finishes.
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if(refreshLayout==null){
                    view.showEmpty();
                }
                view.showError(response);
            }

            @Override
            public void onSuccess(SearchBean response) {

                if(refreshLayout==null){
                    view.showEmpty();
                }
                view.showData(response);
            }
        });
    }
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }
    /**
     * Follows the same flow as search but calls loadBooks. The response still arrives through
     * showData, so the view itself must tell a first page from an appended one.
     */
    public void loadMore(RefreshLayout refreshLayout){
        this.refreshLayout=refreshLayout;
        if(refreshLayout==null){
            view.hideLoading();
        }
        searchModel.loadBooks(view.getTotal(), view.getPageIndex(),view.getPageCount(),new ResultCallback<SearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if(refreshLayout==null){
                    view.showEmpty();
                }
                view.showError(response);
            }

            @Override
            public void onSuccess(SearchBean response) {

                if(refreshLayout==null){
                    view.showEmpty();
                }
                view.showData(response);
            }
        });
    }


}
