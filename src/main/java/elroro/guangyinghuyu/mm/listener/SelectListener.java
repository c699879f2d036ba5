/*
 * Single-method callback that reports a chosen item by its int position.
 */
package elroro.guangyinghuyu.mm.listener;

public interface SelectListener {

    void select(int position);

}
