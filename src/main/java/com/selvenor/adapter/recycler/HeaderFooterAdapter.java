/*
 * Lays out a RecyclerView as header bindings, then the items, then footer bindings, and maps each
 * adapter position to one of the three. Headers are stored under keys counting up from 100000000,
 * and footers under keys counting up from 200000000, in insertion order. Those keys double as view
 * types, so the base class fetches the ready binding instead of inflating one. Item rows get their
 * view type, layout and binding from the ItemDelegate, which is given item indices with the
 * headers removed.
 */
package com.selvenor.adapter.recycler;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

public class HeaderFooterAdapter<T> extends BindingRecyclerAdapter {
    /**
     * When non-null, these two listeners are attached to item rows in bindViewHolder. Headers and
     * footers never get them.
     */
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    private List<T> items;
    private ItemDelegate delegate;
    private SparseArray<ViewDataBinding> headerViews, footerViews;

    public HeaderFooterAdapter(Context context, ItemDelegate delegate) {
        super(context);
        setDelegate(delegate);
    }

    private void setDelegate(ItemDelegate delegate) {
        this.delegate = delegate;
        this.headerViews = new SparseArray<>();
        this.footerViews = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 items and 1 footer give 6. Positions 0 and 1 are headers,
        // positions 2 to 4 are items 0 to 2, and position 5 is the footer.
        int count = items == null ? 0 : items.size();
        if (hasHeaders()) count += getHeaderCount();
        if (hasFooters()) count += getFooterCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            // Keys were added in ascending order, so keyAt(position) is 100000000 plus the
            // position.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With 2 headers and 3 items, position 5 gives index 0 and therefore key 200000000.
            int index = position - getHeaderCount() - getDataCount();
            return footerViews.keyAt(index);
        } else {
            // Passes the item index, headers removed, to the delegate, as bindItem does.
            return delegate.getItemViewType(position - getHeaderCount());
        }
    }

    @Override
    public void bindViewHolder(BindingViewHolder holder, final int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        } else {
            // The listeners receive the adapter position, headers counted, while bindItem receives
            // the item index.
            int index = position - getHeaderCount();
            if (position >= getHeaderCount() && position < (getHeaderCount() + getDataCount())) {
                if (onItemClickListener != null) {
                    holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onItemClickListener.onItemClick(position);
                        }
                    });
                }
                if (onItemLongClickListener != null) {
                    holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            onItemLongClickListener.onItemLongClick(position);

                            // Returning false leaves the long press unconsumed, so releasing the
                            // press may still trigger the click handler.
                            return false;
                        }
                    });
                }
                delegate.bindItem(holder, index);
            }
        }
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list object itself, so later edits to that list show only after
        // another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addHeader(ViewDataBinding header) {
        // The key uses the header count from before the insertion, so the first header gets
        // 100000000.
        headerViews.put(100000000 + getHeaderCount(), header);
        // Notifies insertion at the new header's position, the last header slot, before the items.
        notifyItemInserted(getHeaderCount() - 1);
    }

    public void addFooter(ViewDataBinding footer) {
        // Notifies insertion at the new footer's position, the last one in the list.
        footerViews.put(200000000 + getFooterCount(), footer);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Receives the view type produced by getItemViewType, not a position, and passes it straight
     * to the delegate.
     */
    @Override
    public int getLayoutIdForPosition(int viewType) {
        return delegate.getLayoutIdForPosition(viewType);
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public SparseArray<ViewDataBinding> getHeaderViews() {
        return headerViews;
    }

    protected boolean isHeaderPosition(int position) {
        return hasHeaders() && position < getHeaderCount();
    }

    @Override
    public SparseArray<ViewDataBinding> getFooterViews() {
        return footerViews;
    }

    protected boolean isFooterPosition(int position) {
        // True for every position after the last item; with no footers it is always false.
        return hasFooters() && position > (getHeaderCount() + getDataCount() - 1);
    }

    protected boolean hasHeaders() {
        return getHeaderCount() != 0;
    }

    protected boolean hasFooters() {
        return getFooterCount() != 0;
    }

    protected int getHeaderCount() {
        return headerViews.size();
    }

    protected int getDataCount() {
        return items == null ? 0 : items.size();
    }

    protected int getFooterCount() {
        return footerViews.size();
    }
}
