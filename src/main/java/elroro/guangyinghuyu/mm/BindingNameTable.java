/*
 * Static lookup from integer binding ids to variable names, filled once when the class is loaded.
 */
package elroro.guangyinghuyu.mm;

import android.util.SparseArray;

class BindingNameTable {

    static final SparseArray<String> names = new SparseArray<>(3);
    static {
        names.put(0, "_all");
        names.put(1, "item");
    }
}
