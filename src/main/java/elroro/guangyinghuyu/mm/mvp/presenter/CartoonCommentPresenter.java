/*
 * Runs the comic comment screen: each method reads the view's title, starts a CommentModel request
 * and passes a callback that holds this presenter and reports back to view. No method checks view
 * for null, so every call must come before detachView.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import elroro.guangyinghuyu.mm.mvp.model.CommentModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.DetailView;

public class CartoonCommentPresenter extends BasePresenter {

    DetailView view;
    private CommentModel model;


    public CartoonCommentPresenter(DetailView view) {
        this.view = view;
        model = new CommentModel();
    }


    public void loadRandomCartoon() {
        model.loadRandomCartoon(3, new CommentRandomCartoonCallback(this));
    }


    public void postComment(String content) {
        view.hideLoading();
        model.postComment(view.getTitle(), content, new CommentPostCallback(this));
    }


    public void loadComments() {
        // The title is the second argument, the first is empty, and 1, 0 and 5 are passed
        // unchanged; CommentListCallback sends the reply to view.showSecond.
        model.loadComments("", view.getTitle(), 1, 0, 5, new CommentListCallback(this));
    }


    public void detachView() {
        view = null;
    }

}
