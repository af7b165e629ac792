/*
 * NestedScrollView whose finger scrolling can be switched off. While the flag is false, both
 * intercept and touch handling return false without reaching the superclass, so drags neither
 * start nor continue a scroll. Scrolling from code is not affected.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 可以锁定滑动的ScrollView：setScroll(false)后不再响应手指滑动。
 */
public class MyScrollView extends NestedScrollView {

    private boolean canScroll = true;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, the superclass never sees events while scrolling is
        // locked, so its own drag tracking is not updated either.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
