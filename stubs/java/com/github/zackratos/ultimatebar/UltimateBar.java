// Stand-in for UltimateBar (com.github.zackratos.ultimatebar, Kotlin, not served): the builder
// chain the app calls, ending in immersionBar(), which lays the content under transparent status
// and navigation bars with light or dark bar icons as asked.
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {
    public static final Companion Companion = new Companion();

    private final Activity activity;
    private final boolean statusDark, applyNavigation, navigationDark;

    private UltimateBar(Builder builder) {
        activity = builder.activity;
        statusDark = builder.statusDark;
        applyNavigation = builder.applyNavigation;
        navigationDark = builder.navigationDark;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private boolean statusDark, applyNavigation, navigationDark;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder statusDark(boolean dark) {
            statusDark = dark;
            return this;
        }

        public Builder applyNavigation(boolean apply) {
            applyNavigation = apply;
            return this;
        }

        public Builder navigationDark(boolean dark) {
            navigationDark = dark;
            return this;
        }

        public UltimateBar create() {
            return new UltimateBar(this);
        }
    }

    public void immersionBar() {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.setStatusBarColor(Color.TRANSPARENT);
        if (statusDark && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (applyNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
            if (navigationDark && Build.VERSION.SDK_INT >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
