/*
 * Binds one ranking row: setItem stores a RankingListBean.DataBean and sets a dirty bit, and
 * executeBindings later copies its name, tags, content, cover path and hot number into the row's
 * views. The constructor resolves eight view slots and ends with invalidateAll, so the row is
 * filled once even before an item is set. mDirtyFlags is the only shared state and is read and
 * written only under the object's lock.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RankingListBean;

public class ItemRankingListBindingImpl extends ItemRankingListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id: rank_item_layout fills slot 6 and rank_text fills slot 7,
        // both below the array size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.rank_item_layout, 6);
        sViewsWithIds.put(R.id.rank_text, 7);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView nameText;
    private final android.widget.TextView tagsText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView hotNumberText;

    public ItemRankingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor casts each slot to a fixed view type, so a layout whose views
        // differ fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.coverImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.tagsText = (android.widget.TextView) bindings[3];
        this.tagsText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.hotNumberText = (android.widget.TextView) bindings[5];
        this.hotNumberText.setTag(null);
        setRootTag(root);
        // Forces a first pass even without an item, in which case every text is set to null and
        // the hot number reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the invalidate bit,
                // which the 0x3 mask in executeBindings still accepts.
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
        // Only id 1 is handled; a value of another bean type throws ClassCastException from the
        // cast, and any other id returns false without changing state.
        if (1 == variableId) {
            setItem((RankingListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(RankingListBean.DataBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps an invalidate bit that is already pending, so a single pass serves both
            // requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemHotNumber = 0;
        java.lang.String itemContent = null;
        java.lang.String itemCoverPath = null;
        elroro.guangyinghuyu.mm.bean.RankingListBean.DataBean item = this.item;
        java.lang.String itemTags = null;
        java.lang.String itemName = null;
        java.lang.String hotNumberTextValue = null;
        android.content.res.Resources hotNumberTextResources = null;
        java.lang.String hotNumberPrefix = null;
        java.lang.String hotNumberSuffix = null;

        // Either bit (new item or full invalidate) refreshes every view, because the item is the
        // only input.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.tags
                    itemTags = item.getTags();
                    // read item.coverPath
                    itemCoverPath = item.getCoverPath();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.hotNumber
                    itemHotNumber = item.getHotNumber();
                    // read item.name
                    itemName = item.getName();
                }

                // prefix + hot number + suffix
                hotNumberTextResources = this.hotNumberText.getResources();
                    hotNumberPrefix = hotNumberTextResources.getString(R.string.hot_number_prefix);
                    hotNumberSuffix = hotNumberTextResources.getString(R.string.hot_number_suffix);
                    // Int concatenation: hotNumber 1523 gives prefix + "1523" + suffix, and a null
                    // item gives prefix + "0" + suffix.
                    hotNumberTextValue = hotNumberPrefix + itemHotNumber + hotNumberSuffix;

                // the same drawable serves as placeholder and error image
                CommonUtils.loadImage(this.coverImage, itemCoverPath, getDrawableFromResource(this.coverImage, R.drawable.loading_error), getDrawableFromResource(this.coverImage, R.drawable.loading_error));

                // setText compares with the current text and skips values that are unchanged.
                TextViewBindingAdapter.setText(this.nameText, itemName);
                TextViewBindingAdapter.setText(this.tagsText, itemTags);
                TextViewBindingAdapter.setText(this.contentText, itemContent);
                TextViewBindingAdapter.setText(this.hotNumberText, hotNumberTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
