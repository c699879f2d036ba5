/*
 * Fills a classify card from a ClassifyBean.DataBean. The cover and avatar images are both loaded
 * from the bean's cover path, the name goes to two text views and the content to a third.
 * setClassifyBean stores the bean, sets dirty bit 0x1, notifies observers and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. If
 * either bit was set, it reads the bean once and writes all five views, without touching the three
 * layouts or the LabelsView.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import elroro.guangyinghuyu.mm.R;
import elroro.guangyinghuyu.mm.bean.ClassifyBean;

public class ClassifyItemBindingImpl extends ClassifyItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layouts and the LabelsView are found by id in slots 6 to 9. Slots 0 to 5 come from
     * binding tags, so there are 10 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.classify_left_layout, 6);
        sViewsWithIds.put(R.id.classify_right_layout, 7);
        sViewsWithIds.put(R.id.classify_bottom_layout, 8);
        sViewsWithIds.put(R.id.labels_view, 9);
    }
    // views
    private final android.widget.FrameLayout mRoot;
    /**
     * These text views have no id. Slots 2 and 4 both show the name, and slot 5 shows the content.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 flags a new bean and bit 0x2 a full refresh. The initial -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public ClassifyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClassifyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the cover is slot 3 and
        // the avatar slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (elroro.guangyinghuyu.mm.mvp.view.customView.LabelsView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags of the tag-located views; the layouts and LabelsView found by id
        // are left unchanged.
        this.coverView.setTag(null);
        this.avatarView.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
                setClassifyBean((ClassifyBean.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setClassifyBean(ClassifyBean.DataBean ClassifyBean) {
        this.classifyBean = ClassifyBean;
        synchronized(this) {
            // Setting the bit under the lock means a pass already running in executeBindings
            // leaves it in place for the next pass.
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
            // Reading and zeroing in one locked step means bits set afterwards survive for the
            // rebind they requested.
            mDirtyFlags = 0;
        }
        java.lang.String classifyBeanName = null;
        java.lang.String classifyBeanCoverPath = null;
        elroro.guangyinghuyu.mm.bean.ClassifyBean.DataBean classifyBean = this.classifyBean;
        java.lang.String classifyBeanContent = null;

        // The mask is hit after either setClassifyBean or invalidateAll. For example, flags 1 & 3
        // = 1 and flags 2 & 3 = 2, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null. The texts are then cleared, and
                // loadImage receives a null path.
                if (classifyBean != null) {
                    // read classifyBean.name
                    classifyBeanName = classifyBean.getName();
                    // read classifyBean.coverPath
                    classifyBeanCoverPath = classifyBean.getCoverPath();
                    // read classifyBean.content
                    classifyBeanContent = classifyBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image calls use the same cover path, and each passes the loading_error drawable
            // for both drawable arguments.
            com.selvenor.utils.CommonUtils.loadImage(this.coverView, classifyBeanCoverPath, getDrawableFromResource(this.coverView, R.drawable.loading_error), getDrawableFromResource(this.coverView, R.drawable.loading_error));
            com.selvenor.utils.CommonUtils.loadImage(this.avatarView, classifyBeanCoverPath, getDrawableFromResource(this.avatarView, R.drawable.loading_error), getDrawableFromResource(this.avatarView, R.drawable.loading_error));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classifyBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, classifyBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, classifyBeanContent);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): classifyBean
        flag 1 (0x2L): null
    flag mapping end*/
}
