/*
 * Base type for an icon-and-text row binding. It only hands the icon ImageView and the TextView to
 * callers and declares no bindable variable.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView textView;

    /**
     * Both views arrive already located; this constructor just stores them in the public final
     * fields.
     */
    protected ImageTextItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
