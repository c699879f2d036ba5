/*
 * Finds four image views by id under the root once, in the protected constructor, and exposes them
 * as final fields; subclasses only need to pass the root.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import elroro.guangyinghuyu.mm.R;

/**
 * Four entry images below the selected home page.
 */
public abstract class FourImageBaseBinding extends ViewsOnlyBinding {
    // views
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;

    protected FourImageBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.first_icon, R.id.second_icon, R.id.third_icon, R.id.fourth_icon));
    }

    /**
     * Reads slots 1 to 4, one per id in the order listed above, so first_icon maps to firstIcon
     * and fourth_icon maps to fourthIcon.
     */
    private FourImageBaseBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        firstIcon = (ImageView) views[1];
        secondIcon = (ImageView) views[2];
        thirdIcon = (ImageView) views[3];
        fourthIcon = (ImageView) views[4];
    }
}
