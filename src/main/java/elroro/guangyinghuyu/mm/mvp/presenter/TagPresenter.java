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
        // Type is 1 only when the view has content and a state code other than 0 or 1; for
        // example, code 2 with content gives 1, and code 1 gives 2.
        int type = 2;
        int code = view.getStateCode();
        if (!view.isEmpty() && code != 0 && code != 1) {
            type = 1;
        }
        if (isRefresh) {
            view.hideLoading();
        }
        model.loadTag(type, new TagLoadCallback(this, isRefresh));
    }

}
