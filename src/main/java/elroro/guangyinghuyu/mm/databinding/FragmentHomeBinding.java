/*
 * Looks up five views by id under the root when the binding is built and keeps them as final
 * fields: two containers, an image, the custom tab strip and the pager. The lookup happens in one
 * call, and the private constructor reads the results by position.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout;

/**
 * Home page: tab strip over a pager, with search and history shortcuts.
 */
public abstract class FragmentHomeBinding extends ViewsOnlyBinding {
    // views
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ImageView imageView;
    public final MyTabLayout tabLayout;
    public final ViewPager viewPager;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.left_container, R.id.right_container, R.id.image_view,
                R.id.myTabLayout, R.id.viewPager));
    }

    /**
     * Slots 1 to 5 match the id order: myTabLayout is the fourth id, so it is read from slot 4 and
     * cast to MyTabLayout.
     */
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        leftContainer = (LinearLayout) views[1];
        rightContainer = (LinearLayout) views[2];
        imageView = (ImageView) views[3];
        tabLayout = (MyTabLayout) views[4];
        viewPager = (ViewPager) views[5];
    }
}
