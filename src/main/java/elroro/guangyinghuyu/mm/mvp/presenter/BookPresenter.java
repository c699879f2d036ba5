/*
 * Drives a paged bookshelf view: it loads novel or comic collections for the view's current page
 * and deletes items from either shelf, routing each result to PageView. The Disposable of every
 * request is handed to the view through addDisposable. bindRefreshLayout and refreshBooks also
 * store the RefreshLayout so that getRefreshLayout can return it later.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.BookBean;
import elroro.guangyinghuyu.mm.mvp.model.BookRepository;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.PageView;

public class BookPresenter extends BasePresenter {
    /**
     * Package-private and set to null by detachView; the callbacks read it when a result arrives.
     */
    PageView view;
    private BookRepository repository;
    /**
     * Holds the last layout passed to bindRefreshLayout or refreshBooks, and stays null until one
     * of them runs.
     */
    private RefreshLayout refreshLayout;

    public BookPresenter(PageView view) {
        this.view = view;
       repository = new BookRepository();
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Hides the loading state, then deletes the given collection ids; on success the view receives
     * the position together with the response so it can update that row, and on failure it shows
     * the server message.
     */
    public void deleteNovelCollections(int position,String ids) {
        view.hideLoading();
        repository.deleteNovelCollections(ids, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                view.showEmpty();
                view.showItem(position,data);
            }

            @Override
            public void onFailure(String msg) {
                view.showEmpty();
                view.showMessage(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }
        });
    }

    public void bindRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Page index and page count are read from the view when the call starts and are not stored
        // here.
        repository.loadBooks(view.getPageIndex(), view.getPageCount(), new ResultCallback<BookBean>() {
            @Override
            public void onSuccess(BookBean data) {
                view.showData(data);
            }

            @Override
            public void onFailure(String msg) {
                // On failure only showError runs; unlike the delete paths, showEmpty is not called
                // first.
                view.showError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }
        });
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }


    /**
     * Same view flow as deleteNovelCollections, but removes a comic from the shelf.
     */
    public void deleteComicCollections(int position,String ids) {
       view.hideLoading();
        repository.deleteComicCollections(ids, new ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                view.showEmpty();
                view.showItem(position,data);
            }

            @Override
            public void onFailure(String msg) {
                view.showEmpty();
                view.showMessage(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }
        });
    }

    /**
     * Replaces the stored layout and loads the comic shelf for the view's current page.
     */
    public void refreshBooks(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        repository.loadComicCollections(view.getPageIndex(), view.getPageCount(), new ResultCallback<BookBean>() {
            @Override
            public void onSuccess(BookBean data) {
                view.showData(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);

            }
        });
    }

}
