/*
 * Binds one search result row: setItem stores a SearchBean.DataBean and sets a dirty bit.
 * executeBindings then loads the cover image and writes the name, tags, content and a prefixed and
 * suffixed hot number into four text views. The constructor resolves seven slots, one of them by
 * id, and passes the cover image and item layout to the base class. It ends with invalidateAll so
 * the row is filled once before any item arrives, and mDirtyFlags is read and written only under
 * the object's lock.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.SearchBean;

public class SearchItemBindingImpl extends SearchItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 6, the item layout, is found by id; slots 0 to 5 come from the layout's
        // binding markers, and every index stays below the array size 7.
        sViewsWithIds.put(R.id.search_item_layout, 6);
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView nameText;
    private final android.widget.TextView tagsText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView hotNumberText;

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the marker that mapBindings used to find the view; the tagged views below get the
        // same treatment.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, which the 0x3 mask
                // still accepts.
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
        // Only id 1 is handled; other ids return false, and a wrong bean type throws
        // ClassCastException.
        if (1 == variableId) {
            setItem((SearchBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SearchBean.DataBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so one pass serves both requests.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem arriving mid-pass schedule a new pass instead
            // of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemCoverPath = null;
        java.lang.String itemHotNumber = null;
        elroro.guangyinghuyu.mm.bean.SearchBean.DataBean item = this.item;
        java.lang.String hotNumberSuffix = null;
        java.lang.String itemName = null;
        java.lang.String itemTags = null;
        java.lang.String hotNumberTextValue = null;
        android.content.res.Resources hotNumberTextResources = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Here hotNumber is a String, so a null item leaves it null and the hot number
                // text becomes prefix + "null" + suffix.
                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.coverPath
                    itemCoverPath = item.getCoverPath();
                    // read item.hotNumber
                    itemHotNumber = item.getHotNumber();
                    // read item.name
                    itemName = item.getName();
                    // read item.tags
                    itemTags = item.getTags();
                }

                // the same drawable serves as placeholder and error image
                CommonUtils.loadImage(this.coverImage, itemCoverPath, getDrawableFromResource(this.coverImage, R.drawable.loading_error), getDrawableFromResource(this.coverImage, R.drawable.loading_error));

                // prefix + hot number + suffix
                hotNumberTextValue = this.hotNumberText.getResources().getString(R.string.hot_number_prefix);
                hotNumberTextResources = this.hotNumberText.getResources();
                    hotNumberSuffix = hotNumberTextResources.getString(R.string.hot_number_suffix);
                    // Example: hotNumber "856" gives prefix + "856" + suffix; the prefix was read
                    // into hotNumberTextValue first and is extended here.
                    hotNumberTextValue = hotNumberTextValue + itemHotNumber + hotNumberSuffix;

                // Text updates come after the image request; setText skips any text equal to the
                // current one.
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
