/*
 * Looks up the single splash_image id under the root and hands the view, cast to ImageView, to the
 * base binding.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_welcome; it has no variables.
 */
public class ImageViewBindingImpl extends ImageViewBinding {

    public ImageViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.splash_image));
    }

    private ImageViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one id the found view sits in slot 1, and slot 0 is not read.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
    }
}
