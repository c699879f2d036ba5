/*
 * Loads a page of comments, sending the view's text either as the first argument or as the comic
 * id depending on getCount. A null refresh layout marks a first load, which calls hideLoading
 * here; CommentLoadCallback later calls showEmpty for the same case.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.CommentModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.CountView;

public class CommentListPresenter extends BasePresenter {

    CountView view;
    private CommentModel model;
    private com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    public CommentListPresenter(CountView view) {
        this.view = view;
        model = new CommentModel();
    }

    public void detachView() {
        view = null;
    }


    public void loadComments(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // A refresh or load-more passes a layout and so skips hideLoading; a plain first load
        // passes null.
        if (refreshLayout == null) {
            view.hideLoading();
        }
        String sub = "";
        String cartoonId = "";
        // When getCount returns 1, the text goes into sub and cartoonId stays empty; for any other
        // count, such as 2, the text goes into cartoonId and sub stays empty.
        if (view.getCount() == 1) {
            sub = view.getCountText();
        } else {
            cartoonId = view.getCountText();
        }
        // The third argument is always 1; page index and count come from the view.
        model.loadComments(sub, cartoonId, 1, view.getPageIndex(), view.getPageCount(), new CommentLoadCallback(this, refreshLayout));
    }

    public com.scwang.smartrefresh.layout.api.RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

}
