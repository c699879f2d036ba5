package elroro.guangyinghuyu.mm.mvp.view.fragment;

import io.reactivex.disposables.Disposable;

import elroro.guangyinghuyu.mm.bean.ThemeBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class CartoonFragment$5 implements ResultCallback<ThemeBean> {
    final CartoonFragment fragment;

    CartoonFragment$5(CartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String error) {
        // Only the refresh layout is fetched. Nothing is shown to the user on failure.
        this.fragment.presenter.getRefreshLayout();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept so the fragment can dispose it along with its others.
        this.fragment.disposables.add(disposable);
    }

    @Override
    public void onSuccess(ThemeBean data) {
        this.fragment.presenter.getRefreshLayout();
        // The theme list is handed to the fragment's private helper only after a success.
        CartoonFragment.access$2300(this.fragment, data.getData());
    }
}
