/*
 * Root contract that every view here extends: typed data, error and empty callbacks, an
 * end-of-loading call, and a hook that takes RxJava disposables.
 */
package elroro.guangyinghuyu.mm.mvp.view.contract;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;

public interface BaseView<T extends BaseBean> {
    void showError(String msg);

    void showData(T bean);

    void hideLoading();

    void showEmpty();

    void addDisposable(Disposable subscription);
}
