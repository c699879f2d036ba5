/*
 * DialogFragment base that builds its Dialog from subclass hooks. It hides the host activity's
 * navigation bar, asks the subclass for the content view, listeners and data, then reads the
 * dismiss listener, size, outside-touch cancelling, theme, gravity and animation, and applies them
 * to a title-less window. Every abstract hook must be supplied by the subclass, and
 * getDefaultThemeStyle and getDefaultAnimationStyle give resource ids a subclass can return from
 * getThemeStyle and getAnimationStyle.
 */
package com.selvenor.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvenor.R;

public abstract class BaseDialog extends DialogFragment implements View.OnClickListener {

    protected abstract int getGravity();

    protected abstract boolean isCancelableOnTouchOutside();

    protected abstract int getAnimationStyle();

    protected abstract int getThemeStyle();

    protected abstract DialogParams getWindowParams();

    protected abstract DialogInterface.OnDismissListener getDismissListener();

    protected int getDefaultThemeStyle() {
        return R.style.AlertDialogStyle;
    }

    protected int getDefaultAnimationStyle() {
        return R.style.animationForBottomAndBottom;
    }

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract View createView(Bundle savedInstanceState);

    protected View contentView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This changes the activity's decor view, not the dialog's, so the navigation bar of the
        // screen behind is hidden when the dialog is built.
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Subclass hooks run in this order: createView, then initListener, then initData, so
        // contentView is ready before initListener uses it.
        contentView = createView(savedInstanceState);
        initListener();
        initData();
        // Window settings are read only after initData, so a subclass may derive them from state
        // its init hooks have set.
        DialogInterface.OnDismissListener onDismissListener = getDismissListener();
        DialogParams dialogSize = getWindowParams();
        boolean cancelTouch = isCancelableOnTouchOutside();
        int theme = getThemeStyle();
        int gravity = getGravity();
        int animations = getAnimationStyle();

        Dialog dialog = new Dialog(getActivity(), theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null listener is skipped, leaving the dialog without a dismiss listener.
        if(onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        // The animation style is written straight into the window's attributes object; the later
        // setAttributes call applies it together with gravity and size.
        dialog.getWindow().getAttributes().windowAnimations = animations;
        dialog.setCanceledOnTouchOutside(cancelTouch);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        // A transparent window background leaves only the content view's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        // With null params the window keeps the width and height its theme gives it, and only
        // gravity changes.
        if (dialogSize != null) {
            lp.width = dialogSize.getWidth();
            lp.height = dialogSize.getHeight();
        }
        window.setAttributes(lp);

        return dialog;
    }

}
