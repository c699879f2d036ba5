/*
 * Checks that DrawRoundProgress measures itself as a square whose side is the smaller of its two
 * allowed sizes.
 */
package com.selvenor.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The round progress view's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawRoundProgressTest {

    @Test
    public void wrappedOnEitherSideItIsACircleOnTheSmallerSide() {
        DrawRoundProgress progress = new DrawRoundProgress(RuntimeEnvironment.getApplication());

        // Both sides AT_MOST, 300 wide and 200 high: the smaller bound wins, giving 200x200.
        progress.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals("200x200", progress.getMeasuredWidth() + "x" + progress.getMeasuredHeight());

        // An EXACTLY width of 120 with up to 200 in height still gives a square, 120x120, so the
        // fixed side sets both dimensions.
        progress.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals("120x120", progress.getMeasuredWidth() + "x" + progress.getMeasuredHeight());
    }
}
