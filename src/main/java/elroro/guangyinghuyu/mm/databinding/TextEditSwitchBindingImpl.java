/*
 * Looks up the four form views by id and passes them to TextEditSwitchBinding with no observed
 * fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_userinfo; it has no variables.
 */
public class TextEditSwitchBindingImpl extends TextEditSwitchBinding {

    public TextEditSwitchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_layout, R.id.edit_text, R.id.switch_button, R.id.submit));
    }

    private TextEditSwitchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 follow title_layout, edit_text, switch_button and submit, so the submit
        // view becomes textView and title_layout becomes titleBar.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.CompoundButton) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
    }
}
