/*
 * Draws a circular progress indicator with four layers. A background disc comes first, then a
 * wedge sweeping clockwise from twelve o'clock in proportion to progress. An inner disc hides the
 * wedge's middle so it reads as a ring, and the percentage text sits in the centre. onMeasure
 * works out the size, radius and centre that onDraw reuses, and setProgress stores the value and
 * invalidates to redraw.
 */
package com.selvenor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvenor.R;

/**
 * 绘制圆形进度条
 */
public class DrawRoundProgress extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int radius = 0;
    private int centerX = 0;
    private int centerY = 0;

    private int textSizeFactor = 3;  //圆心文字大小 = 圆半径/10 * 这个因子
    private int progressFactor = 9;  //小圆心半径 = (圆半径/10) * 这个因子

    //进度数据 0-100
    private float progress = 0;

    //圆的背景色
    private int circleBackgroundColor = R.color.app_theme_gray_dark;
    //进度条扇形的颜色
    private int progressArcColor = R.color.white;
    //圆心背景色
    private int innerCircleColor = R.color.app_theme_text_color;
    //圆内文字颜色
    private int textColor = R.color.white;

    public DrawRoundProgress(Context context) {
        super(context);
    }

    public DrawRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawRoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置进度 0-100，并重绘
     */
    public void setProgress(float progress) {
        // The value is stored as given; onDraw maps 0 to 100 onto a 0 to 360 degree sweep.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //当布局参数设置为match_parent或者是xxxdp时，对应的mode则为MeasureSpec.EXACTLY
        if (modeWidth == MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY) {
            //精确值
            viewWidth = sizeWidth;
            // The radius comes from the width alone and the height is kept as given; for example,
            // an exact 200x300 gives radius 100, centre (100,100) and a 200x300 view.
            viewHeight = sizeHeight;
            radius = sizeWidth / 2;
            centerX = radius;
            centerY = radius;
        }

        //当布局参数设置为wrap_content时,对应的mode为MeasureSpec.AT_MOST
        // With wrap_content on either side, the circle takes the smaller side offered.
        if (modeWidth != MeasureSpec.EXACTLY || modeHeight != MeasureSpec.EXACTLY) {
            // For example, 300x200 offered gives radius 100 and a 200x200 view.
            radius = Math.min(sizeWidth, sizeHeight) / 2;
            viewWidth = radius * 2;
            viewHeight = radius * 2;
            centerX = radius;
            centerY = radius;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画圆
        paint.setColor(getResources().getColor(circleBackgroundColor));
        // The colour fields hold colour resource ids, so each is resolved here on every draw.
        canvas.drawCircle(centerX, centerY, radius, paint);

        //画进度条扇形
        paint.setColor(getResources().getColor(progressArcColor));
        RectF rectF = new RectF(0, 0, viewWidth, viewHeight);
        // Angle 270 is twelve o'clock and the sweep grows clockwise; with useCenter true the arc
        // is a wedge, so progress 25 sweeps 90 degrees. The oval spans the whole measured size, so
        // it matches the circle only when the view is square.
        canvas.drawArc(rectF, 270, progress * 3.6f, true, paint);

        //画圆心背景
        paint.setColor(getResources().getColor(innerCircleColor));
        // radius / 10 is integer division done first; for example, radius 105 gives 10 * 9 = 90,
        // leaving a 15 px ring.
        canvas.drawCircle(centerX, centerY, ((radius / 10) * progressFactor), paint);

        //画文字
        paint.setTextSize(radius / 10 * textSizeFactor);
        paint.setColor(getResources().getColor(textColor));
        // Float concatenation gives a decimal form, e.g. 25 becomes 25.0%.
        String textContent = (progress + "") + "%";
        Rect textBounds = new Rect();
        paint.getTextBounds(textContent, 0, textContent.length(), textBounds);

        // The text is centred horizontally on its bounds width, and the baseline sits a quarter of
        // the text height below the centre.
        canvas.drawText(textContent
                , centerX - textBounds.width() / 2
                , centerY + textBounds.height() / 4
                , paint);
    }

}
