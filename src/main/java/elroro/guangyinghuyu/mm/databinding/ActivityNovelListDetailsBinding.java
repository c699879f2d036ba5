/*
 * Fills the novel detail screen from a NovelListDetailsBean.DataBean. The constructor resolves 27
 * slots through mapBindings and passes most views to NovelListDetailsBinding; it keeps the root
 * and the TextViews in slots 2 to 4 as its own fields. setDataBean, or setVariable with id 1,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the bean
 * once, builds the hot-number text and writes every bound view in one pass. invalidateAll sets bit
 * 0x2 so a full refresh runs without a new bean.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import elroro.guangyinghuyu.mm.R;

/**
 * Binds one NovelListDetailsBean.DataBean to the cover image, name, hot-number text, content and
 * newest title. All other views are only looked up.
 */
public class ActivityNovelListDetailsBinding extends NovelListDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // The ids here take slots 6 to 26; slots 0 to 5 are not in this map and are filled by
        // mapBindings without an id entry.
        viewsWithIds.put(R.id.scrollView, 6);
        viewsWithIds.put(R.id.header_background, 7);
        viewsWithIds.put(R.id.titlebar_layout, 8);
        viewsWithIds.put(R.id.titlebar_root, 9);
        viewsWithIds.put(R.id.titlebar_backTv, 10);
        viewsWithIds.put(R.id.titlebar_titleTv, 11);
        viewsWithIds.put(R.id.titlebar_menuTv, 12);
        viewsWithIds.put(R.id.titlebar_menuIv, 13);
        viewsWithIds.put(R.id.right_container, 14);
        viewsWithIds.put(R.id.tag_layout, 15);
        viewsWithIds.put(R.id.status_text, 16);
        viewsWithIds.put(R.id.vip_text, 17);
        viewsWithIds.put(R.id.catalog_button, 18);
        viewsWithIds.put(R.id.update_text, 19);
        viewsWithIds.put(R.id.comment_title, 20);
        viewsWithIds.put(R.id.btn_post_comment, 21);
        viewsWithIds.put(R.id.comment_recycler, 22);
        viewsWithIds.put(R.id.comment_list_button, 23);
        viewsWithIds.put(R.id.novel_recycler, 24);
        viewsWithIds.put(R.id.shelf_text, 25);
        viewsWithIds.put(R.id.continue_text, 26);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the bean's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the hot number wrapped in its prefix and suffix strings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the bean's content text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityNovelListDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewsWithIds));
    }
    private ActivityNovelListDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // The tag on each data-bound view is cleared once that view is captured.
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and 0x1 is the bean bit; executeBindings masks with 0x3,
                // so either bit leads to the same full pass.
                mDirtyFlags = 0x2l;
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
        boolean variableSet = true;
        // 1 is the id of the dataBean variable; any other id returns false so the caller knows
        // nothing was stored, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setDataBean((elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean DataBean) {
        // The field is set before the flag, so the pass that the flag triggers reads the new bean.
        this.mDataBean = DataBean;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit; notifyPropertyChanged(1) tells observers of the
            // binding that dataBean changed.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several
        // setDataBean calls in a row bind once, with the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so editing the bean's fields never triggers a rebind;
        // call setDataBean again after changing it.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setDataBean arriving during
            // this pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotNumberTextValue = null;
        java.lang.String dataBeanNewNodeTitle = null;
        java.lang.String dataBeanCoverPath = null;
        // Takes one snapshot of the bean so that every read below uses the same object.
        elroro.guangyinghuyu.mm.bean.NovelListDetailsBean.DataBean dataBean = mDataBean;
        java.lang.String hotNumberWithPrefix = null;
        java.lang.String dataBeanContent = null;
        java.lang.String dataBeanName = null;

        // The 0x3 mask takes either the bean bit or the refresh bit; both cases recompute every
        // value.
        if ((dirtyFlags & 0x3l) != 0) {



                    // With a null bean, every value stays null: the text views get null text and
                    // the cover load gets a null path.
                    if (dataBean != null) {
                        // read dataBean.newNodeTitle
                        dataBeanNewNodeTitle = dataBean.getNewNodeTitle();
                        // read dataBean.coverPath
                        dataBeanCoverPath = dataBean.getCoverPath();
                        // read dataBean.content
                        dataBeanContent = dataBean.getContent();
                        // read dataBean.hotNumber
                        hotNumberTextValue = dataBean.getHotNumber();
                        // read dataBean.name
                        dataBeanName = dataBean.getName();
                    }


                    // Builds prefix + hotNumber + suffix. For example, "120" ends up between the
                    // hot_number_prefix and hot_number_suffix strings. With a null bean the middle
                    // reads "null", because Java string concatenation writes null that way.
                    hotNumberWithPrefix = mboundView3.getResources().getString(R.string.hot_number_prefix)+hotNumberTextValue;
                    // The same variable is reused to hold the finished text, because the raw value
                    // is no longer needed.
                    hotNumberTextValue = hotNumberWithPrefix+mboundView3.getResources().getString(R.string.hot_number_suffix);



        }
        // Same mask as above, so views are written only on a pass that recomputed their values.
        if ((dirtyFlags & 0x3l) != 0) {

            // The same loading_error drawable is passed for both drawable arguments of
            // CommonUtils.loadImage.
            com.selvenor.utils.CommonUtils.loadImage(this.coverView, dataBeanCoverPath, getDrawableFromResource(coverView, R.drawable.loading_error), getDrawableFromResource(coverView, R.drawable.loading_error));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hotNumberTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBeanContent);
            // title receives newNodeTitle, not the bean's name; the name goes to mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataBeanNewNodeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): dataBean
        flag 1 (0x2l): null
        flag mapping end*/
}
