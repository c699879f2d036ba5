/*
 * Looks up one RecyclerView by the recycleListView id through the inherited views helper and keeps
 * it as a field.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * A single list.
 */
public abstract class RecyclerViewBinding extends ViewsOnlyBinding {
    // views
    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, views(bindingComponent, root, R.id.recycleListView));
    }

    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the view for the only id passed, and slot 0 is not read. A view there that
        // is not a RecyclerView throws ClassCastException.
        recyclerView = (RecyclerView) views[1];
    }
}
