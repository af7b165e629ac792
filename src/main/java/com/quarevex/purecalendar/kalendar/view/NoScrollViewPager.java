/*
 * ViewPager whose swipe paging can be turned off. With noScroll set, touch events are neither
 * intercepted nor consumed, so children still receive them and pages change only from code.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setNoScroll(true)后不能左右滑动翻页，只能由代码切换页面。
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so swiping works until setNoScroll(true) is called.
     */
    private boolean noScroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super leaves the touch to the child views inside the
        // current page.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
