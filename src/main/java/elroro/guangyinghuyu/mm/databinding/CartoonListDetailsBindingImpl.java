/*
 * Binds the activity_cartoon_list_details layout. It keeps fifteen id-mapped views for the parent
 * and holds two extra text views for the comic's name and tags. setData stores the comic, sets a
 * dirty bit and asks for a rebind; executeBindings later writes the comic's name and tags into
 * those two views. The dirty bits sit in one long under the binding's lock: 0x1 marks new data and
 * 0x2 a full refresh, which the constructor requests so the texts are bound once even before any
 * data arrives.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.CartoonListDetailsBean;

/**
 * Binding of activity_cartoon_list_details: shows the comic's name and tags in the header.
 */
public class CartoonListDetailsBindingImpl extends CartoonListDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 18-slot array; ids take slots 3 to 17, leaving
        // slots 0 to 2 for the FrameLayout and the two TextViews held below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.content_layout_cartoon, 5);
        sViewsWithIds.put(R.id.header_layout_cartoon, 6);
        sViewsWithIds.put(R.id.header_mask, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
        sViewsWithIds.put(R.id.blur_view, 10);
        sViewsWithIds.put(R.id.cover_layout, 11);
        sViewsWithIds.put(R.id.cover_image, 12);
        sViewsWithIds.put(R.id.activity_return, 13);
        sViewsWithIds.put(R.id.activity_button_collect, 14);
        sViewsWithIds.put(R.id.activity_button_read_chapter, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CartoonListDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must cover every slot: the highest slot in the id map is 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CartoonListDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.support.design.widget.CoordinatorLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.BlurView) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (elroro.guangyinghuyu.mm.mvp.view.customView.MyTabLayout) bindings[16]
                , (android.support.v4.view.ViewPager) bindings[17]
        );
        // The three views this class keeps have their tags cleared once they are stored in fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is recognized and routed to setData; other ids return false.
        if (1 == variableId) {
            setData((CartoonListDetailsBean.DataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable CartoonListDetailsBean.DataBean data) {
        // The field is written before the dirty bit is set, so the pass that sees 0x1 also sees
        // the new data.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the count passed up is 0, so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so data set during this pass raises a new
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonListDetailsBean.DataBean data = mData;
        // Runs when either bit is set: right after construction 0x2 & 0x3 = 0x2, and after setData
        // 0x1 & 0x3 = 0x1. A null comic writes null to both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data == null ? null : data.getName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data == null ? null : data.getTags());
        }
    }
}
