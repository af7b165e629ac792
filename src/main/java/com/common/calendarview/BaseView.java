/*
 * Base for one page of the calendar. setup gives the view its CalendarView and its list of days,
 * read as rows of seven, and styles the eight paints from the CalendarView's sizes and colours.
 * onMeasure sizes each cell from the CalendarView's item height and a seventh of the width. onDraw
 * refreshes each day's scheme from the CalendarView and passes its cell position to the subclass's
 * drawCell. An ACTION_UP touch is mapped back to a day and handed to CalendarView.select. Before
 * setup the view draws nothing and ignores taps.
 */
package com.common.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 月视图、周视图共用部分：画笔、格子尺寸、按行列排日期、点击选中
 */
abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView mCalendarView;
    List<Calendar> mItems;

    BaseView(Context context) {
        super(context);
    }

    /**
     * Index i of items sits in column i % 7 and row i / 7; the paints are configured here because
     * they read the CalendarView's sizes and colours.
     */
    void setup(CalendarView view, List<Calendar> items) {
        mCalendarView = view;
        mItems = items;
        initPaint();
    }

    protected void initPaint() {
        CalendarView v = mCalendarView;
        // All eight paints first get anti-aliasing, centred text and the day text size; the lunar
        // paints are overridden with the lunar size afterwards, so this loop must come first.
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mCurDayTextPaint,
                mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mCurDayLunarTextPaint, mSelectedPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(v.mDayTextSize);
        }
        mCurMonthLunarTextPaint.setTextSize(v.mLunarTextSize);
        mOtherMonthLunarTextPaint.setTextSize(v.mLunarTextSize);
        mCurDayLunarTextPaint.setTextSize(v.mLunarTextSize);
        mCurDayTextPaint.setColor(v.mCurDayTextColor);
        mCurDayLunarTextPaint.setColor(v.mCurDayLunarTextColor);
        // Only the two current-day paints get a colour here; the other paints keep their default
        // colour.
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    protected boolean isInRange(Calendar calendar) {
        // Without a CalendarView every day counts as in range.
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows come from the item count, e.g. 42 days give 6 rows and a week page of 7 gives 1;
        // with no items one row is reserved.
        int rows = mItems == null ? 1 : mItems.size() / 7;
        mItemHeight = mCalendarView == null ? 0 : mCalendarView.mItemHeight;
        mItemWidth = MeasureSpec.getSize(widthMeasureSpec) / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        // Baseline for the day number: cell centre minus descent plus half the font's full height,
        // e.g. item height 56, descent 4 and bottom − top 20 give 28 − 4 + 10 = 34.
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        // The height is rows × item height from the CalendarView, not taken from the height spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            // Schemes are re-applied on every draw, so a new map from setSchemeDate shows after
            // the next redraw, and a day missing from the map has its mark cleared.
            mCalendarView.applyScheme(c);
            // Selection is by date equality, so a fresh Calendar for the same day still counts as
            // selected.
            boolean selected = c.equals(mCalendarView.mSelected);
            // Example: with item width 100 and height 56, index 9 is drawn at x = 2 × 100 = 200
            // and y = 1 × 56 = 56.
            drawCell(canvas, c, i % 7 * mItemWidth, i / 7 * mItemHeight, c.hasScheme(), selected);
        }
    }

    /**
     * x and y are the cell's top-left corner in pixels, taken from column × mItemWidth and row ×
     * mItemHeight.
     */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event selects, and only once the view has items and has been
        // measured.
        if (event.getAction() == MotionEvent.ACTION_UP && mItems != null && mItemWidth > 0 && mItemHeight > 0) {
            int col = (int) (event.getX() / mItemWidth);
            // Example: width 100, height 56 and a touch at (250, 130) give column 2, row 2 and
            // index 2 × 7 + 2 = 16.
            int i = (int) (event.getY() / mItemHeight) * 7 + col;
            // Touches with a column outside 0–6, a negative y or an index past the last day are
            // dropped.
            if (col >= 0 && col < 7 && event.getY() >= 0 && i < mItems.size()) {
                // Passes isClick true and lets the pagers animate when the move is a single page.
                mCalendarView.select(mItems.get(i), true, true);
            }
        }
        // Returns true for every event so the view keeps receiving the gesture through to
        // ACTION_UP.
        return true;
    }
}
