/*
 * Binds a CommentBean.DataBean to a comment row: creation time, avatar image, user name, content
 * and like count. The constructor pulls the views out of a seven-slot array, and setBean records a
 * dirty bit and asks for a rebind. executeBindings copies and clears the dirty bits under the
 * instance lock, reads the bean's getters once and writes every view. The divider view is exposed
 * to callers but receives no data here.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class CommentItemBinding extends CommentItemBindingBase  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.selvenor.view.CircleImageView avatarImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView likeCountText;

    /**
     * setBean sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings tests their union, 0x3.
     * The constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.roots, 6);
    }

    public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 5 are the tagged root, avatar, name, content, time and like-count views; slot
        // 6 is the divider, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // timeText and divider live in the superclass so callers can reach them; the other views
        // stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
        );
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.selvenor.view.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[5];
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and writes every view even when no bean is set.
        invalidateAll();
    }


    @Override
    public void setBean(elroro.guangyinghuyu.mm.bean.CommentBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Setting the bean bit before requestRebind is what lets the next executeBindings pass
            // refresh the row.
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
            // Flags are read and reset in one locked step. A concurrent setBean either lands
            // before the snapshot or sets a new bit for the following pass.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanLikeCount = null;
        java.lang.String beanUserName = null;
        java.lang.String beanCreateTime = null;
        elroro.guangyinghuyu.mm.bean.CommentBean.DataBean bean = this.bean;
        java.lang.String beanContent = null;
        java.lang.String beanUserHeadImgUrl = null;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanCreateTime = bean.getCreateTime();
            beanLikeCount = bean.getLikeCount();
            beanUserName = bean.getUserName();
            beanContent = bean.getContent();
            beanUserHeadImgUrl = bean.getUserHeadImgUrl();
        }

        // The avatar is loaded from the user's head image URL, with the loading_error drawable
        // passed for both fallback arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            // setting time.text
            // bean.createTime
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanCreateTime);
            // setting avatarImage
            com.selvenor.utils.CommonUtils.loadImage(avatarImage, beanUserHeadImgUrl, getDrawableFromResource(avatarImage, R.drawable.loading_error), getDrawableFromResource(avatarImage, R.drawable.loading_error));
            // setting user.name.text
            // bean.userName
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanUserName);
            // setting content.text
            // bean.content
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, beanContent);
            // setting like.count.text
            // bean.likeCount
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, beanLikeCount);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is after setBean or invalidateAll and before
            // the next executeBindings clears the bits.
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
        // Variable id 1 is the bean, and a value of another type throws ClassCastException. Any
        // other id is reported as not handled.
        if (1 == variableId) {
            setBean((elroro.guangyinghuyu.mm.bean.CommentBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
