/*
 * Maps the view tag string of item_dialog_simplelistview to its layout resource id, for
 * DataBinderMapperImpl.getLayoutId.
 */
package com.selvenor;

class LayoutIdLookup {

    static final java.util.HashMap<String, Integer> layoutIds;

    static {
        layoutIds = new java.util.HashMap<String, Integer>(1);       
        layoutIds.put("layout/item_dialog_simplelistview_0", R.layout.item_dialog_simplelistview);
    }
}
