/*
 * Wraps the chapter-catalog layout. It looks up the list view and three text views once through
 * ViewsOnlyBinding.views and keeps them in final fields. No variables are bound.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import elroro.guangyinghuyu.mm.R;

/**
 * Chapter catalog: a count text, two sort buttons and the chapter list.
 */
public abstract class TextListBinding extends ViewsOnlyBinding {
    // views
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected TextListBinding(DataBindingComponent bindingComponent, View root) {
        // The order of the ids sets the slots: recycleListView is 1, first_text 2, second_text 3
        // and third_text 4. The casts below must follow this order.
        this(bindingComponent, root, views(bindingComponent, root, R.id.recycleListView, R.id.first_text, R.id.second_text,
                R.id.third_text));
    }

    /**
     * This private constructor takes the looked-up array so that every final field is assigned
     * from a single lookup.
     */
    private TextListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) views[1];
        firstText = (TextView) views[2];
        secondText = (TextView) views[3];
        thirdText = (TextView) views[4];
    }
}
