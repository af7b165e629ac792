/*
 * Lottie view that logs load and draw failures instead of letting them propagate, and that can be
 * dragged inside its parent. A touch that stays within the system touch slop counts as a click. A
 * drag moves the view with the finger, clamped to the parent's bounds, and on release the view
 * animates to the nearer side edge. Touch state lives in fields that ACTION_DOWN sets and the
 * later move and up events read.
 */
package com.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 可拖动的悬浮 Lottie 动画：加载或绘制失败只记日志不崩溃；松手时贴到左右边，没拖动则算点击。
 */
public class SafeLottieAnimationView extends LottieAnimationView {
    public interface OnDragViewClickListener {
        void onDragViewClick();
    }

    private static final String TAG = "SafeLottieAnimationView";
    private OnDragViewClickListener clickListener;
    /**
     * offsetX/Y hold the view's position minus the finger's raw position at touch down, so the
     * view keeps the same grab point while it moves.
     */
    private float offsetX, offsetY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public SafeLottieAnimationView(Context context) {
        this(context, null);
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setFailureListener(e -> Log.w(TAG, "lottie load failed", e));
    }

    public void setOnDragViewClickListener(OnDragViewClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Any exception thrown while drawing is logged rather than crashing the app.
            super.onDraw(canvas);
        } catch (Exception e) {
            Log.w(TAG, "lottie draw failed", e);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                offsetX = getX() - downX;
                offsetY = getY() - downY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once movement passes the slop on either axis, dragging stays true for the rest
                // of the gesture.
                dragging |= Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
                if (dragging && parent != null) {
                    setX(clamp(event.getRawX() + offsetX, parent.getWidth() - getWidth()));
                    setY(clamp(event.getRawY() + offsetY, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (clickListener != null) {
                        clickListener.onDragViewClick();
                    }
                } else if (parent != null) {
                    // Compares the view's centre with the parent's: with parent width 1080, view
                    // width 200 and x 500, the centre at 600 is past 540, so the view slides to
                    // 880.
                    boolean right = getX() + getWidth() / 2f > parent.getWidth() / 2f;
                    animate().x(right ? parent.getWidth() - getWidth() : 0).setDuration(200).start();
                }
                return true;
            default:
                // Other actions, including ACTION_CANCEL, go to the default handling, which leaves
                // the view wherever the drag put it.
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float max) {
        // If the view is larger than the parent, max is negative and the position is pinned to 0.
        return Math.max(0, Math.min(value, Math.max(max, 0)));
    }
}
