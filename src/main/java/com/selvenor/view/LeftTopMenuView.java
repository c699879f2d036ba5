/*
 * A container that paints a rounded panel with a triangular arrow on its top edge and an optional
 * blurred outline, and stacks its children as rows inside the panel below the arrow. The
 * constructor reads sizes and colours from the RightTopMenuView attributes. onMeasure sizes the
 * view from the children plus the arrow, corner and shadow space, and onLayout places the rows.
 * dispatchDraw paints the panel before the children are drawn over it.
 */
package com.selvenor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.selvenor.R;

/**
 * 左边菜单
 */
public class LeftTopMenuView extends ViewGroup {
    /**
     * These sizes are in pixels; XML values replace them through getDimensionPixelSize.
     */
    private int arrowWidth = 40;
    private int arrowHeight = 20;
    private int radius = 18;
    /**
     * Used when no background_color is given.
     */
    private int backgroundColor = Color.WHITE;
    private int arrowOffset = 0;
    private int shadowColor = 0xff000000;
    private int shadowThickness = 0;

    public LeftTopMenuView(Context context) {
        this(context, null);
    }

    public LeftTopMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RightTopMenuView,
                defStyleAttr, 0);
        // Only attributes actually set in XML or the style are visited, so each default stays
        // unless it is overridden.
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.RightTopMenuView_arrow_width) {
                arrowWidth = ta.getDimensionPixelSize(attr, arrowWidth);
            } else if (attr == R.styleable.RightTopMenuView_arrow_height) {
                arrowHeight = ta.getDimensionPixelSize(attr, arrowHeight);
            } else if (attr == R.styleable.RightTopMenuView_radius) {
                radius = ta.getDimensionPixelSize(attr, radius);
            } else if (attr == R.styleable.RightTopMenuView_background_color) {
                backgroundColor = ta.getColor(attr, backgroundColor);
            } else if (attr == R.styleable.RightTopMenuView_arrow_offset) {
                arrowOffset = ta.getDimensionPixelSize(attr, arrowOffset);
            } else if (attr == R.styleable.RightTopMenuView_shadow_color) {
                shadowColor = ta.getColor(attr, shadowColor);
            } else if (attr == R.styleable.RightTopMenuView_shadow_thickness) {
                shadowThickness = ta.getDimensionPixelSize(attr, shadowThickness);
            }
        }
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A software layer is needed for BlurMaskFilter, which hardware-accelerated drawing does
        // not apply.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER draws each shape beneath what is already on the layer, so the arrow and the
        // shadow end up behind the panel. The children, drawn by super.dispatchDraw at the end,
        // sit on top.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setColor(backgroundColor);
        // The panel starts arrowHeight down, leaving the top strip for the arrow, and stops
        // shadowThickness short of the right and bottom edges.
        canvas.drawRoundRect(new RectF(0, arrowHeight, getMeasuredWidth() - shadowThickness, getMeasuredHeight() - shadowThickness), radius, radius, paint);
        Path arrow = new Path();
        // The triangle has its base on the panel's top edge and its apex at y 0; the defaults give
        // (0,20), (40,20) and (20,0).
        arrow.moveTo(arrowOffset, arrowHeight);
        arrow.lineTo(arrowOffset + arrowWidth, arrowHeight);
        arrow.lineTo(arrowOffset + arrowWidth / 2, 0);
        arrow.close();
        canvas.drawPath(arrow, paint);
        if (shadowThickness > 0) {
            // An OUTER blur draws only outside the shape, so this outline shows as a halo around a
            // panel inset by shadowThickness.
            paint.setMaskFilter(new BlurMaskFilter(shadowThickness, BlurMaskFilter.Blur.OUTER));
            paint.setColor(shadowColor);
            canvas.drawRoundRect(new RectF(shadowThickness, arrowHeight + shadowThickness, getMeasuredWidth() - shadowThickness, getMeasuredHeight() - shadowThickness), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        // l, t and r are relative to the parent, but child.layout takes this view's coordinates,
        // so the children are placed from 0 and r - l.
        int cHeight = arrowHeight + radius / 2;
        // The first row starts below the arrow plus half the corner radius, which is 29 px with
        // the defaults.
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // Rows are stacked each under the one before by its own height, GONE children taking
            // no row; margins are ignored.
            if (childView.getVisibility() == GONE) {
                continue;
            }
            int ct = cHeight;
            int cdb = ct + childView.getMeasuredHeight();
            // The left edge is 0 and the right edge is pulled in by half the radius and by
            // shadowThickness; for example, a 300 px wide view with the defaults gives rows 291 px
            // wide.
            childView.layout(0, ct, r - l - radius / 2 - shadowThickness, cdb);
            cHeight = cdb;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height starts with the arrow plus the full radius, half above the rows and half below.
        // With the defaults, two 50 px rows and no margins, padding or shadow, this gives 20 + 18
        // + 100 = 138.
        int width = 0, height = arrowHeight + radius;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // The cast runs before the GONE check, so every child must carry MarginLayoutParams,
            // which generateLayoutParams gives to children inflated from XML.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }

        width = width + getPaddingLeft() + getPaddingRight() + shadowThickness;
        height = height + getPaddingTop() + getPaddingBottom() + shadowThickness;

        setMeasuredDimension(width, height);
    }
}
