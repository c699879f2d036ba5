package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.HistoryModel;
import elroro.guangyinghuyu.mm.mvp.model.CartoonDetailsModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.CommentView;

/**
 * Presenter for the comic details screen. Every method returns at once when the view is
 * detached, so no request starts after detachView.
 */
public class CartoonListDetailsPresenter extends BasePresenter {

    /**
     * The field is package-private so callbacks in this package can read it. It is null after
     * detachView.
     */
    CommentView view;
    private CartoonDetailsModel userModel;
    private HistoryModel cartoonModel;


    public CartoonListDetailsPresenter(CommentView view) {
        this.view = view;
        userModel = new CartoonDetailsModel();
        cartoonModel = new HistoryModel();
    }


    public void checkCollection() {
        if (view == null) {
            return;
        }
        userModel.checkComicCollection(view.getContent(), new CollectionCheckCallback(this));
    }


    public void loadHistory() {
        if (view == null) {
            return;
        }
        // Loads history with the fixed arguments 0 and 1 after the content key.
        cartoonModel.loadHistory(view.getContent(), 0, 1, new UserHistoryCallback(this));
    }


    public void loadCartoonDetails() {
        if (view == null) {
            return;
        }
        view.hideLoading();
        userModel.loadCartoonList(view.getContent(), new UserCartoonDetailCallback(this));
    }


    /**
     * Sends the content through addComicCollection, and its reply goes to
     * showCollection.
     */
    public void addCollection() {
        if (view == null) {
            return;
        }
        // CollectionAddCallback calls showEmpty on both success and failure.
        view.hideLoading();
        userModel.addComicCollection(view.getContent(), new CollectionAddCallback(this));
    }


    /**
     * Requests already sent still reply. CollectionAddCallback checks view for null first, so it
     * drops those replies.
     */
    public void detachView() {
        view = null;
    }

}
