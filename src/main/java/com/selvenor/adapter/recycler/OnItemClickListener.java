/*
 * Called by HeaderFooterAdapter with the adapter position, headers counted, of a tapped row.
 */
package com.selvenor.adapter.recycler;

public interface OnItemClickListener {

    void onItemClick(int position);
}
