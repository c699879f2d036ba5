/*
 * Looks up one title text by id through the inherited views helper.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * A single title text.
 */
public abstract class SingleTextBaseBinding extends ViewsOnlyBinding {
    // views
    public final TextView title;

    protected SingleTextBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.title_text));
    }

    private SingleTextBaseBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Slot 1 is the view for the single id, and a title_text that is not a TextView fails this
        // cast.
        title = (TextView) views[1];
    }
}
