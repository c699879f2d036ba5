/*
 * Fills a ranking list row from a RankingListBean.DataBean. The cover is loaded from the bean's
 * cover path; the name, tags and content go to three text views, and a hot-number line to a
 * fourth. The count TextView is only located by id and is not written here. setRankingBean marks
 * bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings clears both
 * bits and rewrites the five views when either was set.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RankingListBean;

public class RankingListItemBindingImpl extends RankingListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The rank text is found by id in slot 6. The root and the five bound views come from binding
     * tags in slots 0 to 5, for 7 slots in total.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rank_text, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 5 show the name, tags, content and hot-number line, in that order.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    private long mDirtyFlags = -1L;


    public RankingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RankingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countView is slot 6 and coverView is slot 1, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags left on the tag-located views; the count view found by id keeps
        // its tag.
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setRankingBean((RankingListBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setRankingBean(RankingListBean.DataBean RankingBean) {
        this.rankingBean = RankingBean;
        synchronized(this) {
            // Setting the bit under the lock keeps a pass already inside executeBindings from
            // losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags together, so a bean set during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String hotNumberWithLabel = null;
        java.lang.String hotNumberText = null;
        java.lang.String rankingBeanTags = null;
        elroro.guangyinghuyu.mm.bean.RankingListBean.DataBean rankingBean = this.rankingBean;
        java.lang.String rankingBeanCoverPath = null;
        java.lang.String rankingBeanContent = null;
        // Stays 0 when the bean is null, so the row then shows the prefix, 0 and the suffix.
        int rankingBeanHotNumber = 0;
        java.lang.String rankingBeanName = null;
        java.lang.String hotNumberSuffix = null;

        // Runs for a new bean (flags 1) or after invalidateAll (flags 2), since both are non-zero
        // under mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rankingBean != null) {
                    // read rankingBean.tags
                    rankingBeanTags = rankingBean.getTags();
                    // read rankingBean.coverPath
                    rankingBeanCoverPath = rankingBean.getCoverPath();
                    // read rankingBean.content
                    rankingBeanContent = rankingBean.getContent();
                    // read rankingBean.hotNumber
                    rankingBeanHotNumber = rankingBean.getHotNumber();
                    // read rankingBean.name
                    rankingBeanName = rankingBean.getName();
                }


                // label text followed by the hot number
                hotNumberWithLabel = mboundView5.getResources().getString(R.string.hot_number_prefix) + rankingBeanHotNumber;
                // text appended after the hot number
                hotNumberSuffix = mboundView5.getResources().getString(R.string.hot_number_suffix);


                // Example: a hot number of 57 gives the prefix text, then "57", then the suffix
                // text. The resources are read through mboundView5, the view that receives the
                // result.
                hotNumberText = hotNumberWithLabel + hotNumberSuffix;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same loading_error drawable is passed for both drawable arguments of loadImage.
            com.selvenor.utils.CommonUtils.loadImage(this.coverView, rankingBeanCoverPath, getDrawableFromResource(this.coverView, R.drawable.loading_error), getDrawableFromResource(this.coverView, R.drawable.loading_error));
            // With a null bean, these three strings stay null and the texts are cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rankingBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankingBeanTags);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankingBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hotNumberText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): rankingBean
        flag 1 (0x2L): null
    flag mapping end*/
}
