/*
 * Builds a styled alert dialog from layout_alertdialog, plus a separate loading dialog with an
 * animated image. Call order matters: construct, then call create to inflate the views and make
 * the Dialog with every part hidden. Next call any of setTitle, setMessage, setPositiveButton and
 * setNegativeButton, then show, which picks visibility, button backgrounds and width from the
 * recorded flags. Setters called before create hit null views.
 */
package com.selvenor.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvenor.R;
import com.selvenor.utils.CommonUtils;

/**
 * 自定义样式的对话框构建器
 */
public class AlertDialogBuilder {

    private Context context;

    /**
     * These flags record which setters ran; applyViewState reads them to choose defaults and which
     * views to reveal.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;

    private int theme = 0;
    private double dialogWidth = 0;
    private boolean fixedWidth = false;

    private TextView titleView, messageView;
    private Button positiveButton, negativeButton;
    private LinearLayout buttonLayout;
    private ImageView dividerView;
    /**
     * Package-visible so that the button listeners and callers in this package can dismiss it; it
     * is null until create runs.
     */
    Dialog dialog;
    private LinearLayout rootLayout;

    public AlertDialogBuilder(Context context, int theme) {
        this.theme = theme;
        initialize(context);
    }


    /**
     * @param context
     * @param msg     需要展示的文字，可以为null或者空字符串
     * @param cancelable 点击对话框外部是否可以取消加载框
     */
    public static Dialog createLoadingDialog(Context context, String msg, Boolean cancelable) {
        View v = CommonUtils.inflateView(context, R.layout.dialog_loading);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView loadingImage = (ImageView) v.findViewById(R.id.loadingimg);
        // With a null or empty msg, the layout's own loadingtv text is kept.
        if (!TextUtils.isEmpty(msg)) {
            TextView tipTextView = (TextView) v.findViewById(R.id.loadingtv);
            tipTextView.setText(msg);// 设置加载信息
        }
        // 加载动画
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getBackground();
        // The loadingimg background must be an AnimationDrawable or the cast above throws, and the
        // animation starts before the dialog is shown.
        animationDrawable.start();
        Dialog loadingDialog = new Dialog(context, R.style.dialogLoading);// 创建自定义样式dialog
        // cancelable is a Boolean that is unboxed here, so passing null throws a
        // NullPointerException.
        loadingDialog.setCanceledOnTouchOutside(cancelable);// 点击空白出是否可以退出
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;
    }

    private void initialize(Context context) {
        this.context = context;
        theme = R.style.AlertDialogStyle;
        // The dialog is 85% of the screen width in pixels and is truncated to int later: a display
        // 1080 pixels wide gives 918.0, so 918.
        dialogWidth = context.getResources().getDisplayMetrics().widthPixels * 0.85;
    }

    /**
     * 设置对话框的状态
     */
    private void applyViewState() {

        // 标题及内容默认显示
        if (!hasTitle && !hasMessage) {
            // With neither a title nor a message set, the title shows default text so that the
            // dialog is never blank.
            titleView.setText("提示");
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        // 按钮的状态及处理
        if (!hasPositive && !hasNegative) {
            // 默认显示确定按钮
            positiveButton.setText("确定");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.selector_dialog_single_corners20);
            // The default button only dismisses, because setPositiveButton never attached a caller
            // listener.
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
        // 有确定按钮 也有 取消按钮
        if (hasPositive && hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.selector_dialog_right_corners20);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(R.drawable.selector_dialog_left_corners20);
            // The divider shows only when both buttons are visible, and the two buttons take the
            // left and right corner selectors so that together they form one bar.
            dividerView.setVisibility(View.VISIBLE);
        }
        // 只有确定按钮
        if (hasPositive && !hasNegative) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton
                    .setBackgroundResource(R.drawable.selector_dialog_single_corners20);
        }

        // 只有取消按钮
        if (!hasPositive && hasNegative) {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton
                    .setBackgroundResource(R.drawable.selector_dialog_single_corners20);
        }

        // 使用固定像素宽度，根据屏幕分辨率自适应
        if (!fixedWidth) {
            // The root width becomes dialogWidth cast to int, and its height wraps the content.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    (int) dialogWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            rootLayout.setLayoutParams(lp);
        }

    }

    public AlertDialogBuilder create() {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.layout_alertdialog, null);

        rootLayout = (LinearLayout) layout.findViewById(R.id.myalertdialog_root);
        titleView = (TextView) layout.findViewById(R.id.txt_title);
        // Every part starts hidden; applyViewState later reveals only what the flags call for, so
        // a view that was never set stays GONE.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) layout.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        negativeButton = (Button) layout.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) layout.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        dividerView = (ImageView) layout.findViewById(R.id.img_line);
        dividerView.setVisibility(View.GONE);
        buttonLayout = (LinearLayout) layout.findViewById(R.id.layout_btn);

        dialog = new Dialog(context, theme);
        dialog.setContentView(layout);

        return this;
    }

    public AlertDialogBuilder setTitle(String text) {
        hasTitle = true;
        // An empty string shows a default word, while null does not equal "" and is passed to
        // setText as it is.
        if ("".equals(text)) {
            titleView.setText("标题");
        } else {
            titleView.setText(text);
        }
        return this;
    }

    /**
     * 设置确定按钮，点击后关闭对话框再回调监听
     */
    public AlertDialogBuilder setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        hasPositive = true;
        if ("".equals(text)) {
            positiveButton.setText("确定");
        } else {
            positiveButton.setText(text);
        }
        // This replaces any earlier listener, so only the last setPositiveButton call counts. The
        // dialog is dismissed before the caller's listener runs, and a null listener only
        // dismisses.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        return this;
    }

    /**
     * 设置内容
     */
    public AlertDialogBuilder setMessage(String msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            messageView.setText("内容");
        } else {
            messageView.setText(msg);
        }
        return this;
    }

    /**
     * 设置取消按钮，点击后关闭对话框再回调监听
     */
    public AlertDialogBuilder setNegativeButton(String text,
                                                final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negativeButton.setText("取消");
        } else {
            negativeButton.setText(text);
        }
        // Same order as the positive button: the dialog is dismissed first, then the callback
        // runs.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        return this;
    }

    public void show() {
        // This must run after all setters, because it reads the flags they set, and after create,
        // because it needs the views.
        applyViewState();
        dialog.show();
    }

}
