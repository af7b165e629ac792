/*
 * Animates a view's height between two pixel values over 300 ms by rewriting its layout params on
 * each frame.
 */
package com.common.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画。
 */
public class AnimatorTools {

    /** 把 view 的高度从 start 动画到 end（像素） */
    public static void createAndStartDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            // Each frame writes the current value into height and sets the params again so the new
            // size takes effect; the view must already have layout params.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
