/*
 * Loads one category tab's comics through ClassifyModel, either as a first load with the tab index
 * or as a further page without it. Both methods store the refresh layout they receive before the
 * null check on view, and callers read it back through getRefreshLayout. ClassifyLoadCallback and
 * ClassifyMoreCallback carry replies to the view.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.ClassifyModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.TabView;

public class ClassifyPresenter extends BasePresenter {

    TabView view;
    private ClassifyModel model;
    /**
     * Holds only the layout from the latest call of either load method, so an earlier request's
     * layout is replaced; it may be null.
     */
    private com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;


    public ClassifyPresenter(TabView view) {
        this.view = view;
        model = new ClassifyModel();
    }


    public void detachView() {
        view = null;
    }


    public void loadClassify(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (view == null) {
            return;
        }
        // Passes the tab index, tab count, tab title, page index and page count that the view
        // reports when this is called.
        model.loadClassify(view.getTabIndex(), view.getTabCount(), view.getTabTitle(), view.getPageIndex(), view.getPageCount(), new ClassifyLoadCallback(this));
    }

    public com.scwang.smartrefresh.layout.api.RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void loadMoreClassify(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (view == null) {
            return;
        }
        // Unlike loadClassify, this sends no tab index and calls loadClassifyPage, reading the
        // page position from the view.
        model.loadClassifyPage(view.getTabCount(), view.getTabTitle(), view.getPageIndex(), view.getPageCount(), new ClassifyMoreCallback(this));
    }

}
