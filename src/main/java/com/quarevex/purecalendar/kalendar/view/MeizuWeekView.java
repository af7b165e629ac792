/*
 * Draws each day cell of a single-row week strip for the calendar library's WeekView, using the
 * same paints, colors and corner dot as the month view but with each cell's top at 0. onDrawScheme
 * only colors schemePaint. onDrawText picks a sub-label, resets the shared base-class paints, and
 * then draws the day number, the label and the scheme dot itself. The label is a local variable,
 * so nothing but paint colors carries from one cell to the next, and every path through onDrawText
 * resets those.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.calendarview.Calendar;
import com.common.calendarview.WeekView;
import com.common.huangli.LunarCalendar;

public class MeizuWeekView extends WeekView {

    private Paint textPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    private Paint schemePaint = new Paint();
    private int padding;
    private float dotRadius;
    private float schemeTextOffset; // vertical offset of the scheme text
    /**
     * Used for the lunar date key, the special lunar label and the holiday lookup.
     */
    private LunarCalendar lunarCalendar= LunarCalendar.getInstance();

    public MeizuWeekView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 8f));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(SizeUtils.dp2px(2));
        backgroundPaint.setStyle(Paint.Style.FILL);
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        dotRadius = dpToPx(getContext(), 5);
        padding = dpToPx(getContext(), 2); // background inset
        // vertical offset of the scheme text
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        // Baseline of the scheme label below the row top: dotRadius, minus the schemePaint
        // descent, plus half its line height, plus 1 dp.
        schemeTextOffset = dotRadius -
                fontMetrics.descent +
                (fontMetrics.bottom - fontMetrics.top) / 2 +
                dpToPx(getContext(), 1);
    }

    /**
     * Rounds to the nearest pixel; e.g. 8 dp at density 2.5 gives 20 + 0.5, which truncates to 20
     * px.
     */
    private static int dpToPx(Context context, float dp) {

        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);

    }

    /**
     * Width of str in textPaint, used to center the scheme label on the dot.
     */
    private float getTextWidth(String str) {

        return textPaint.measureText(str);

    }
    /**
     * Gives both lunar paints the holiday color, at alpha 0x33 outside the shown month.
     */
    private void setHolidayColor(Calendar calendar) {
        if (calendar.isCurrentMonth()) {
            mCurMonthLunarTextPaint.setColor(0xFF24A538);
            mOtherMonthLunarTextPaint.setColor(0xFF24A538);
        }else {
            mCurMonthLunarTextPaint.setColor(0x3324A538);
            mOtherMonthLunarTextPaint.setColor(0x3324A538);
        }
    }
    /**
     * Solar-term counterpart of setHolidayColor, with the same dimming outside the shown month.
     */
    private void setSolarTermColor(Calendar calendar){
        if (calendar.isCurrentMonth()) {
            mOtherMonthLunarTextPaint.setColor(0xFFFF3D40);
            mCurMonthLunarTextPaint.setColor(0xFFFF3D40);
        }else{
            mCurMonthLunarTextPaint.setColor(0x33FF3D40);
            mOtherMonthLunarTextPaint.setColor(0x33FF3D40);
        }
    }
    @Override
    protected void initPaint() {
        super.initPaint();
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Only colors the paint; the dot drawn in onDrawText uses it, so this must run first for
        // the cell.
        schemePaint.setColor(calendar.getSchemeColor());
        schemePaint.setAlpha(calendar.isCurrentMonth() ? 0xff : 0x33);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        mSelectedPaint.setColor(0xFFD11A2D);
        mSelectedPaint.setStyle(Paint.Style.STROKE); // outline only
        mSelectedPaint.setStrokeWidth(SizeUtils.dp2px(2)); // outline width

        // The outline spans the row height minus padding, because week cells have no y offset.
        RectF rectF=new RectF(x + padding, padding, x + mItemWidth - padding, mItemHeight - padding);
        canvas.drawRoundRect(rectF, 20.0F, 20.0F, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final int top = padding;
        final int bottom = mItemHeight - padding;

        // Today gets a filled rounded background: the selection color when selected, grey
        // otherwise.
        if (calendar.isCurrentDay() && isSelected) {
            backgroundPaint.setColor(0xFFD11A2D);
            canvas.drawRoundRect(new RectF(x + padding, top, x + mItemWidth - padding, bottom), 20.0F, 20.0F, backgroundPaint);
        }

        if (calendar.isCurrentDay() && !isSelected) {
            backgroundPaint.setColor(0xffC7C7C7);
            canvas.drawRoundRect(new RectF(x + padding, top, x + mItemWidth - padding, bottom), 20.0F, 20.0F, backgroundPaint);
        }

        final int cx = x + mItemWidth / 2;
        // cy is negative and lifts the day number a quarter of the cell above the base line before
        // offsetY pushes it back down; e.g. 120 px tall with 5 dp = 10 px gives 30 − 10 = 20 px
        // up.
        final int cy = -mItemHeight / 4;
        final boolean isInRange = isInRange(calendar);
        String subText;
        // Label priority: Gregorian festival, then traditional festival, then solar term,
        // otherwise the lunar fallback below.
        if (ObjectUtils.isNotEmpty(calendar.getGregorianFestival())) { // gregorian festival
            subText = calendar.getGregorianFestival();
            setHolidayColor(calendar);
        } else if (ObjectUtils.isNotEmpty(calendar.getTraditionFestival())) { // traditional festival
            subText =  calendar.getTraditionFestival();
            setHolidayColor(calendar);
        } else if (ObjectUtils.isNotEmpty(calendar.getSolarTerm())) { // solar term
            subText = calendar.getSolarTerm();
            setSolarTermColor(calendar);
        }else {
            subText = calendar.getLunar();
            if (!calendar.isCurrentMonth()){
                mCurMonthLunarTextPaint.setColor(0x33000000);
                mOtherMonthLunarTextPaint.setColor(0x33000000);
            }else{
                mCurMonthLunarTextPaint.setColor(0xFF767676);
                mOtherMonthLunarTextPaint.setColor(0xFF767676);
            }
            // A lunar key built from the Gregorian date feeds getSpecialLunar. A non-empty result
            // stays in sanfu and switches to the holiday color; otherwise sanfu falls back to the
            // plain lunar text.
            String date = lunarCalendar.setupLunarDate(calendar.getYear(),calendar.getMonth(),calendar.getDay());
            String sanfu = lunarCalendar.getSpecialLunar(date);
            if (ObjectUtils.isNotEmpty(sanfu)) {
                setHolidayColor(calendar);
            }else {
                sanfu = subText;
            }

            // A non-empty holiday, cut to 4 characters, wins over sanfu. The final label priority
            // is therefore holiday, then special lunar, then plain lunar.
            String holidayDate = calendar.getMonth() + "\u6708" + calendar.getDay() + "\u65e5";
            String holiday = lunarCalendar.getSpecialHoliday(holidayDate);
            if (ObjectUtils.isNotEmpty(holiday)) {
                // keep at most 4 characters
                holiday = holiday.length() > 4 ? holiday.substring(0, 4) : holiday;
                setHolidayColor(calendar);
            }else {
                holiday = sanfu;
            }

            subText = holiday;

        }

        // The shared day-number paints are reset on every call so that no cell inherits the
        // previous cell's weekend or dimmed color.
        if (calendar.isWeekend()){
            if (calendar.isCurrentMonth()){
                mCurMonthTextPaint.setColor(0xFFD11A2D);
                mOtherMonthTextPaint.setColor(0xFFD11A2D);
                mSchemeTextPaint.setColor(0xFFD11A2D);
            } else {
                mCurMonthTextPaint.setColor(0x33D11A2D);
                mOtherMonthTextPaint.setColor(0x33D11A2D);
                mSchemeTextPaint.setColor(0x33D11A2D);
            }
        } else {
            if (calendar.isCurrentMonth()) {
                mCurMonthTextPaint.setColor(0xff3D3D3D);
                mOtherMonthTextPaint.setColor(0xff3D3D3D);
                mSchemeTextPaint.setColor(0xff3D3D3D);
            } else {
                mCurMonthTextPaint.setColor(0x333D3D3D);
                mOtherMonthTextPaint.setColor(0x333D3D3D);
                mSchemeTextPaint.setColor(0x333D3D3D);
            }
        }

        // offsetY pushes the day number 5 dp down from the position computed with cy.
        int offsetY = SizeUtils.dp2px(5);
        if (hasScheme) {
            // The dot sits near the top-right corner: shifted left by the negative 5 dp term and 3
            // dp down.
            canvas.drawCircle(
                    x + mItemWidth - padding - dotRadius / 2+SizeUtils.dp2px(-5),
                    padding + dotRadius-SizeUtils.dp2px(-3),
                    dotRadius,
                    schemePaint
            );
            canvas.drawText(calendar.getScheme(),
                    x + mItemWidth - padding - dotRadius / 2 - getTextWidth(calendar.getScheme()) / 2+SizeUtils.dp2px(-5),
                    padding + schemeTextOffset-SizeUtils.dp2px(-3),
                    textPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine+ cy + offsetY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            // The sub-label sits a tenth of the cell height below the base line; with a scheme,
            // the day number uses mSchemeTextPaint.
            canvas.drawText(subText, cx,  mTextBaseLine + mItemHeight / 10.0f  + 0,
                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        } else {
            // Without a scheme, shown-month days inside the allowed range use mCurMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine+ cy + offsetY , calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(subText, cx, mTextBaseLine + mItemHeight / 10.0f  + 0, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
