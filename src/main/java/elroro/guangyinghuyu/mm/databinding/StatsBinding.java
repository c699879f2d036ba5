/*
 * Concrete binding that only passes its component and root to NovelThirdViews, which looks up
 * every view.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of head_vertical_three.
 */
public class StatsBinding extends NovelThirdViews {

    public StatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
