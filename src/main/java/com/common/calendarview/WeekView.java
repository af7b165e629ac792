/*
 * Draws each cell of a week row in the same order as the month grid: selection, then scheme mark,
 * then text. The subclass hooks here get only the x position, not y.
 */
package com.common.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 周视图：一行七天，由子类画选中、标记和文字
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Only a selected cell calls onDrawSelected. If it returns false, the scheme mark is
        // skipped, but the text is still drawn.
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    /**
     * @return 是否继续画标记
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
