/*
 * Base binding holding one edit field and two text views, passed in by a subclass and kept in
 * public final fields; it declares no variables.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * An input dialog: a title, the text field and the submit button.
 */
public abstract class EditTextPairBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView firstText;

  protected EditTextPairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText,
      android.widget.TextView secondText,
      android.widget.TextView firstText) {
    // The @NonNull annotations are not enforced here, so a null argument is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.secondText = secondText;
    this.firstText = firstText;
  }
}
