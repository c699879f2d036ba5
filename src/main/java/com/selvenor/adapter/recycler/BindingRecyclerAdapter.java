/*
 * RecyclerView adapter base where each row is a data binding. onCreateViewHolder picks the binding
 * from the view type. Header and footer types take a ready-made binding from the subclass's
 * SparseArrays, and any other type is inflated from getLayoutIdForPosition. onBindViewHolder then
 * hands the holder to bindViewHolder.
 */
package com.selvenor.adapter.recycler;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;

    public BindingRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Types 100000000 to 199999999 are header keys, 200000000 and above are footer keys, and
        // anything lower, negatives included, is a layout to inflate. For example, type 100000001
        // reads header key 100000001, while type 5 inflates the layout for type 5.
        if (viewType >= 100000000 && viewType < 200000000) {
            SparseArray<ViewDataBinding> headerViews = getHeaderViews();
            binding = headerViews.get(viewType);
        } else if (viewType < 200000000) {
            binding = DataBindingUtil.inflate(inflater, getLayoutIdForPosition(viewType), parent, false);
        } else {
            SparseArray<ViewDataBinding> footerViews = getFooterViews();
            binding = footerViews.get(viewType);
        }
        BindingViewHolder viewHolder = createViewHolder(binding);
        // When isEnabled returns false, the holder is never recycled.
        viewHolder.setIsRecyclable(isEnabled());

        return viewHolder;
    }

    public BindingViewHolder createViewHolder(ViewDataBinding binding) {
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }


    public abstract void bindViewHolder(BindingViewHolder holder, int position);

    public abstract int getLayoutIdForPosition(int position);

    public abstract boolean isEnabled();

    public abstract SparseArray<ViewDataBinding> getHeaderViews();
    public abstract SparseArray<ViewDataBinding> getFooterViews();

}
