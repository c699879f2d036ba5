/*
 * Logs the user out through ApiService.logout on an io thread and delivers the BaseBean result on
 * the main thread to the ResultCallback the caller supplies.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.api.RetrofitClient;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class LogoutRepository {
    /**
     * Calls logout. A response code of "1" is success and anything else
     * goes to onFailure with the server message.
     */
    public void logout(ResultCallback callback) {
        // Uses RetrofitClient.getInstance from the api package, a different client class from the
        // one the registration calls use.
        RetrofitClient.getInstance().create(ApiService.class)
                .logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("1")) {
                            callback.onSuccess(baseBean);
                        } else {
                            callback.onFailure(baseBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parse errors all map to one fixed message rather than the
                        // exception text.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passing the Disposable out lets the caller cancel the logout request.
                        callback.onSubscribe(d);
                    }
                });
    }
}
