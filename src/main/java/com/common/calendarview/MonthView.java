/*
 * Draws each date cell of the month grid in a fixed order: the selection background first, then
 * the scheme mark, then the text. Subclasses supply each of these layers.
 */
package com.common.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 月视图：按行列画出一个月的日期，由子类画选中、标记和文字
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Because of the short-circuit, onDrawSelected is called only for selected cells.
        // Unselected cells always allow the scheme mark.
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * @return 是否继续画标记
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
