/*
 * Screen helpers that read the given context's display metrics: pixel size, dp-to-pixel
 * conversion, and status bar colouring from API 21 on.
 */
package com.selvenor.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * 屏幕尺寸、单位换算及状态栏颜色
 */
public class TitleUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive input: 3dp at density 1.5
        // gives 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Colours the status bar, e.g. "#75000000" for a translucent dark bar.
     */
    public static void setStatusBarColor(Activity activity, String color) {
        // Window.setStatusBarColor exists from API 21; older versions skip both calls and keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // parseColor throws IllegalArgumentException for a string it can't read.
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }
}
