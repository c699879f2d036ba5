package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of fragment_recharge_record.
 */
public class RecyclerRefreshBinding3 extends RecyclerSmartRefreshBinding {

    public RecyclerRefreshBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
