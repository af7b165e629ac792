/*
 * Measures itself twice: once normally so its width is known, then with an exact height taken from
 * the current page. Each non-decor child is measured at the content width with unlimited height.
 * The child whose left edge equals the current page's expected left supplies the height. When none
 * matches, or the match is 0 tall, the tallest child is used.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度跟随当前页内容的ViewPager，切换页面后调用requestLayout重新测量。
 */
public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 页面按 position * (宽度 + 间距) 横向排布，按左边位置找出当前页
        int pageLeft = getPaddingLeft() + getCurrentItem() * (getMeasuredWidth() + getPageMargin());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views are skipped so they never decide the height.
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            // Only the first match counts.
            if (child.getLeft() == pageLeft && height == 0) {
                height = child.getMeasuredHeight();
            }
        }
        if (height == 0) {
            height = maxHeight;
        }
        // Padding is added back because the page height excludes it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }
}
