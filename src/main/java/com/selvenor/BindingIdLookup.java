/*
 * Maps binding variable ids 0, 1 and 2 to their names, for
 * DataBinderMapperImpl.convertBrIdToString.
 */
package com.selvenor;

class BindingIdLookup {

    static final android.util.SparseArray<String> idNames = new android.util.SparseArray<String>(3);

    static {
        idNames.put(0, "_all");
        idNames.put(1, "item");
        idNames.put(2, "value");
    }
}
