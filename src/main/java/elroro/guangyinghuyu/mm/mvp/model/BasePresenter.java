package elroro.guangyinghuyu.mm.mvp.model;

/**
 * Marker base type with no members; none of the presenters shown extend it.
 */
public abstract class BasePresenter {
}
