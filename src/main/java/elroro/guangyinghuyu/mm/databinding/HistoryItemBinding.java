/*
 * Binds a HistoryBean.DataBean to a history row: cover image, name, tags, content and a hot-number
 * label. setBean stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the dirty bits under the instance lock, reads the bean and builds the label
 * from two string resources placed around the number. The containerLayout view, found by id, is
 * exposed through the superclass but receives no data here.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class HistoryItemBinding extends HistoryItemBindingBase  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView tagsText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView hotText;

    private long mDirtyFlags = -1L;
    static {
        // before_layout has no binding expression and is placed in slot 6 by id.
        sViewsWithIds.put(R.id.before_layout, 6);
    }

    public HistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 cover, 2 name, 3 tags, 4 content, 5 hot label, 6 before_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.tagsText = (android.widget.TextView) bindings[3];
        this.tagsText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.hotText = (android.widget.TextView) bindings[5];
        this.hotText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the row even before a bean arrives.
        invalidateAll();
    }


    @Override
    public void setBean(elroro.guangyinghuyu.mm.bean.HistoryBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Needed so the scheduled pass sees a dirty bit for the bean; otherwise the row could
            // keep its old data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int beanHotNumber = 0;
        java.lang.String beanTags = null;
        java.lang.String beanCoverPath = null;
        java.lang.String hotTextValue = null;
        java.lang.String beanContent = null;
        java.lang.String beanName = null;
        elroro.guangyinghuyu.mm.bean.HistoryBean.DataBean bean = this.bean;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check guards only the getters. The label below is built either way, and
            // with a null bean it shows the default 0.
            if (bean != null) {
                beanTags = bean.getTags();
                beanCoverPath = bean.getCoverPath();
                beanContent = bean.getContent();
                beanHotNumber = bean.getHotNumber();
                beanName = bean.getName();
            }
            // hot number wrapped between two string resources
            java.lang.String hotTextPrefix = hotText.getResources().getString(R.string.hot_number_prefix) + beanHotNumber;
            // Example: a hot number of 128 gives the prefix text, then "128", then the suffix
            // text. Both resources are looked up on every dirty pass.
            hotTextValue = hotTextPrefix + hotText.getResources().getString(R.string.hot_number_suffix);
        }

        // The cover is loaded from getCoverPath, with loading_error passed for both drawable
        // arguments, and then the four texts are written. Nulls from a missing bean are passed
        // through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // setting coverImage
            com.selvenor.utils.CommonUtils.loadImage(coverImage, beanCoverPath, getDrawableFromResource(coverImage, R.drawable.loading_error), getDrawableFromResource(coverImage, R.drawable.loading_error));
            // setting name.text
            // bean.name
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
            // setting tags.text
            // bean.tags
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagsText, beanTags);
            // setting content.text
            // bean.content
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanContent);
            // setting hot.text
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hotText, hotTextValue);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has left a bit that executeBindings has not
            // yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将所有绑定标记为待更新，并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean; a value of another type throws ClassCastException, and other ids
        // return false.
        if (1 == variableId) {
            setBean((elroro.guangyinghuyu.mm.bean.HistoryBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
