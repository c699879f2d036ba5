// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh, not served): a container that
// hosts its content view, turns a pull down at the top into a refresh and a pull up at the bottom
// into a load-more, reports them to its listeners, and ends them on finishRefresh/finishLoadMore.
// It draws no header or footer; the content follows the finger while pulling.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int triggerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private RefreshState state = RefreshState.None;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (multiListener != null) {
                // The header is passed as null here, where the library passes its header view. The
                // state also drops straight from Refreshing to None at once, while the library
                // closes the header with a delay and animation and passes through RefreshFinish.
                multiListener.onHeaderFinish(null, true);
            }
            moveTo(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            if (multiListener != null) {
                // As with refresh, the footer argument is null, and the state returns to None at
                // once instead of after the library's closing delay.
                multiListener.onFooterFinish(null, true);
            }
            moveTo(RefreshState.None);
        }
        return this;
    }

    /** Starts a refresh as a finished pull would; ignored while one is running or when disabled. */
    private boolean startRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        moveTo(RefreshState.Refreshing);
        if (multiListener != null) {
            // The library passes its header here; this stub passes null, and the header and footer
            // heights are both the fixed 60dp trigger height.
            multiListener.onHeaderStartAnimator(null, triggerHeight, triggerHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a finished pull up would; ignored while busy or when disabled. */
    private boolean startLoadMore() {
        if (!enableLoadMore || state != RefreshState.None) {
            return false;
        }
        moveTo(RefreshState.Loading);
        if (multiListener != null) {
            multiListener.onFooterStartAnimator(null, triggerHeight, triggerHeight);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            View content = getChildAt(0);
            if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                moveTo(RefreshState.PullDownToRefresh);
                return true;
            }
            if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
                moveTo(RefreshState.PullUpToLoad);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != RefreshState.PullDownToRefresh && state != RefreshState.PullUpToLoad) {
            return super.onTouchEvent(ev);
        }
        int offset = (int) Math.abs(ev.getY() - downY) / 2;
        float percent = offset / (float) triggerHeight;
        boolean down = state == RefreshState.PullDownToRefresh;
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (content != null) {
                content.setTranslationY(down ? offset : -offset);
            }
            if (multiListener != null && down) {
                multiListener.onHeaderPulling(null, percent, offset, triggerHeight, triggerHeight);
            } else if (multiListener != null) {
                multiListener.onFooterPulling(null, percent, offset, triggerHeight, triggerHeight);
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (content != null) {
                content.setTranslationY(0);
            }
            if (multiListener != null && down) {
                multiListener.onHeaderReleasing(null, percent, offset, triggerHeight, triggerHeight);
            } else if (multiListener != null) {
                multiListener.onFooterReleasing(null, percent, offset, triggerHeight, triggerHeight);
            }
            moveTo(RefreshState.None);
            if (percent >= 1 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                if (down) {
                    startRefresh();
                } else {
                    startLoadMore();
                }
            }
        }
        return true;
    }

    private void moveTo(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (multiListener != null && old != newState) {
            multiListener.onStateChanged(this, old, newState);
        }
    }
}
