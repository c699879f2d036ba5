/*
 * Checks that a TitleBar, built without attributes in a running activity, finishes that activity
 * when its back text view is clicked.
 */
package com.selvenor.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selvenor.R;

/**
 * The title bar of the settings, recharge, search and other pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TitleBarTest {

    @Test
    public void tappingTheBackTextClosesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null attribute set exercises the bar's defaults, as when code creates it without a
        // layout.
        TitleBar bar = new TitleBar(activity, null);
        activity.setContentView(bar);

        bar.findViewById(R.id.titlebar_backTv).performClick();

        assertTrue(activity.isFinishing());
    }
}
