/*
 * A NestedScrollView that takes over a touch gesture from its children only when the drag so far
 * has moved more vertically than horizontally. Each down resets running sums of absolute x and y
 * movement. Each move adds to those sums and compares them, leaving horizontal or tied drags with
 * the child. Calling setNeedScroll(false) stops it from intercepting any move.
 */
package com.quarevex.purecalendar.inspire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 判断横向还是纵向滑动 重写onInterceptTouchEvent
 */
public class JudgeNestedScrollView extends NestedScrollView {

    /**
     * x轴和y轴移动的总长度
     */
    private float totalDeltaX;
    private float totalDeltaY;
    private float lastX;
    private float lastY;
    /**
     * 是否需要拦截纵向滑动
     */
    private boolean needScroll = true;

    public JudgeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 重置计数
                totalDeltaY = 0;
                totalDeltaX = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取xy方向上的偏移量
                float curX = event.getX();
                float curY = event.getY();
                // These are sums of absolute steps, not a net offset, so a drag 10 right then 10
                // left counts as 20 of x movement. Example: moves of (dx 3, dy 1) then (dx 1, dy
                // 5) give totals 4 and 6, so the second move intercepts.
                totalDeltaX += Math.abs(curX - lastX);
                totalDeltaY += Math.abs(curY - lastY);

                // 更新上次的坐标
                lastX = curX;
                lastY = curY;

                // 不需要滚动时不拦截触摸事件
                if (!needScroll) {
                    return false;
                }

                // 比较x轴和y轴移动的总距离，判断为左右还是上下滑动
                if (totalDeltaX == totalDeltaY) {
                    return false;
                } else if (totalDeltaX > totalDeltaY) {
                    // 横向滑动
                    return false;
                } else if (totalDeltaX < totalDeltaY) {
                    // 纵向滑动
                    return true;
                }
                break;
            default:
                break;
        }
        // Down, up, cancel and other actions still go through the parent's own interception logic.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 设置是否拦截纵向滑动
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
