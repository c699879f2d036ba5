/*
 * Turns the result of an action request for CartoonReaderPresenter into view calls: code "1" shows
 * the order, "-7" sets loading with the stored login flag, and any other code shows the buy error.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class ActionCallback implements ResultCallback {

    final CartoonReaderPresenter p;
    /**
     * Passed to setLoading when the server answers "-7".
     */
    final boolean login;

    ActionCallback(CartoonReaderPresenter p, boolean login) {
        this.p = p;
        this.login = login;
    }

    @Override
    public void onSubscribe(Disposable d) {
     // All three methods return early when the view is null, so a response that arrives after the
     // view is gone does nothing.
     if (p.view==null)
     {
         return;
     }
        p.view.showEmpty();
        p.view.addDisposable(d);
    }

    @Override
    public void onFailure(String msg) {
      if (p.view==null)
     {
         return;
     }
        p.view.showBuyError(msg);
    }

    @Override
    public void onSuccess(BaseBean data) {
        if (p.view==null)
        {
            return;
        }
        p.view.showEmpty();

        if (data.getCode().equals("1")) {
            p.view.showOrder(data);
        } else if (data.getCode().equals("-7")) {
            p.view.setLoading(login);
        } else {
            p.view.showBuyError(data.getErroMsg());
        }
    }
}
