/*
 * Switches a calendar between its month and week views by visibility, and sets the month view's
 * height from a row count.
 */
package com.common.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * 月视图与周视图之间展开/收起，月视图高度随当月行数变化。
 */
public class ExpandUtils {
    private final View monthView;
    private final View weekView;
    private final int rowHeight;

    public ExpandUtils(View monthView, View weekView, int rowHeight) {
        this.monthView = monthView;
        this.weekView = weekView;
        this.rowHeight = rowHeight;
    }

    public void toggle() {
        // The month view's visibility is the only state: visible means expanded, so toggle hides
        // it and shows the week view, and the reverse.
        boolean expanded = monthView.getVisibility() == View.VISIBLE;
        monthView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        weekView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /** isBig：1 为六行，0 为五行，-1 为四行 */
    public void setExpandHeight(int isBig) {
        ViewGroup.LayoutParams params = monthView.getLayoutParams();
        // With rowHeight 120, isBig 1 gives 120 * 6 = 720 pixels.
        params.height = rowHeight * (5 + isBig);
        monthView.setLayoutParams(params);
    }
}
