/*
 * Adds spacing around grid cells by column, splitting each gap between the two neighbouring cells
 * so that columns stay the same width. With includeEdge, position 0 gets only a bottom offset, and
 * the other first-row cells also get a top offset.
 */
package com.selvenor.adapter.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EdgeGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public EdgeGridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(itemView);
        int column = position % spanCount;

        if (includeEdge) {
            if (position != 0){
                // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 30, 20, 10
                // and right 10, 20, 30, so each inner gap and each outer edge is 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = spacing;
                }
            }
            outRect.bottom = spacing;
        } else {
            // The same case without edges gives left 0, 10, 20 and right 20, 10, 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
