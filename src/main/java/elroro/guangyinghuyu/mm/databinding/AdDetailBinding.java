/*
 * Makes BannerHeaderBinding concrete; all view lookups run in that class's protected constructor,
 * which this one calls.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_home_banner.
 */
public class AdDetailBinding extends BannerHeaderBinding {

    public AdDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
