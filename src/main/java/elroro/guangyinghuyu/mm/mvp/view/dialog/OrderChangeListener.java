/*
 * Told the new order each time CartoonCatalogDialog's order toggle reverses its list.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

public interface OrderChangeListener {
    void onOrderChanged(boolean ascending);
}
