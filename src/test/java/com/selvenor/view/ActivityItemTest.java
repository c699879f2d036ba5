/*
 * Checks that ActivityItem reads the viewBackgroundResource attribute from its layout attributes
 * and applies it as the background of its divider view, R.id.view.
 */
package com.selvenor.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selvenor.R;

/**
 * The settings and recharge rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityItemTest {

    @Test
    public void aDividerColorFromTheLayoutColoursTheDivider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityItem item = new ActivityItem(activity, Robolectric.buildAttributeSet()
                .addAttribute(elroro.guangyinghuyu.mm.R.attr.viewBackgroundResource, "@color/app_theme_text_color").build());

        // The cast fails the test unless the attribute was applied as a plain colour drawable.
        ColorDrawable divider = (ColorDrawable) item.findViewById(R.id.view).getBackground();
        // app_theme_text_color must resolve to this opaque colour.
        assertEquals(0xFFFF6A5A, divider.getColor());
    }
}
