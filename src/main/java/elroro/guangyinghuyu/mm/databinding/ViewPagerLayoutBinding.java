/*
 * Binds a tabbed pager layout that has no data variables. Its constructor finds eight views, a
 * root plus seven located by id, and hands them to the DetailBinding superclass. The dirty-flag
 * bookkeeping is kept, but executeBindings only clears the flags and writes nothing to the views.
 */
package elroro.guangyinghuyu.mm.databinding;

import android.view.View;

import elroro.guangyinghuyu.mm.R;

public class ViewPagerLayoutBinding extends DetailBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    private long mDirtyFlags = -1L;
    static {
        // Every child view here is located by id and given a fixed slot from 1 to 7; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.activity_back, 1);
        sViewsWithIds.put(R.id.animator_tab, 2);
        sViewsWithIds.put(R.id.book_novel_tab, 3);
        sViewsWithIds.put(R.id.comic_tab, 4);
        sViewsWithIds.put(R.id.refresh_button, 5);
        sViewsWithIds.put(R.id.myTabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public ViewPagerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPagerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.seldedor.multilayout.MultiLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
        );
        // rootLayout is the superclass field filled from slot 0, and its tag is cleared once the
        // view is found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
            // The single bit 0x1 only makes hasPendingBindings return true until the next pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
