/*
 * Squeezes ViewPager pages vertically as they move off center, never below 0.9 of full height.
 */
package com.common.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 缩放Y轴
 *
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // Example: position 0.05 gives 0.95; from 0.1 out to 1 the 0.9 floor holds.
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else {
            view.setScaleY(MIN_SCALE);
        }
    }
}
