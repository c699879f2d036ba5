/*
 * Binds the novel reading screen. mapBindings resolves 22 slots: the root FrameLayout at slot 0
 * and the 21 views listed by id. The constructor casts each slot and passes it to
 * ScrollBaseBinding. Those views cover the chapter title and text, chapter navigation, a menu and
 * a buy panel. Nothing is bound to data: invalidateAll marks the binding dirty and executeBindings
 * only clears the flags.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class ActivityNovelDetailsBinding extends ScrollBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is that view's index in the bindings array read by the private constructor,
        // so changing a number here means changing the matching cast there.
        viewsWithIds.put(R.id.scrollView, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.content_layout, 4);
        viewsWithIds.put(R.id.tv_previous_chapter, 5);
        viewsWithIds.put(R.id.tv_catalog, 6);
        viewsWithIds.put(R.id.tv_next_chapter, 7);
        viewsWithIds.put(R.id.menu_layout, 8);
        viewsWithIds.put(R.id.btn_back, 9);
        viewsWithIds.put(R.id.menu_top_title, 10);
        viewsWithIds.put(R.id.menu_top_image, 11);
        viewsWithIds.put(R.id.btn_hide_menu, 12);
        viewsWithIds.put(R.id.btn_menu_catalog, 13);
        viewsWithIds.put(R.id.btn_comment, 14);
        viewsWithIds.put(R.id.tv_night_mode, 15);
        viewsWithIds.put(R.id.btn_setting, 16);
        viewsWithIds.put(R.id.buy_layout, 17);
        viewsWithIds.put(R.id.tv_buy_title, 18);
        viewsWithIds.put(R.id.tv_price, 19);
        viewsWithIds.put(R.id.btn_buy, 20);
        viewsWithIds.put(R.id.btn_recharge, 21);
    }

    public ActivityNovelDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }
    private ActivityNovelDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ScrollBaseBinding's constructor order, not slot order. For example,
        // buy_layout at slot 17 comes first and the root FrameLayout at slot 0 is fourth from
        // last. A mismatched cast throws ClassCastException when the screen is inflated.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock; there are no values to write afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
