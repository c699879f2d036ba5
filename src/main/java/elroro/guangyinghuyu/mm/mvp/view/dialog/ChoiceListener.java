/*
 * Receives ConfirmDialog's value after its positive or negative button closes it.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

public interface ChoiceListener {
    void onPositive(String value);

    void onNegative(String value);
}
