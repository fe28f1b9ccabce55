// Stand-in for SmartRefreshLayout 1.x: a layout around one content view; a pull down at the
// content's top refreshes, a pull up at its end loads more, each running until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    // A release past this distance (60dp) starts the refresh or the load.
    private final float threshold;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByHand;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View target;
    private float downY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise.
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByHand = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns loading more on, unless setEnableLoadMore chose already. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByHand) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                target = scrollingViewAt(getChildAt(0), ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullDirection(ev.getY() - downY);
                break;
            default:
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                target = content;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullDirection(dy);
                }
                if (pull != 0) {
                    content.setTranslationY(pull > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                // The content springs back at once and only a flag is set, with no header or
                // footer shown; the library keeps its header or footer open, animated, until
                // finishRefresh or finishLoadMore. Because the content moves by half the drag, the
                // finger must travel twice the threshold: at density 2 that is 240 px for a 120 px
                // threshold.
                if (pull > 0 && dy / 2 >= threshold) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (pull < 0 && -dy / 2 >= threshold) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                pull = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                pull = 0;
                return true;
            default:
                return true;
        }
    }

    private int pullDirection(float dy) {
        if (Math.abs(dy) <= touchSlop || refreshing || loading || target == null) {
            return 0;
        }
        if (dy > 0 && enableRefresh && refreshListener != null && !target.canScrollVertically(-1)) {
            return 1;
        }
        // Loading more starts only after a pull-up that is released past the threshold; the
        // library by default also starts it when a list is flung to its end.
        if (dy < 0 && enableLoadMore && loadMoreListener != null && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    // The view that scrolls under the finger: the first scrolling view on the way down, else the content.
    private static View scrollingViewAt(View view, float x, float y) {
        View found = find(view, x - view.getLeft(), y - view.getTop());
        return found == null ? view : found;
    }

    private static View find(View view, float x, float y) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = find(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
