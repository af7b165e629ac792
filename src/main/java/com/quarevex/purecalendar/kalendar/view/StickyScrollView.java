/*
 * Scroll view that pins tagged descendants to the top edge, reports scroll changes and scroll
 * stops, and lets a listener block touch interception. After each layout it collects the views
 * tagged STICKY_TAG under its first child. On every layout and scroll change it moves each one
 * down so it stays at the scroll position until the next sticky view pushes it away. When the
 * finger lifts or the touch is cancelled, it polls the scroll offset until it stops changing and
 * then calls onScrollStop. The lock inherited from MyScrollView still applies to touch handling.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 吸顶ScrollView：tag为"sticky"的子View滑过顶部后停在顶部；
 * 回调滚动变化、滚动停止，并可由监听决定是否拦截触摸（交给内部资讯列表）。
 */
public class StickyScrollView extends MyScrollView {

    public static final String STICKY_TAG = "sticky";
    /**
     * Interval in milliseconds between two scroll-offset readings in the stop check.
     */
    private static final int STOP_CHECK_DELAY = 50;

    private ScrollViewListener listener;
    private boolean flingEnable = true;
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * Scroll offset seen at the previous reading; set back to -1 once a stop has been reported.
     */
    private int lastCheckY = -1;

    private final Runnable stopChecker = new Runnable() {
        @Override
        public void run() {
            // Two equal readings 50 ms apart count as stopped. Example: 300 then 300 reports a
            // stop; 300 then 420 records 420 and polls again, so a fling is followed until it
            // settles.
            if (lastCheckY == getScrollY()) {
                lastCheckY = -1;
                if (listener != null) {
                    listener.onScrollStop();
                }
            } else {
                lastCheckY = getScrollY();
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    public void setFlingEnable(boolean flingEnable) {
        this.flingEnable = flingEnable;
    }

    @Override
    public void fling(int velocityY) {
        // With fling off, any fling request passed through this method is dropped, so the content
        // does not coast after release by this path.
        if (flingEnable) {
            super.fling(velocityY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 监听返回true时（如资讯已展开）不拦截，由内部View自己滑动
        if (listener != null && listener.onInterceptTouch(ev)) {
            return false;
        }
        // Otherwise the superclass path runs, including MyScrollView's scroll lock.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Removes any pending check before posting a new one, so only one polling loop runs.
            // Its baseline is the offset at release.
            removeCallbacks(stopChecker);
            lastCheckY = getScrollY();
            postDelayed(stopChecker, STOP_CHECK_DELAY);
        }
        // The stop check is posted even when MyScrollView's lock makes this call return false.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout, since children may have been added, removed or retagged since
        // the last pass.
        stickyViews.clear();
        if (getChildCount() > 0) {
            // Only the first child is searched, the single content child a scroll view holds.
            findStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    private void findStickyViews(View view) {
        // A tagged view is collected without searching its own children, so a sticky view nested
        // inside another sticky view is never found.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Adds getTop along the parent chain to get the view's top within this scroll view's content.
     * Example: tops 40 and 300 give 340. getTop leaves out translation, so the sticky offset
     * applied earlier does not feed back into this value.
     */
    private int topInContent(View view) {
        int top = 0;
        for (View v = view; v != null && v != this; v = (View) v.getParent()) {
            top += v.getTop();
        }
        return top;
    }

    /**
     * 每个吸顶View下移到当前滚动位置，直到被下一个吸顶View顶走。
     */
    private void updateStickyViews() {
        int scrollY = getScrollY();
        for (int i = 0; i < stickyViews.size(); i++) {
            View view = stickyViews.get(i);
            int top = topInContent(view);
            // How far the content has scrolled past the view's natural top; 0 while the view is
            // still below the top edge.
            int offset = Math.max(0, scrollY - top);
            if (i + 1 < stickyViews.size()) {
                // Caps the offset so this view's bottom stops at the next sticky view's top.
                // Example: top 100, height 50, next view at 400, scrollY 380 gives min(280, 250) =
                // 250.
                offset = Math.min(offset, Math.max(0, topInContent(stickyViews.get(i + 1)) - top - view.getHeight()));
            }
            view.setTranslationY(offset);
            // Raises a shifted view above the siblings it now overlaps; back at rest it returns to
            // 0.
            view.setTranslationZ(offset > 0 ? 1 : 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Pinning is updated before the listener runs, so the listener sees the new positions.
        updateStickyViews();
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /** 返回true时不拦截触摸 */
        boolean onInterceptTouch(MotionEvent event);

        /** 手指离开后滚动停止 */
        void onScrollStop();
    }
}
