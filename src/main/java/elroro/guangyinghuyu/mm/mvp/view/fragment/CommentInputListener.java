/*
 * Hands text submitted in the comment InputDialog to the owning fragment's package-private
 * presenter through postComment.
 */
package elroro.guangyinghuyu.mm.mvp.view.fragment;

import elroro.guangyinghuyu.mm.mvp.view.dialog.InputListener;

class CommentInputListener implements InputListener {
    final CartoonListDetailsFragment fragment;

    CommentInputListener(CartoonListDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String comment) {
        this.fragment.presenter.postComment(comment);
    }
}
