/*
 * Base binding holding one input field and one action text view, stored as public final fields by
 * a subclass's constructor call; nothing here is bound from data.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A titled text input with a submit button.
 */
public abstract class EditTitleBaseBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.EditText inputView;

  @NonNull
  public final android.widget.TextView actionView;

  protected EditTitleBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText inputView,
      android.widget.TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.actionView = actionView;
  }
}
