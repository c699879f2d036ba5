/*
 * Told the new order each time NovelCatalogDialog's order toggle reverses its list.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

public interface NovelOrderChangeListener {
    void onOrderChanged(boolean ascending);
}
