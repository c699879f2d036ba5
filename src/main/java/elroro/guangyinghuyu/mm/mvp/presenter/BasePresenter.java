/*
 * Empty abstract base that presenters such as BookPresenter extend; it holds no state.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

public abstract class BasePresenter {
}
