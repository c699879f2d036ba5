/*
 * Callback that reports which option of ChoicePopup was tapped, as an index.
 */
package elroro.guangyinghuyu.mm.mvp.view.popup;

public interface ChoiceListener {
    void onChoice(int which);
}
