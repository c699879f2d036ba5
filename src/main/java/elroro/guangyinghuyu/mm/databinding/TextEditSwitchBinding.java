/*
 * Stores four views handed in by a subclass: a title bar LinearLayout, an EditText, a
 * CompoundButton and a TextView. It binds no data itself.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The profile form: nickname field, a switch and the submit button.
 */
public abstract class TextEditSwitchBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.CompoundButton switchButton;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * The switch is typed as CompoundButton, so the layout may use any subclass of it. The four
   * views go into the fields in parameter order.
   */
  protected TextEditSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout titleBar,
      android.widget.EditText editText,
      android.widget.CompoundButton switchButton,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.editText = editText;
    this.switchButton = switchButton;
    this.textView = textView;
  }
}
