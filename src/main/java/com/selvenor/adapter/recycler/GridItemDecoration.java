/*
 * Adds spacing around grid cells by column, splitting each gap between neighbouring cells.
 * includeEdge adds outer padding on all four sides; without it, only the inner gaps get space.
 * spanCount must be above 0, because it is used as a divisor.
 */
package com.selvenor.adapter.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Nothing here requests a new layout, so the new values apply the next time RecyclerView asks
     * for offsets.
     */
    public void setSpanCountAndSpacing(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(itemView);
        int column = position % spanCount;

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 0, 10, 20 and
            // right 20, 10, 0, so each inner gap totals 30. The first row gets no top offset.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
