/*
 * Checks that the ScheduledExecutorService held in WheelView's executor field, used once
 * startScroll runs, is shut down when the wheel is removed from its window. It also checks that
 * scrolling can start again once the wheel is attached anew.
 */
package com.selvenor.view.wheel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The wheel's scheduler thread lives while the wheel is in a window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    @Test
    public void theSchedulerEndsWhenTheWheelLeavesItsWindowAndComesBackWithIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        WheelView wheel = new WheelView(activity);
        root.addView(wheel);
        wheel.startScroll(ScrollType.CLICK);
        ScheduledExecutorService first = wheel.executor;

        root.removeView(wheel);
        // awaitTermination returns true only once the executor has been shut down and its tasks
        // have ended within the second.
        assertTrue(first.awaitTermination(1, TimeUnit.SECONDS));

        root.addView(wheel);
        // Passes only if this throws nothing, since a shut-down executor rejects new tasks.
        wheel.startScroll(ScrollType.CLICK);
    }
}
