/*
 * Vertical LinearLayout with no behaviour of its own beyond setting its orientation when
 * constructed.
 */
package com.common.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 月视图和周视图所在的容器，展开收起由页面自己切换两者的显示
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
