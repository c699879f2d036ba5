/*
 * Contract between the repositories and the presenters: onSubscribe receives the request's
 * Disposable first, then onSuccess or onFailure reports the outcome, with T bounded by BaseBean so
 * that getCode is available.
 */
package elroro.guangyinghuyu.mm.mvp.repository.callback;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface ResultCallback<T extends BaseBean> {
    void onSuccess(T data);

    void onFailure(String msg);

    void onSubscribe(Disposable d);
}
