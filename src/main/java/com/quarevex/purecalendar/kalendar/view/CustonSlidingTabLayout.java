/*
 * Subclasses SlidingTabLayout without changing its behavior, adding only the constructors used
 * from code and from XML.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 生肖运势页的滑动导航栏。
 */
public class CustonSlidingTabLayout extends SlidingTabLayout {

    public CustonSlidingTabLayout(Context context) {
        super(context);
    }

    public CustonSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
