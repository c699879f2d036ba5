/*
 * A row widget, inflated from a layout, with a left and a right text, each able to carry a
 * compound icon, plus a divider view. The constructor reads the activityItem XML attributes into
 * fields, then initViews looks up the child views and applies every field that is set. The public
 * setters make the same changes later and keep the fields in step. Resource ids and colours use 0
 * to mean unset, so neither the attributes nor the setters can clear a value by passing 0.
 */
package com.selvenor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvenor.R;

public class ActivityItem extends RelativeLayout {

    private RelativeLayout rootLayout;
    private TextView leftTextView;
    private TextView rightTextView;
    private View divider;

    /**
     * readAttributes replaces these with getString results, which are null when the attribute is
     * absent; TextUtils.isEmpty treats null and empty alike.
     */
    private String leftText = "";
    private String rightText = "";
    /**
     * A colour of exactly 0 cannot be told apart from unset and is never applied.
     */
    private int leftTextColor = 0;
    private int rightTextColor = 0;
    private int leftBackgroundResId;
    private int rightBackgroundResId;
    private int backgroundResId;
    private int viewBackgroundResId = 0;
    private boolean showView;

    public ActivityItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this first makes the child ids resolvable by initViews. readAttributes
        // must run before initViews, because initViews only applies what the fields already hold.
        LayoutInflater.from(context).inflate(R.layout.layout_activityitem, this);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.activityItem, 0, 0);
        try {
            readAttributes(a);
            initViews();
        } finally {
            a.recycle();
        }
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.activityItem_root);
        if (backgroundResId != 0) {
            rootLayout.setBackgroundResource(backgroundResId);
        }
        leftTextView = (TextView) findViewById(R.id.select_leftTv);
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }
        if (leftBackgroundResId != 0) {
            setLeftBackgroundResId(leftBackgroundResId);
        }
        rightTextView = (TextView) findViewById(R.id.select_rightTv);
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        if (rightBackgroundResId != 0) {
            setRightBackgroundResId(rightBackgroundResId);
        }
        if (leftTextColor != 0) {
            leftTextView.setTextColor(leftTextColor);
        }
        if (rightTextColor != 0) {
            rightTextView.setTextColor(rightTextColor);
        }

        divider = findViewById(R.id.view);

        // showView defaults to true when the attribute is absent; when it is false the divider is
        // hidden and no divider background is applied.
        if (showView) {
            if (viewBackgroundResId != 0) {
                setViewBackgroundResId(viewBackgroundResId);
            }
        } else {
            divider.setVisibility(GONE);
        }
    }

    private void readAttributes(TypedArray attrs) {
        backgroundResId = attrs.getResourceId(R.styleable.activityItem_activityItemBackgroundResource, 0);
        leftBackgroundResId = attrs.getResourceId(R.styleable.activityItem_leftBackgroundResource, 0);
        rightBackgroundResId = attrs.getResourceId(R.styleable.activityItem_rightBackgroundResource, 0);
        leftText = attrs.getString(R.styleable.activityItem_activityItemLeftText);
        rightText = attrs.getString(R.styleable.activityItem_activityItemRightText);
        leftTextColor = attrs.getColor(R.styleable.activityItem_activityItemLeftTextColor,0);
        rightTextColor = attrs.getColor(R.styleable.activityItem_activityItemRightTextColor,0);
        showView = attrs.getBoolean(R.styleable.activityItem_showView, true);
        // Read as a resource id, like the other backgrounds, since setBackgroundResource takes one.
        viewBackgroundResId = attrs.getResourceId(R.styleable.activityItem_viewBackgroundResource, 0);
    }

    /**
     * 设置左边drawablesLeft 图标
     */
    public void setLeftBackgroundResId(int leftBackgroundResId) {
        if (leftBackgroundResId != 0) {
            this.leftBackgroundResId = leftBackgroundResId;
            Drawable drawable = getResources().getDrawable(leftBackgroundResId);
            // setCompoundDrawables does not size the drawable itself, so bounds are set here from
            // its minimum size; left at their default empty bounds the icon would draw nothing.
            // The call also puts null in the top, right and bottom slots.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            leftTextView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 设置左边字符串
     */
    public void setLeftText(String leftText) {
        // A null or empty argument is ignored and the previous text stays.
        if (!TextUtils.isEmpty(leftText) && !leftText.equals("")) {
            this.leftText = leftText;
            leftTextView.setText(leftText);
        }
    }

    /**
     * 设置右边drawablesRight 图标
     */
    public void setRightBackgroundResId(int rightBackgroundResId) {
        if (rightBackgroundResId != 0) {
            this.rightBackgroundResId = rightBackgroundResId;
            Drawable drawable = getResources().getDrawable(rightBackgroundResId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Passing R.color.transparent removes every compound drawable instead of showing one;
            // any other id puts the icon on the right and clears the other three slots.
            if (rightBackgroundResId == R.color.transparent) {//如果是透明颜色就不显示在里面
                rightTextView.setCompoundDrawables(null, null, null, null);
            } else {
                rightTextView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * 设置分割线背景
     */
    public void setViewBackgroundResId(int viewBackgroundResId) {
        if (viewBackgroundResId != 0) {
            this.viewBackgroundResId = viewBackgroundResId;
            // This works whatever showView was: a divider hidden at construction stays GONE and
            // only its background changes.
            divider.setBackgroundResource(viewBackgroundResId);
        }
    }
}
