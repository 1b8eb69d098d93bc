// Stand-in for the purewhite library's ScrollSwipeLayout: a FrameLayout with pull-down-to-refresh.
package com.purewhite.ywc.purewhitelibrary.adapter.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Dragging down by more than PULL_DP while no child can scroll up, or calling startRefresh(),
 * shows a spinner and calls SwipLoadListener.pullDown(); refreshComplete hides it again.
 */
public class ScrollSwipeLayout extends FrameLayout {
    private static final int PULL_DP = 64;
    private final int touchSlop;
    private final int pullDistance;
    private final ProgressBar indicator;
    private SwipLoadListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float startY;

    public ScrollSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (PULL_DP * context.getResources().getDisplayMetrics().density);
        indicator = new ProgressBar(context);
        indicator.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnLoadLinstener(SwipLoadListener listener) {
        this.listener = listener;
    }

    private void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        indicator.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        if (refreshing) {
            indicator.bringToFront();
        }
    }

    /** The pull-down gesture's effect: refreshing state on, then pullDown(). */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        setRefreshing(true);
        if (listener != null) {
            listener.pullDown();
        }
    }

    /** Ends the refreshing state (whatever load ended). */
    public void refreshComplete(boolean flush) {
        setRefreshing(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        if (track(ev)) {
            startRefresh();
        }
        return true;
    }

    /** Follows the gesture; true when it ends in an UP pulled down further than pullDistance. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - startY > touchSlop && !canScrollUp(this)) {
                    dragging = true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && ev.getY() - startY > pullDistance;
                dragging = false;
                return pulled;
            default:
                return false;
        }
    }

    private boolean canScrollUp(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == indicator || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child.canScrollVertically(-1)
                    || (child instanceof ViewGroup && canScrollUp((ViewGroup) child))) {
                return true;
            }
        }
        return false;
    }
}
