/*
 * Runs the registration requests against ApiService: each method builds the service from
 * RetrofitClient, subscribes on the io scheduler and observes on the Android main thread, then
 * maps the response onto a ResultCallback. A response whose code equals "1" goes to onSuccess with
 * the whole bean, any other code goes to onFailure with the bean's error message, and a transport
 * error goes to onFailure with a fixed network-error text. The Disposable is handed out through
 * onSubscribe so the caller can cancel the request.
 */
package elroro.guangyinghuyu.mm.mvp.model;

import com.selvenor.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import elroro.guangyinghuyu.mm.api.ApiService;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.RegisterBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

public class LoginRepository extends BaseModel{
    /**
     * Sends phone, code, type and session together with a constant app key, and the reply is read
     * as a RegisterBean.
     */
    public void register(String phone, String code, String type, String session, ResultCallback callback) {
        RetrofitClient.getRetrofit().create(ApiService.class)
                .register(phone, code, type, session, "YOUR_APP_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterBean>() {
                    @Override
                    public void onNext(RegisterBean registerBean) {
                        // The code is compared as a string, so only exactly "1" counts as success;
                        // a code such as "0" or "-1" takes the failure branch.
                        if (registerBean.getCode().equals("1"))
                            callback.onSuccess(registerBean);
                        else {
                            callback.onFailure(registerBean.getErroMsg());
                        }
                    }

                    // The outcome is already reported from onNext or onError, so completion needs
                    // no action.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error, such as a failed connection or a body that cannot be
                        // parsed, becomes the same fixed message, and the exception detail is not
                        // passed on.
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls this before any result, so the caller holds the Disposable
                        // early enough to cancel the request when its screen goes away.
                        callback.onSubscribe(d);
                    }
                });
    }

    /**
     * Calls getRegisterCode with only the phone number, and it uses the
     * same success and failure rules as register.
     */
    public void getRegisterCode(String phone, ResultCallback callback) {
        RetrofitClient.getRetrofit().create(ApiService.class)
                .getRegisterCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean.getCode().equals("1"))
                            callback.onSuccess(loginBean);
                        else {
                            callback.onFailure(loginBean.getErroMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure("网络错误，请稍后再试...");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }
                });
    }


}
