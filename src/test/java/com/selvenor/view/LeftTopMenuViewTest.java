/*
 * Checks LeftTopMenuView's layout: rows start 20 + 9 = 29 px below the menu's top, stack one under
 * another, skip GONE rows, and keep menu-relative positions wherever the menu sits. The helpers
 * add fixed-size rows and measure the menu unconstrained before laying it out at its own measured
 * size.
 */
package com.selvenor.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The book popup's 编辑/删除 menu (popupwindow_book): rows start under the 20 px arrow and half
 * the 18 px corner radius.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeftTopMenuViewTest {
    private final LeftTopMenuView menu = new LeftTopMenuView(RuntimeEnvironment.getApplication());

    private View row(int height) {
        View row = new View(menu.getContext());
        menu.addView(row, new ViewGroup.MarginLayoutParams(100, height));
        return row;
    }

    private void layOutAt(int left, int top) {
        menu.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(left, top, left + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
    }

    @Test
    public void aMenuAwayFromItsParentsCornerKeepsItsRowsInside() {
        View edit = row(40);
        layOutAt(30, 50);

        // Placed at (30, 50), the row's top is 29, not 50 + 29 = 79, so child positions are
        // relative to the menu and not to its parent.
        assertEquals(Arrays.asList(0, 29, 91), Arrays.asList(edit.getLeft(), edit.getTop(), edit.getRight()));
    }

    @Test
    public void rowsOfDifferentHeightsStackAndAGoneRowTakesNoPlace() {
        View edit = row(40);
        View hidden = row(30);
        View delete = row(25);
        layOutAt(0, 0);
        hidden.setVisibility(View.GONE);
        layOutAt(0, 0);

        // With the 30 px row gone, delete starts at 29 + 40 = 69 and ends at 69 + 25 = 94, and the
        // menu's height of 103 leaves 9 px below it.
        assertEquals(Arrays.asList(29, 69, 94, 103),
                Arrays.asList(edit.getTop(), delete.getTop(), delete.getBottom(), menu.getHeight()));
    }
}
