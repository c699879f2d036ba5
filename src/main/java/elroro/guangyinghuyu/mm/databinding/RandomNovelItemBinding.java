/*
 * Binds a RandomNovelBean.DataBean to a random-novel row: the cover image is loaded from the
 * bean's getCoverPath2 value and the name goes to a text view. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the
 * instance lock, then updates both views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class RandomNovelItemBinding extends RandomNovelItemBindingBase  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are tagged; none is located by id alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;

    private long mDirtyFlags = -1L;

    public RandomNovelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, 1 cover image, 2 name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RandomNovelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, replacing the -1 initial flags, so the first pass runs the image load and
        // the name write.
        invalidateAll();
    }


    @Override
    public void setBean(elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            // The bit is set before requestRebind so the coming pass finds the bean marked dirty.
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
            // Snapshot and reset under one lock, so a setter racing this pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanCoverPath2 = null;
        elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean bean = this.bean;
        java.lang.String beanName = null;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanCoverPath2 = bean.getCoverPath2();
            beanName = bean.getName();
        }

        // loadImage receives loading_error for both drawable arguments. It runs again on every
        // dirty pass, even when the path has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // setting coverImage
            com.selvenor.utils.CommonUtils.loadImage(coverImage, beanCoverPath2, getDrawableFromResource(coverImage, R.drawable.loading_error), getDrawableFromResource(coverImage, R.drawable.loading_error));
            // setting name.text
            // bean.name
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanName);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the flags.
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
        // Id 1 is the bean; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setBean((elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
