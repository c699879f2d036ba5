/*
 * Turns layout resource ids into binding objects for the data binding runtime. layoutIdMap
 * translates a resource id into a local case number. getDataBinder checks the root view's tag
 * before building a DialogListViewBinding. getLayoutId and convertBrIdToString do reverse lookups
 * through LayoutIdLookup and BindingIdLookup. Only item_dialog_simplelistview is mapped here, and
 * collectDependencies returns the library's base adapters mapper as a dependency.
 */
package com.selvenor;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.selvenor.databinding.DialogListViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
    /**
     * Local case number per layout resource id. The value 0 means "not mapped", because
     * SparseIntArray.get returns 0 for a missing key, which is why the callers test for a value
     * above 0.
     */
    private static final android.util.SparseIntArray layoutIdMap = new android.util.SparseIntArray(1);
    
    static {
        layoutIdMap.put(R.layout.item_dialog_simplelistview, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
    {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match this exact string; any other tag on a mapped view throws
                    // instead of binding.
                    if("layout/item_dialog_simplelistview_0".equals(tag)) {
                        return new DialogListViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_simplelistview is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
    {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so for a mapped layout this overload checks the first view's tag
            // and then returns null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags both give 0, the same "not mapped" value used in layoutIdMap.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BindingIdLookup.idNames.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
