/*
 * Sends a logout request through LogoutRepository and reports the outcome to a BaseView. The
 * callback first gives its Disposable to the view through addDisposable. On either outcome it
 * calls showEmpty before showError or showData, and detachView clears the view reference.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.model.LogoutRepository;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.BaseView;

/**
 * Presenter that logs the user out.
 */
public class LogoutPresenter extends BasePresenter {
    BaseView view;
    private LogoutRepository logoutModel;

    public LogoutPresenter(BaseView view){
        this.view=view;
        logoutModel=new LogoutRepository();

    }

    /**
     * These callbacks use view without a null check, so the view must stay attached until the
     * logout response arrives.
     */
    public void logout(){
        view.hideLoading();
        logoutModel.logout(new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String response) {
                view.showEmpty();
                view.showError(response);
            }

            @Override
            public void onSuccess(BaseBean response) {
                view.showEmpty();
                view.showData(response);
            }
        });
    }

    public void detachView() {
        view=null;
    }
}
