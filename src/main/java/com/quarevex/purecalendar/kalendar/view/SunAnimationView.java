/*
 * Adds only the two constructors, so all drawing and behaviour come from SunAnimationViewSmall.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 天气首页的日出日落动画，画法与 SunAnimationViewSmall 相同，随布局尺寸放大。
 */
public class SunAnimationView extends SunAnimationViewSmall {

    public SunAnimationView(Context context) {
        super(context);
    }

    public SunAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
