/*
 * Shows a short text toast with a custom layout and a hidden icon. One static Toast is created
 * from the first caller's context and reused, and each call inflates a fresh view into it.
 */
package com.selvenor.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvenor.R;
import com.selvenor.utils.CommonUtils;

/**
 * 自定义布局的Toast提示框
 */
public class ToastUtils {


    private static Toast toast;

    @SuppressLint("InflateParams")
    public static Toast showToast( Context context, String  text) {
        View view = CommonUtils.inflateView( context, R.layout.layout_mytoast);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setVisibility(View.GONE);
        textView.setText(text);
        // Later calls use their context only to inflate the view, not to create the Toast.
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

}
