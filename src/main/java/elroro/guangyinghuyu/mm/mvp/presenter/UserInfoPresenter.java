/*
 * Submits the view's nickname and count values to UserInfoRepository as a user-info update and
 * reports the result to a SimpleView.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.model.UserInfoRepository;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.SimpleView;

/**
 * Presenter that updates the user's name and sex from the view.
 */
public class UserInfoPresenter extends BasePresenter {
    SimpleView view;
    private UserInfoRepository userInfoModel;


    public UserInfoPresenter(SimpleView view) {
        this.view = view;
        userInfoModel = new UserInfoRepository();

    }


    public void submit() {
        // If no view is set, the method returns without sending any request.
        if(view==null){
            return;
        }
        view.hideLoading();
        // Both values are read from the view when the call starts, and the callbacks check view
        // again before each use.
        userInfoModel.updateUserInfo(view.getNickName(), view.getCount(), new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if(view==null){
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                if(view==null){
                    return;
                }
                view.showEmpty();
                view.showError(response);
            }

            @Override
            public void onSuccess(BaseBean response) {
                if(view==null){
                    return;
                }
                // On both outcomes showEmpty runs before showData or showError.
                view.showEmpty();
                view.showData(response);
            }
        });
    }


}
