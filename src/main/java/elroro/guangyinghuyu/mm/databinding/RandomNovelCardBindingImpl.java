/*
 * Binds a random-novel card: setBean stores a RandomNovelBean.DataBean and sets a dirty bit, and
 * executeBindings loads its cover into coverImage and writes its name and content into two text
 * views. No view ids are mapped, so all four views come from the layout's binding markers, and
 * only the cover image is passed to the base class. The constructor ends with invalidateAll so the
 * card is drawn once before any bean arrives. mDirtyFlags is read and written only under the
 * object's lock.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selvenor.utils.CommonUtils;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;

public class RandomNovelCardBindingImpl extends RandomNovelCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; slots 0 to 3 are all filled from the layout's binding
     * markers.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView nameText;
    private final android.widget.TextView contentText;

    public RandomNovelCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RandomNovelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, which the 0x3 mask in
                // executeBindings accepts.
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
        // Only id 1 is handled; a value that is not a RandomNovelBean.DataBean throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setBean((RandomNovelBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(RandomNovelBean.DataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so both requests collapse into one pass.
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
            // Clearing inside the lock means a setBean during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverPath = null;
        java.lang.String beanContent = null;
        elroro.guangyinghuyu.mm.bean.RandomNovelBean.DataBean bean = this.bean;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three locals null, so the image call gets a null path and
                // both texts are cleared.
                if (bean != null) {
                    // read bean.coverPath
                    beanCoverPath = bean.getCoverPath();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.name
                    beanName = bean.getName();
                }

                // the same drawable serves as placeholder and error image
                CommonUtils.loadImage(this.coverImage, beanCoverPath, getDrawableFromResource(this.coverImage, R.drawable.loading_error), getDrawableFromResource(this.coverImage, R.drawable.loading_error));

                TextViewBindingAdapter.setText(this.nameText, beanName);
                TextViewBindingAdapter.setText(this.contentText, beanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    }
