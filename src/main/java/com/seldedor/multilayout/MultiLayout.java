/*
 * A horizontally scrolling tab strip driven by a ViewPager. setupWithViewPager stores the pager
 * and listens to it, and onDataSetChanged rebuilds one centered TextView per page title inside a
 * single LinearLayout child. select recolors the tabs, lets an optional TabTextStyler adjust each
 * one, scrolls the chosen tab toward the middle and invalidates. onDraw then paints a rounded
 * indicator under the selected tab. Sizes and colors come from XML attributes, with library
 * resources as fallbacks.
 */
package com.seldedor.multilayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可滚动的标题栏：每页一个标题，选中页标题变色并在下方画指示条
 */
public class MultiLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel sizes read once in the constructor. textHeight also serves as the indicator's top
     * edge.
     */
    private final int indicatorHeight, indicatorRadius, indicatorWidth, textHeight, textWidth;
    private final int selectColor, unselectColor;
    private final float textSize;
    private TabTextStyler styler;
    private ViewPager viewPager;
    /**
     * Index that onDraw reads. If no child exists at it, getChildAt returns null and no indicator
     * is drawn.
     */
    private int selected;

    public MultiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiLayout);
        indicatorPaint.setColor(a.getColor(R.styleable.MultiLayout_tab_indicator_color, res.getColor(R.color.tab_text_select_color)));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_indicator_height, res.getDimensionPixelSize(R.dimen.tab_indicator_height));
        indicatorRadius = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_indicator_radius, res.getDimensionPixelSize(R.dimen.tab_indicator_radius));
        indicatorWidth = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_indicator_width, res.getDimensionPixelSize(R.dimen.tab_indicator_width));
        textHeight = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_text_height, res.getDimensionPixelSize(R.dimen.tab_text_height));
        textWidth = a.getDimensionPixelSize(R.styleable.MultiLayout_tab_text_width, res.getDimensionPixelSize(R.dimen.tab_text_width));
        textSize = a.getDimension(R.styleable.MultiLayout_tab_text_size, res.getDimension(R.dimen.tab_text_size));
        selectColor = a.getColor(R.styleable.MultiLayout_tab_text_select_color, res.getColor(R.color.tab_text_select_color));
        unselectColor = a.getColor(R.styleable.MultiLayout_tab_text_unselect_color, res.getColor(R.color.tab_text_color));
        a.recycle();
        tabs = new LinearLayout(context);
        // The strip is the text row plus a band below it of exactly indicatorHeight, where onDraw
        // paints.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, textHeight + indicatorHeight));
    }

    public void setTabTextStyler(TabTextStyler styler) {
        this.styler = styler;
        // Rebuilding right away makes the new styler apply to the existing tabs.
        onDataSetChanged();
    }

    /**
     * Shows one tab per page title of the pager's adapter and keeps the selection in step with
     * the pager both ways.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Only an adapter already set on the pager at this call gets an observer.
            adapter.registerDataSetObserver(new LayoutDataObserver(this));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        onDataSetChanged();
    }

    void onDataSetChanged() {
        // Tabs are rebuilt from scratch. With no pager or adapter, count is 0 and the strip stays
        // empty.
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A final copy is kept so each click listener captures its own page index.
            final int index = i;
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            text.setText(adapter.getPageTitle(i));
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabs.addView(text, new LinearLayout.LayoutParams(textWidth, textHeight));
        }
        // Reapplies the pager's current page so colors and the indicator match the new tabs.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = (TextView) tabs.getChildAt(i);
            text.setTextColor(i == position ? selectColor : unselectColor);
            if (styler != null) {
                // Runs after the default color is set, so the styler can override it.
                styler.apply(text, i, position);
            }
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Centers the tab. For example, left 300, width 100 and view width 400 give a scroll
            // of 300 - 150 = 150, so the visible span 150..550 has the tab at 300..400 in its
            // middle.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(selected);
        if (tab == null) {
            return;
        }
        // Centers the indicator under the tab. For example, left 200, width 120 and indicatorWidth
        // 40 give a left of 200 + 40 = 240.
        float left = tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f;
        float top = textHeight;
        canvas.drawRoundRect(new RectF(left, top, left + indicatorWidth, top + indicatorHeight),
                indicatorRadius, indicatorRadius, indicatorPaint);
    }
}
