/*
 * Called by HeaderFooterAdapter with the adapter position, headers counted, of a long-pressed row.
 */
package com.selvenor.adapter.recycler;

public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
