/*
 * Makes CartoonDetailsBinding concrete: it looks up the thirteen views by id and passes them, cast
 * to their declared types, to the parent constructor.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binding of activity_cartoon_details; it has no variables.
 */
public class CartoonDetailsBindingImpl extends CartoonDetailsBinding {

    /**
     * Lists thirteen ids in the order of the parent's parameters; the private constructor reads
     * slots 1 to 13, one slot for each id.
     */
    public CartoonDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.refresh_layout, R.id.recycler_view, R.id.hint_layout, R.id.overlay, R.id.vip_bar, R.id.title_view, R.id.subtitle_view, R.id.price_view, R.id.payButton, R.id.rechargeButton, R.id.closeButton, R.id.catalogButton, R.id.commentButton));
    }

    /**
     * Slot 0 is not read. A view whose class differs from its cast, for example a refresh_layout
     * view that is not a SmartRefreshLayout, throws ClassCastException while the binding is built.
     */
    private CartoonDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
    }
}
