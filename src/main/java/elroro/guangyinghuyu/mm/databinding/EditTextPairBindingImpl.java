/*
 * Builds the edit-pair binding by looking up three ids under the root and passing each found view,
 * cast to its type, to the base constructor.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of dialog_fragment_edit; it has no variables.
 */
public class EditTextPairBindingImpl extends EditTextPairBinding {

    public EditTextPairBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.second_text, R.id.edit_text, R.id.first_text));
    }

    private EditTextPairBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id order above: second_text is slot 1, edit_text slot 2 and first_text
        // slot 3, so the EditText comes from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
    }
}
