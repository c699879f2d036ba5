/*
 * Fills a cartoon item row from a RandomCartoonBean.DataBean: the cover image is loaded from the
 * bean's cover path, and two text views get its name and content. setCartoonBean, or setVariable
 * with id 1, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the bits under the lock. If either bit was set,
 * it reads the bean once and writes all three views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RandomCartoonBean;

public class CartoonItemBindingImpl extends CartoonItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is looked up by id: all four slots come from binding tags, so the map is null.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;


    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. The constructor replaces the starting
     * -1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public CartoonItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CartoonItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view loses the binding tag that mapBindings used to locate it.
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
                setCartoonBean((RandomCartoonBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setCartoonBean(RandomCartoonBean.DataBean CartoonBean) {
        this.cartoonBean = CartoonBean;
        synchronized(this) {
            // Sets the bit under the lock, so a concurrent executeBindings either sees it or runs
            // again after it.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable accepts, so observers of this binding learn that the
        // bean changed.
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
            // Reads and clears the flags in one locked step. A setter called while binding runs
            // then sets a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartoonBeanName = null;
        java.lang.String cartoonBeanCoverPath = null;
        java.lang.String cartoonBeanContent = null;
        elroro.guangyinghuyu.mm.bean.RandomCartoonBean.DataBean cartoonBean = this.cartoonBean;

        // Mask 0x3 covers both the bean bit and the refresh bit, so invalidateAll alone also
        // re-reads the bean. With a null bean, all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cartoonBean != null) {
                // read cartoonBean.name
                cartoonBeanName = cartoonBean.getName();
                // read cartoonBean.coverPath
                cartoonBeanCoverPath = cartoonBean.getCoverPath();
                // read cartoonBean.content
                cartoonBeanContent = cartoonBean.getContent();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the same loading_error drawable for both of loadImage's drawable arguments.
            com.selvenor.utils.CommonUtils.loadImage(this.coverView, cartoonBeanCoverPath, getDrawableFromResource(this.coverView, R.drawable.loading_error), getDrawableFromResource(this.coverView, R.drawable.loading_error));
            // A null name or content, as with a null bean, clears the matching text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartoonBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cartoonBeanContent);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): cartoonBean
        flag 1 (0x2L): null
    flag mapping end*/
}
