package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_home.
 */
public class TabPagerBindingImpl2 extends TabPagerBinding2 {

    public TabPagerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
