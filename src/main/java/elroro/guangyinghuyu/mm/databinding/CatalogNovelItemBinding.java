/*
 * Binds a CatalogNovelBean.DataBean to a novel catalog row, and only the title text is driven by
 * data. setBean or setVariable stores the bean and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits under the instance lock, then writes the title.
 * The dirty flags are the only state shared between setters and the binding pass, so every read
 * and write of them is synchronized.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class CatalogNovelItemBinding extends CatalogNovelItemBindingBase  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. The -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Views with an id but no binding expression are located by id and placed in these fixed
        // slots of the bindings array.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.cover, 4);
    }

    public CatalogNovelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the tagged title view, and 2 to 4 the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CatalogNovelItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so the title is written even if no bean is ever
        // set.
        invalidateAll();
    }


    @Override
    public void setBean(elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; without it
            // executeBindings would skip the title.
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
            // Clearing inside the lock means a setBean that runs during this pass sets a fresh bit
            // and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanTitle = null;
        elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean bean = this.bean;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanTitle = bean.getTitle();
        }

        // Either bit causes the write; with a null bean beanTitle stays null, and that null is
        // still passed to the view.
        if ((dirtyFlags & 0x3L) != 0) {
            // setting title.text
            // bean.title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((elroro.guangyinghuyu.mm.bean.CatalogNovelBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
