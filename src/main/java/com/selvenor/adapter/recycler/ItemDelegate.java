/*
 * Describes HeaderFooterAdapter's item rows. getLayoutIdForPosition is given a view type from
 * getItemViewType; the other methods get item indices.
 */
package com.selvenor.adapter.recycler;

public interface ItemDelegate {
    int getItemViewType(int position);

    void bindItem(BindingViewHolder viewHolder, int position);
    boolean isEnabled();
    int getLayoutIdForPosition(int position);
}
