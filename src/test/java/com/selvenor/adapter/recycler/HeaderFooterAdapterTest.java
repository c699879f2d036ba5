/*
 * JUnit makes a new instance for each test, so every test starts from a new adapter with no rows.
 * The delegate gives "volume" type 1 and other items type 0. This lets the tests see whether item
 * rows keep their own types behind a header. Observed insertion positions show where headers and
 * footers are placed around the three items.
 */
package com.selvenor.adapter.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows of a list with headers and footers (the home pages' and the comic comments' lists): item
 * types and the insertions announced to the recycler. Header and footer bindings are only shown,
 * never touched here, so the tests pass none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderFooterAdapterTest {
    /**
     * Three items whose types are 0, 1 and 0.
     */
    private final List<String> items = Arrays.asList("chapter", "volume", "chapter");

    private final ItemDelegate delegate = new ItemDelegate() {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).equals("volume") ? 1 : 0;
        }

        @Override
        public void bindItem(BindingViewHolder viewHolder, int position) {
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public int getLayoutIdForPosition(int position) {
            // Neither test attaches a RecyclerView, so no row is inflated from this id.
            return 0;
        }
    };

    private final HeaderFooterAdapter<String> adapter = new HeaderFooterAdapter<>(RuntimeEnvironment.getApplication(), delegate);

    @Test
    public void itemRowsUnderAHeaderTakeTheirOwnItemsTypes() {
        adapter.setItems(items);
        // The header is added after the items, which moves item 0 to row 1.
        adapter.addHeader(null);

        // Rows 1 to 3 map back to items 0 to 2, so the delegate's types come out unshifted.
        assertEquals(Arrays.asList(0, 1, 0),
                Arrays.asList(adapter.getItemViewType(1), adapter.getItemViewType(2), adapter.getItemViewType(3)));
    }

    @Test
    public void addedHeadersAndFootersAreAnnouncedWhereTheyStand() {
        adapter.setItems(items);
        // Records the start position of each insertion.
        final List<Integer> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });

        // The headers go in at 0, then 1. After 2 headers and 3 items, the first footer goes in at
        // 5 and the second at 6.
        adapter.addHeader(null);
        adapter.addHeader(null);
        adapter.addFooter(null);
        adapter.addFooter(null);

        assertEquals(Arrays.asList(0, 1, 5, 6), inserted);
    }
}
