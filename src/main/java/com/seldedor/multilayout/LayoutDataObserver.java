/*
 * Forwards DataSetObserver change notifications to the MultiLayout this observer was built with.
 */
package com.seldedor.multilayout;

import android.database.DataSetObserver;
import android.util.Log;

class LayoutDataObserver extends DataSetObserver{

    /**
     * Final and set in the constructor, so each observer reports to a single layout.
     */
    final MultiLayout layout;

    LayoutDataObserver(MultiLayout multiLayout) {
        this.layout = multiLayout;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        Log.d("MultiLayout", "update data");
        layout.onDataSetChanged();
    }
}
