/*
 * Sends a random-comic result to CartoonReaderPresenter's view with showRandom and ignores
 * failures.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;

class RandomCartoonCallback implements ResultCallback<RandomCartoonBean> {
	final CartoonReaderPresenter p;

	RandomCartoonCallback(CartoonReaderPresenter p) {
		this.p = p;
	}

	@Override
	public void onSubscribe(Disposable d) {
		p.view.addDisposable(d);
	}

	@Override
	public void onFailure(String msg) {
	}

	@Override
	public void onSuccess(RandomCartoonBean data) {
		// The whole bean goes to the view without a code check, so any bean passed to onSuccess is
		// shown.
		p.view.showRandom(data);
	}
}
