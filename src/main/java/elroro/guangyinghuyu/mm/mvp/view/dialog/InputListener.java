/*
 * Receives the trimmed, non-empty text that InputDialog submits; the dialog stays open.
 */
package elroro.guangyinghuyu.mm.mvp.view.dialog;

public interface InputListener {
    void onSubmit(String text);
}
