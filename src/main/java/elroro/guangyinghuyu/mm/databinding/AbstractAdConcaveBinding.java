/*
 * Binding for a layout with one banner view: the public constructor looks the id up and the
 * private one stores the typed reference.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.mvp.view.customView.BannerView;

/**
 * A banner carousel.
 */
public abstract class AbstractAdConcaveBinding extends ViewsOnlyBinding {
    // views
    public final BannerView adView;

    protected AbstractAdConcaveBinding(DataBindingComponent bindingComponent, View root) {
        // Looking the views up inside the this(...) argument is how the array reaches the private
        // constructor before the final field is set.
        this(bindingComponent, root, views(bindingComponent, root, R.id.banner));
    }

    private AbstractAdConcaveBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the view in this slot isn't a BannerView.
        adView = (BannerView) views[1];
    }
}
