/*
 * Builds a carousel in code: a ViewPager fills the frame, and a LinearLayout of dots sits over its
 * bottom edge. setItems copies the list, installs a new adapter that asks the factory for each
 * page view, and rebuilds one dot per item. A page-change listener recolours the dots.
 * startTurning posts a runnable that moves forward one page every TURN_DELAY milliseconds,
 * wrapping around, and reposts itself. Detaching cancels it, and reattaching restarts it once
 * playing is set. Set the factory before setItems: without one the adapter reports zero pages.
 */
package elroro.guangyinghuyu.mm.mvp.view.customView;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import elroro.guangyinghuyu.mm.R;

/**
 * A carousel: one page per item of the list, each page made by the ItemViewFactory, a row of
 * dots for the current page, and pages that turn by themselves once started.
 */
public class BannerView<T> extends FrameLayout {

    /**
     * The delay in milliseconds between automatic page turns.
     */
    private static final long TURN_DELAY = 3000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private ItemViewFactory<T> factory;
    private final List<T> items = new ArrayList<>();
    private int dotSize;
    /**
     * Only startTurning sets this, and nothing here clears it. onAttachedToWindow reads it to
     * resume turning.
     */
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the runnable neither turns nor reposts, so the loop stops
            // until startTurning runs again.
            if (items.size() > 1) {
                // For example, with 3 items, page 2 goes to (2 + 1) % 3 = 0, back to the first
                // page.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
                postDelayed(this, TURN_DELAY);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        // The indicator is added after the pager, so it is drawn on top of it, pinned to the
        // bottom.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        // The default dot size. hideIndicator and showIndicator change it, but only setItems reads
        // it, so a new size shows only after the next setItems.
        dotSize = dp(5);
    }

    /** Sets what makes the page views. */
    public void setViewFactory(ItemViewFactory<T> factory) {
        this.factory = factory;
    }

    /** Shows these items, one page each, from the first. */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Each call installs a new adapter, which replaces the pages of the previous list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return factory == null ? 0 : items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = factory.createView(items.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // Half a dot on each side and a whole dot above and below. For example, 10px dots sit
            // 10px apart with 10px above and below.
            params.setMargins(dotSize / 2, dotSize, dotSize / 2, dotSize);
            indicator.addView(dot, params);
        }
        // This highlights the first dot. With no items there are no dots, and nothing changes.
        markDot(0);
    }

    /** Hides the dots, sized dp. */
    public void hideIndicator(int dp) {
        // The new size applies only to dots made by a later setItems.
        dotSize = dp(dp);
        indicator.setVisibility(GONE);
    }

    /** Shows the dots, sized dp. */
    public void showIndicator(int dp) {
        dotSize = dp(dp);
        indicator.setVisibility(VISIBLE);
    }

    /** Starts turning the pages. */
    public void startTurning() {
        // Cancelling first stops repeated calls from stacking runnables that would turn pages
        // faster.
        removeCallbacks(turnPage);
        playing = true;
        postDelayed(turnPage, TURN_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending turns are dropped while the view is off-screen.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startTurning();
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The dot at position gets the selected drawable, and every other dot gets the plain
            // one.
            indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.banner_dot_selected : R.drawable.banner_dot);
        }
    }

    private int dp(int value) {
        // Converts dp to whole pixels with truncation. For example, 5dp at density 2.0 is 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
