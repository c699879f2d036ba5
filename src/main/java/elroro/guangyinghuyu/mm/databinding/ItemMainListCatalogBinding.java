/*
 * Binds a CatalogBean.DataBean to a main-list catalog row, writing its title and creation time.
 * The icon, name and cover views are only exposed through the superclass. setBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the
 * instance lock and updates both texts.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class ItemMainListCatalogBinding extends CatalogItemBindingBase  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView createTimeText;

    /**
     * 0x1 marks a new bean and 0x2 a full refresh. The constructor's invalidateAll replaces the -1
     * start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.cover, 5);
    }

    public ItemMainListCatalogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots. The order passed to super is name from slot 4, cover from slot 5 and icon
        // from slot 3, matching the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainListCatalogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is name, cover, icon: the cover parameter receives
        // slot 5 (cover) and the icon parameter receives slot 3 (icon).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
        );
        // Slot 0 is the root, and slots 1 and 2 are the tagged title and creation-time views,
        // whose tags are cleared once found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[2];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both texts are written even if setBean is never called.
        invalidateAll();
    }


    @Override
    public void setBean(elroro.guangyinghuyu.mm.bean.CatalogBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            // If no other bit were pending, omitting this bit would make the 0x3 test fail and
            // both texts would be skipped.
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
            // Resetting inside the lock means a setBean during this pass leaves a new bit, which
            // schedules another pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String beanTitle = null;
        java.lang.String beanCreateTime = null;
        elroro.guangyinghuyu.mm.bean.CatalogBean.DataBean bean = this.bean;

        // field initialization
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            beanTitle = bean.getTitle();
            beanCreateTime = bean.getCreateTime();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setting title.text
            // bean.title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
            // setting create.time.text
            // bean.createTime
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, beanCreateTime);
        }
    }

    /**
     * 是否有未处理的数据更新。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set, from construction or a setter call until the next
            // executeBindings.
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
        // With no observable fields registered, there is never a field change to accept.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the bean, and other ids return false. A value for id 1 that
        // is not a CatalogBean.DataBean throws ClassCastException.
        if (1 == variableId) {
            setBean((elroro.guangyinghuyu.mm.bean.CatalogBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
