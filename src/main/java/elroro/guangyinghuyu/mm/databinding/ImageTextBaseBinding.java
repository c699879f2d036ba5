/*
 * Finds two image views by id under the root once and exposes them as final fields.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import elroro.guangyinghuyu.mm.R;

/**
 * Two entry images below the man home page.
 */
public abstract class ImageTextBaseBinding extends ViewsOnlyBinding {
    // views
    public final ImageView cover;
    public final ImageView content;

    protected ImageTextBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.cl_mws, R.id.cl_ws));
    }

    /**
     * cl_mws is the first id, so slot 1 becomes cover; cl_ws is the second, so content is read
     * from slot 2.
     */
    private ImageTextBaseBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        cover = (ImageView) views[1];
        content = (ImageView) views[2];
    }
}
