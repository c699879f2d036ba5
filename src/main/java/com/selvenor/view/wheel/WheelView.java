/*
 * Draws a list of strings as a vertical drum: rows are projected onto a half cylinder, and the row
 * between two divider lines is drawn in the selected paint and becomes the current item. Dragging
 * changes scrollOffset directly; a fling runs InertiaTask and a release runs ScrollTask on a
 * single-thread scheduler. Both change scrollOffset every 10 ms and post codes to WheelHandler for
 * redraw, snapping and the delayed selection callback. onMeasure must run with a non-empty items
 * list before drawing, because measureLayout sets row height, drum geometry and defaultIndex;
 * onDraw then derives the centre row and currentItem from scrollOffset.
 */
package com.selvenor.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {

    Context context;

    Handler handler;

    private GestureDetector gestureDetector;

    OnItemSelectedListener listener;

    Paint normalPaint;

    Paint selectedPaint;

    Paint dividerPaint;

    int textSize;

    int maxTextWidth;

    int maxTextHeight;

    int normalColor;

    int selectedColor;

    int dividerColor;

    /**
     * Row height everywhere is lineSpacingMultiplier * maxTextHeight, which is twice the text
     * height by default.
     */
    float lineSpacingMultiplier;

    boolean cyclic;

    int viewHeight;

    /**
     * Rows laid out per frame, 9 by default; row visibleCount / 2 is the centre row.
     */
    int visibleCount;

    /**
     * Arc length spanning visibleCount - 1 rows; the view height is its diameter, 2 *
     * circumference / π, and radius is circumference / π.
     */
    int circumference;

    int radius;

    private float textScaleX = 1.05F;

    /**
     * Scroll and inertia tasks run on this thread and change scrollOffset there; redraws go
     * through the handler. It is shut down when the view leaves its window and made anew when
     * the view is attached again.
     */
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private ScheduledFuture<?> scrollFuture;

    List<String> items;

    /**
     * Stays -1 until measureLayout picks it; it is the item centred when scrollOffset is 0.
     */
    int defaultIndex;

    int dividerTopY;

    int dividerBottomY;

    /**
     * Pixels scrolled away from defaultIndex, where positive values move to later items; touch
     * handling and the scheduler tasks both write it.
     */
    int scrollOffset;

    /**
     * The overrides below return these zeros, so padding set on the view is not reported.
     */
    int paddingLeft = 0;

    int paddingRight = 0;

    int itemOffset;
    int centerIndex;

    /**
     * Written only in onDraw, when a row lies fully between the dividers.
     */
    private int currentItem;

    /**
     * Shift that ScrollTask will apply; it is set by release handling for a click or recomputed by
     * startScroll for a snap.
     */
    private int targetOffset = 0;

    private float lastRawY;

    /**
     * A release more than 120 ms after this counts as a drag, otherwise as a click.
     */
    long touchDownTime = 0L;

    private Rect textBounds = new Rect();

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The result depends on the paint's current text size, so onDraw sets the size before calling;
     * for example, a view 300 wide and text 100 wide give x = 100.
     */
    private int getCenteredX(String text, Paint paint, Rect textBounds) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int width = textBounds.width();
        return (getWidth() - width) / 2;
    }

    /**
     * Init resources.
     */
    private void init(Context context) {
        this.context = context;

        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        // A finger held still produces no long-press event.
        gestureDetector.setIsLongpressEnabled(false);

        lineSpacingMultiplier = 2.0f;
        cyclic = false;
        visibleCount = 9;
        textSize = 0;
        normalColor = 0xFFafafaf;
        selectedColor = 0xFF313131;
        dividerColor = 0xFFc5c5c5;
        scrollOffset = 0;
        defaultIndex = -1;

        // initPaints must come before setTextSize, which writes into the paints it creates.
        initPaints();
        setTextSize(16);
    }

    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(normalColor);
        normalPaint.setAntiAlias(true);
        normalPaint.setTypeface(Typeface.MONOSPACE);
        normalPaint.setTextSize(textSize);

        selectedPaint = new Paint();
        selectedPaint.setColor(selectedColor);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setTextScaleX(textScaleX);
        selectedPaint.setTypeface(Typeface.MONOSPACE);
        selectedPaint.setTextSize(textSize);

        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setAntiAlias(true);

        if (Build.VERSION.SDK_INT >= 11) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void measureLayout() {
        // With no items nothing is recomputed, so viewHeight keeps its last value, which is 0
        // before any successful measure.
        if (items == null || items.isEmpty())
            return;

        measureItems();

        // For example, text height 30, multiplier 2 and 9 rows give circumference 480, viewHeight
        // 305, radius 152, and dividers at 122 and 182.
        circumference = (int) (lineSpacingMultiplier * maxTextHeight * (visibleCount - 1));
        viewHeight = (int) (circumference * 2 / Math.PI);
        radius = (int) (circumference / Math.PI);

        dividerTopY = (int) ((viewHeight - (lineSpacingMultiplier * maxTextHeight)) / 2.0F);
        dividerBottomY = (int) ((viewHeight + (lineSpacingMultiplier * maxTextHeight)) / 2.0F);

        if (defaultIndex == -1) {
            if (cyclic) {
                // For example, 5 items in cyclic mode start on index 3.
                defaultIndex = (items.size() + 1) / 2;
            } else {
                defaultIndex = 0;
            }
        }
        centerIndex = defaultIndex;
    }

    private void measureItems() {
        for (int i = 0; i < items.size(); i++) {
            String s = items.get(i);
            selectedPaint.getTextBounds(s, 0, s.length(), textBounds);
            int textWidth = textBounds.width();
            if (textWidth > maxTextWidth) {
                maxTextWidth = (int) (textWidth * textScaleX);
            }
            // Height comes from the same fixed two-character sample on every pass, so all rows
            // share one height; both maxima only grow across repeated measures.
            selectedPaint.getTextBounds("星期", 0, 2, textBounds);
            int textHeight = textBounds.height();
            if (textHeight > maxTextHeight) {
                maxTextHeight = textHeight;
            }
        }
    }

    public void cancelScroll() {
        if (scrollFuture != null && !scrollFuture.isCancelled()) {
            // cancel(true) also interrupts a running task; the tasks call this from the scheduler
            // thread, and touch handling calls it from the UI thread.
            scrollFuture.cancel(true);
            scrollFuture = null;
        }
    }

    protected final void flingWithVelocity(float velocityY) {
        cancelScroll();
        // Any running scroll is replaced; the first tick runs at once, then every 10 ms.
        scrollFuture = executor.scheduleWithFixedDelay(new InertiaTask(this, velocityY), 0, 10, TimeUnit.MILLISECONDS);
    }

    void startScroll(ScrollType scrollType) {
        cancelScroll();
        if (scrollType == ScrollType.FLING || scrollType == ScrollType.DAGGLE) {
            float itemHeight = lineSpacingMultiplier * maxTextHeight;
            // Snaps to the nearest row. For example, with row height 60 and scrollOffset -130, the
            // positive remainder is 50, more than half a row, so the target is +10 and the wheel
            // lands on -120.
            targetOffset = (int) ((scrollOffset % itemHeight + itemHeight) % itemHeight);
            targetOffset = (int) ((targetOffset > itemHeight / 2.0F) ? (itemHeight - targetOffset) : -targetOffset);
        }
        // For CLICK, the targetOffset set by onTouchEvent is used unchanged.
        scrollFuture = executor.scheduleWithFixedDelay(new ScrollTask(this, targetOffset), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            // Size is in dp, so at density 3 a size of 16 becomes 48 px.
            this.textSize = (int) (this.context.getResources().getDisplayMetrics().density * size);
            normalPaint.setTextSize(this.textSize);
            selectedPaint.setTextSize(this.textSize);
        }
    }

    protected final void notifySelectedDelayed() {
        if (listener != null) {
            // Posts to the view 200 ms later; with no listener nothing is posted.
            postDelayed(new NotifySelectedTask(this), 200L);
        }
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(items == null || items.isEmpty())
            return;
        String[] drawingStrings = new String[visibleCount];
        
        // Whole rows scrolled, truncated toward zero: an offset of 130 with row height 60 gives 2.
        itemOffset = (int) (scrollOffset / (lineSpacingMultiplier * maxTextHeight));
        // The modulo keeps the shift within one lap of the list before wrapping or clamping.
        centerIndex = defaultIndex + (itemOffset % items.size());

        if (!cyclic) {
            if (centerIndex < 0) {
                centerIndex = 0;
            }
            if (centerIndex > items.size() - 1) {
                centerIndex = items.size() - 1;
            }
        } else {
            if (centerIndex < 0) {
                centerIndex = items.size() + centerIndex;
            }
            if (centerIndex > items.size() - 1) {
                centerIndex = centerIndex - items.size();
            }
        }

        // Leftover pixels inside the current row, for example 10 for an offset of 130, which slide
        // every row smoothly.
        int itemOffsetY = (int) (scrollOffset % (lineSpacingMultiplier * maxTextHeight));
        for (int i = 0; i < visibleCount; i++) {
            // Row i shows the item visibleCount / 2 - i places before the centre, so with 9 rows,
            // row 4 is the centre.
            int index = centerIndex - ((visibleCount / 2) - i);
            if (cyclic) {
                while (index < 0) {
                    index = index + items.size();
                }
                while (index > items.size() - 1) {
                    index = index - items.size();
                }
                drawingStrings[i] = items.get(index);
            } else if (index < 0) {
                // When not cyclic, rows before the first item or after the last draw empty text.
                drawingStrings[i] = "";
            } else if (index > items.size() - 1) {
                drawingStrings[i] = "";
            } else {
                drawingStrings[i] = items.get(index);
            }
        }
        canvas.drawLine(0.0F, dividerTopY, getWidth(), dividerTopY, dividerPaint);
        canvas.drawLine(0.0F, dividerBottomY, getWidth(), dividerBottomY, dividerPaint);

        // Text is fitted to the parent's width, so the parent must be a View.
        int parentWidth = ((View) getParent()).getWidth();
        for (int j = 0; j < visibleCount; j++) {
            canvas.save();
            float itemHeight = lineSpacingMultiplier * maxTextHeight;
            // Row j sits at arc length j * rowHeight - itemOffsetY, and rows at or past ±90° are
            // skipped. For example, with row height 60, circumference 480 and no leftover, row 0
            // gives 90° and row 8 gives -90°, so 7 rows are drawn.
            double radian = ((j * itemHeight - itemOffsetY) * Math.PI) / circumference;
            float angle = (float) (90D - (radian / Math.PI) * 180D);
            if (angle >= 90F || angle <= -90F) {
                canvas.restore();
            } else {
                // Projects the row onto the drum and squashes it by sin. For example, row 4 above
                // has radian π/2 and translateY = 152 - 0 - 15 = 137, inside the dividers 122 and
                // 182, so it is drawn selected.
                int translateY = (int) (radius - Math.cos(radian) * radius - Math.sin(radian) * maxTextHeight / 2D);
                canvas.translate(0.0F, translateY);
                canvas.scale(1.0F, (float) Math.sin(radian));
                String text = drawingStrings[j];
                // an empty entry is sized like a single character
                int textLength = text.isEmpty() ? 1 : text.length();
                // Long text shrinks to fit: a parent 400 wide and 8 characters give 40, capped at
                // the configured size. The paints keep this size until the next row sets it.
                int textSize = Math.min(this.textSize, parentWidth / (textLength + 2));
                normalPaint.setTextSize(textSize);
                selectedPaint.setTextSize(textSize);
                // A row crossing the top divider is drawn twice with clips, normal paint above the
                // line and selected paint below it; the bottom divider case mirrors this.
                if (translateY <= dividerTopY && maxTextHeight + translateY >= dividerTopY) {
                    canvas.save();
                    canvas.clipRect(0, 0, getWidth(), dividerTopY - translateY);
                    canvas.drawText(text, getCenteredX(text, normalPaint, textBounds), maxTextHeight, normalPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, dividerTopY - translateY, getWidth(), (int) itemHeight);
                    canvas.drawText(text, getCenteredX(text, selectedPaint, textBounds), maxTextHeight, selectedPaint);
                    canvas.restore();
                } else if (translateY <= dividerBottomY && maxTextHeight + translateY >= dividerBottomY) {
                    canvas.save();
                    canvas.clipRect(0, 0, getWidth(), dividerBottomY - translateY);
                    canvas.drawText(text, getCenteredX(text, selectedPaint, textBounds), maxTextHeight, selectedPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, dividerBottomY - translateY, getWidth(), (int) itemHeight);
                    canvas.drawText(text, getCenteredX(text, normalPaint, textBounds), maxTextHeight, normalPaint);
                    canvas.restore();
                } else if (translateY >= dividerTopY && maxTextHeight + translateY <= dividerBottomY) {
                    canvas.clipRect(0, 0, getWidth(), (int) itemHeight);
                    canvas.drawText(text, getCenteredX(text, selectedPaint, textBounds), maxTextHeight, selectedPaint);
                    // indexOf returns the first match, so with duplicate strings the first index
                    // is reported.
                    currentItem = items.indexOf(text);
                } else {
                    canvas.clipRect(0, 0, getWidth(), (int) itemHeight);
                    canvas.drawText(text, getCenteredX(text, normalPaint, textBounds), maxTextHeight, normalPaint);
                }
                canvas.restore();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            // A view reattached after detaching gets a fresh scheduler.
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the scheduler thread and drops the messages still queued for the handler, since a
        // snap among them would schedule on the ended scheduler.
        executor.shutdown();
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureLayout();
        // Height is always viewHeight, whatever the height spec asks.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, but its result only matters on release, where a fling
        // suppresses the tap snap.
        boolean eventConsumed = gestureDetector.onTouchEvent(event);
        float itemHeight = lineSpacingMultiplier * maxTextHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                // Touching down stops any running fling or snap.
                cancelScroll();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta: going from 500 to 480 adds 20, moving
                // toward later items.
                float deltaY = lastRawY - event.getRawY();
                lastRawY = event.getRawY();
                scrollOffset = (int) (scrollOffset + deltaY);
                if (!cyclic) {
                    // The limits keep the first or last item at the centre; for example,
                    // defaultIndex 0, 10 items and row height 60 allow offsets from 0 to 540.
                    float top = -defaultIndex * itemHeight;
                    float bottom = (items.size() - 1 - defaultIndex) * itemHeight;
                    if (scrollOffset < top)
                        scrollOffset = (int) top;
                    else if (scrollOffset > bottom)
                        scrollOffset = (int) bottom;
                }

                break;
            default:
                // touch released or cancelled
                if (!eventConsumed) {
                    float eventY = event.getY();
                    // Maps the touch y back to arc length on the drum and rounds it to the nearest
                    // row. For example, radius 152 and y 137 give acos(0.099) * 152 ≈ 224 and row
                    // (224 + 30) / 60 = 4, the centre, so only the leftover is removed. A y
                    // outside 0 to 2 * radius makes acos NaN, which casts to row 0.
                    double cos = (radius - eventY) / radius;
                    double angle = Math.acos(cos) * radius;
                    // calculate item number
                    int itemNumber = (int) ((angle + itemHeight / 2) / itemHeight);
                    // The remainder stays within 0 to rowHeight even for negative offsets.
                    float extraOffset = (scrollOffset % itemHeight + itemHeight) % itemHeight;
                    targetOffset = (int) ((itemNumber - visibleCount / 2) * itemHeight - extraOffset);
                    // After 120 ms the release counts as DAGGLE, and startScroll replaces this
                    // target with a nearest-row snap.
                    startScroll(System.currentTimeMillis() - touchDownTime > 120 ? ScrollType.DAGGLE : ScrollType.CLICK);
                }
                break;
        }
        invalidate();
        // Always true, so the view keeps getting the move and up events of the gesture.
        return true;
    }
}
