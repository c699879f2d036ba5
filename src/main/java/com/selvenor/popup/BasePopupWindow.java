/*
 * Base popup window whose content subclasses supply through createContentView. Each constructor
 * builds the content and sets sizing, a transparent background and the animation style. Each also
 * registers a dismiss listener that sets the host activity window's alpha back to 1. The
 * constructors differ in size and focus: the first spans full width with wrapped height and is
 * focusable, the second takes a width and is not focusable, and the third takes width and height
 * and is focusable.
 */
package com.selvenor.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvenor.utils.CommonUtils;

/**
 * 所有的PopupWindow的父类
 */
public abstract class BasePopupWindow extends PopupWindow {
    // popupWindow动画加载
    @SuppressLint("InflateParams")
    public BasePopupWindow(final Activity activity, int layoutID, int animationStyleID, View.OnClickListener clickListener) {
        super(activity);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup closes, so the activity window is not
                // left at a changed alpha.
                CommonUtils.setWindowAlpha(1f, activity.getWindow());
            }
        });
        // This runs inside the superclass constructor, before any subclass field initializer or
        // constructor body has run, so the override must not rely on subclass fields.
        View contentView = createContentView(activity, layoutID, clickListener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable is set here, and it is transparent so only the content
        // view's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(animationStyleID);
    }

    //入参给定宽度
    @SuppressLint("InflateParams")
    public BasePopupWindow(final Activity activity, int layoutID, int animationStyleID, View.OnClickListener clickListener, int width) {
        super(activity);
        setFocusable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(1f, activity.getWindow());
            }
        });
        View contentView = createContentView(activity, layoutID, clickListener);
        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(animationStyleID);
    }

    //入参给定宽度和高度
    @SuppressLint("InflateParams")
    public BasePopupWindow(final Activity activity, int layoutID, int animationStyleID, View.OnClickListener clickListener, int width, int height) {
        super(activity);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(1f, activity.getWindow());
            }
        });
        View contentView = createContentView(activity, layoutID, clickListener);
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(animationStyleID);
    }


    protected abstract View createContentView(Activity activity, int layoutID, View.OnClickListener clickListener);
}
