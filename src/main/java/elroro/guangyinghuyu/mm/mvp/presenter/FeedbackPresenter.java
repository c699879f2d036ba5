/*
 * Sends the text from the view's getName as feedback through FeedbackModel, after rejecting empty
 * input. FeedbackSubmitCallback reports the outcome.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import com.selvenor.util.StringUtils;

import elroro.guangyinghuyu.mm.mvp.model.FeedbackModel;
import elroro.guangyinghuyu.mm.mvp.view.contract.NameView;

public class FeedbackPresenter extends BasePresenter {

    NameView view;
    private FeedbackModel model;

    public FeedbackPresenter(NameView view) {
        this.view = view;
        model = new FeedbackModel();
    }

    public void submitFeedback() {
        String name = view.getName();

        // Empty input stops here with a fixed message through showError, before hideLoading, so no
        // loading state starts and no request is sent.
        if (StringUtils.isEmpty(name)) {
            view.showError("反馈内容不能为空");
            return;
        }
        // Submits the text through submitFeedback; the reply arrives in FeedbackSubmitCallback.
        view.hideLoading();
        model.submitFeedback(name, new FeedbackSubmitCallback(this));
    }

    public void detachView() {
        view = null;
    }


}
