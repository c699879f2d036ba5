/*
 * Finds the input and action views by id under the root and hands them to the base binding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_feedback; it has no variables.
 */
public class EditTitleBinding extends EditTitleBaseBinding {

    public EditTitleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.input_view, R.id.action_view));
    }

    private EditTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the input_view result and slot 2 the action_view one, matching the id
        // order; changing that order means changing these indexes.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
    }
}
