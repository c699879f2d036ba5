package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.TagModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.StateView;

/**
 * Presenter for tags; nothing is requested once the view is detached.
 */
public class TagPresenter extends BasePresenter {

    StateView view;
    private TagModel model;

    public TagPresenter(StateView view) {
        this.view = view;
        model = new TagModel();
    }

    public void detachView() {
        view = null;
    }


    public void loadTags(boolean isRefresh) {
        if (view == null) {
            return;
        }
        // The tags follow the pages' lists: novel tags (type 2), or comic tags (type 1) from state
        // code 3 on, and for code 2 of a view that reports false from isEmpty (the 书城 tab, whose
        // state 2 lists comics; the category screen lists novels for types 0 to 2).
        int type = 2;
        int code = view.getStateCode();
        if (code >= 3 || (code == 2 && !view.isEmpty())) {
            type = 1;
        }
        if (isRefresh) {
            view.hideLoading();
        }
        model.loadTag(type, new TagLoadCallback(this, isRefresh));
    }

}
