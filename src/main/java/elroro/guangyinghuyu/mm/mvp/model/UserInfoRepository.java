/*
 * Sends a profile update to the server and reports the outcome to a ResultCallback, with the
 * request on an io thread and the callback on the main thread.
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

public class UserInfoRepository {
    /**
     * Sends name and sex through updateUserInfo. A code of "1" is success, any other code is a
     * failure carrying the server's message.
     */
    public void updateUserInfo(String name, int sex, ResultCallback callback) {
        // A new ApiService proxy is created from RetrofitClient.getInstance on every call.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(name, sex)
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
                        // Transport or parsing errors become one fixed network message, and the
                        // Throwable is not passed on.
                        callback.onFailure("网络错误，请稍后再试...");

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable reaches the caller before any result, so the update can
                        // be cancelled.
                        callback.onSubscribe(d);
                    }
                });
    }
}
