/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The base class calls
 * the overridden hooks for each cell. onDrawText picks a sub-label from Gregorian festival,
 * traditional festival, solar term, or the lunar date overridden by several lookups, recolors the
 * shared base-class paints for that cell, then hands off to drawDayContent. The chosen label
 * travels through the subText field, so drawDayContent must only run right after onDrawText has
 * set it. onDrawScheme only colors schemePaint, and the dot drawn later in drawDayContent depends
 * on that color having been set for the same cell.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.calendarview.Calendar;
import com.common.calendarview.MonthView;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.huangli.LunarCalendar2;
import com.common.huangli.SolarTermUtil;

public class MeiZuMonthView extends MonthView {


    /**
     * Paint for the small scheme label drawn over the dot: white, 8 dp text. Its measured widths
     * also center that label.
     */
    private Paint textPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    /**
     * Its fill color is set per cell in onDrawScheme; its font metrics feed schemeTextOffset.
     */
    private Paint schemePaint = new Paint();
    /**
     * Inset in pixels applied on each side of a cell, used by the backgrounds, the selection
     * outline and the scheme dot.
     */
    private int padding;
    private float dotRadius;
    private float schemeTextOffset; // vertical offset of the scheme text

    private LunarCalendar lunarCalendar;

    /**
     * Sub-label chosen by onDrawText and read by drawDayContent; it keeps the last drawn cell's
     * value until the next onDrawText overwrites it.
     */
    private String subText;
    public MeiZuMonthView(Context context) {
        super(context);
        LunarCalendar2.init(context);
        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(SizeUtils.dp2px(2));
        backgroundPaint.setStyle(Paint.Style.FILL);
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        dotRadius = SizeUtils.dp2px(5);
        padding = dpToPx(getContext(), 2); // background inset
        // vertical offset of the scheme text
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        // Baseline of the scheme label below the cell top: dotRadius (the dot center), minus the
        // schemePaint descent, plus half its line height (bottom − top), plus 1 dp. For example,
        // dotRadius 10, descent 3, line height 16 and 1 dp = 2 give 10 − 3 + 8 + 2 = 17 px.
        schemeTextOffset = dotRadius -
                fontMetrics.descent +
                (fontMetrics.bottom - fontMetrics.top) / 2 +
                dpToPx(getContext(), 1);

        lunarCalendar= LunarCalendar.getInstance();
    }

    /**
     * Rounds dp × density to the nearest pixel by adding 0.5 before truncating; e.g. 5 dp at
     * density 1.5 gives 7.5 + 0.5 = 8 px.
     */
    private static int dpToPx(Context context, float dp) {

        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);

    }


    // Draws the day number, the sub text and, if present, the scheme marker
    private void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The day number is pushed 5 dp down from the position computed with cy.
        int tempSize=5;
        int baseLine =SizeUtils.dp2px(tempSize) ;
        // cx is the horizontal cell center used by both centered text lines. cy lifts the day
        // number a quarter of the cell above the base line; e.g. mItemHeight 120 moves it 30 px up
        // before the 5 dp push down.
        final int cx = x + mItemWidth / 2;
        final int cy = y - mItemHeight / 4;
        final boolean isInRange = isInRange(calendar);

        // Both branches draw the same two text lines. With a scheme, the day number uses
        // mSchemeTextPaint instead of mCurMonthTextPaint, and the dot plus its label are added
        // near the top-right corner.
        if (hasScheme) {
            // Today always gets mCurDayTextPaint; shown-month days inside the allowed range get
            // the scheme paint, and all others get the other-month paint.
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine+cy + baseLine ,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint
            );
            float extraBottomSpacing=0;
            // The sub-label sits a tenth of the cell height below the base line, e.g. 12 px lower
            // for a 120 px cell; extraBottomSpacing is 0, so it adds nothing.
            canvas.drawText(
                    subText,
                    cx,
                    mTextBaseLine+ y + mItemHeight / 10.0f  + extraBottomSpacing,
                    calendar.isCurrentDay() && isInRange? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint
            );
            // The dot center is taken from the cell's right edge minus padding and half the
            // radius, then shifted left by the negative 5 dp term, and moved 3 dp down by
            // subtracting the negative 3 dp term.
            canvas.drawCircle(
                    x + mItemWidth - padding - dotRadius / 2+SizeUtils.dp2px(-5),
                    padding + y+dotRadius-SizeUtils.dp2px(-3),
                    dotRadius,

                    schemePaint

            );
            // Subtracting half the measured label width from the dot's x centers the label
            // horizontally on the dot; its baseline uses schemeTextOffset with the same 3 dp
            // downward shift.
            canvas.drawText(calendar.getScheme(),
                    x + mItemWidth - padding - dotRadius / 2 - getTextWidth(calendar.getScheme()) / 2+SizeUtils.dp2px(-5),
                    padding + y + schemeTextOffset-SizeUtils.dp2px(-3),
                    textPaint);
        } else {
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine+cy + baseLine ,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint
            );
            float extraBottomSpacing=0;
            canvas.drawText(
                    subText,
                    cx,
                    mTextBaseLine+ y + mItemHeight / 10.0f  + extraBottomSpacing,
                    calendar.isCurrentDay() && isInRange? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint
            );
        }
    }

    /**
     * Width in pixels of str drawn with textPaint; it is used only to center the scheme label.
     */
    private float getTextWidth(String str) {

        return textPaint.measureText(str);

    }

    /**
     * Gives both lunar paints the same holiday color, so the label looks the same whichever of
     * them drawDayContent picks. Days outside the shown month get alpha 0x33, about 20% opacity
     * (51/255).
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
     * Same pattern as setHolidayColor but with the solar-term color. Whichever color setter
     * onDrawText calls last decides the label color.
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
    protected void initPaint(){
        super.initPaint();
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Nothing is drawn here. The day's scheme color is copied and dimmed to alpha 0x33 outside
        // the shown month; the dot in drawDayContent uses this paint, so this must run for a cell
        // before its onDrawText.
        schemePaint.setColor(calendar.getSchemeColor());
        schemePaint.setAlpha(calendar.isCurrentMonth() ? 0xff : 0x33);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        SolarTermUtil.getSanFu(calendar.getYear());
        SolarTermUtil.getShuJiu(calendar.getYear(),calendar.getMonth());
        LunarCalendar.getInstance().getSpecialHoliday(calendar);

        mSelectedPaint.setColor(0xFFD11A2D);
        mSelectedPaint.setStyle(Paint.Style.STROKE); // outline only
        mSelectedPaint.setStrokeWidth(SizeUtils.dp2px(2)); // outline width
        // The selection is a 2 dp outline with 20 px rounded corners, inset by padding inside the
        // cell at (x, y). The method returns true on every call.
        RectF rectF=new RectF(x + padding, y + padding, x + mItemWidth - padding, y + mItemHeight - padding);
        canvas.drawRoundRect(rectF, 20.0F, 20.0F, mSelectedPaint);
        LogUtils.i("MeiZuMonthView","onDrawSelected width="+(x + mItemWidth - padding)+",height="+(y+mItemHeight-padding));
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected){
        // The cell rectangle inset by padding, shared by both current-day backgrounds.
        final int left = x + padding;
        final int top = y + padding;
        final int right = x + mItemWidth - padding;
        final int bottom = y + mItemHeight - padding;

        // Today gets a filled rounded background: the selection color when selected, grey
        // otherwise.
        if (calendar.isCurrentDay() && isSelected) {
            backgroundPaint.setColor(0xFFD11A2D);
            canvas.drawRoundRect(new RectF(left, top, right, bottom), 20.0F, 20.0F, backgroundPaint);
        }
        // background of the current day when not selected
        if (calendar.isCurrentDay() && !isSelected) {
            backgroundPaint.setColor(0xffC7C7C7);
            canvas.drawRoundRect(new RectF(left, top, right, bottom), 20.0F, 20.0F, backgroundPaint);
        }

        // Label priority: a Gregorian festival wins, then a traditional festival, then a solar
        // term. Only when all three are empty does the lunar branch run its extra lookups, and
        // there each later non-empty lookup overwrites the earlier one.
        if (ObjectUtils.isNotEmpty(calendar.getGregorianFestival())) {
            subText = calendar.getGregorianFestival();
            setHolidayColor(calendar);
        } else if (ObjectUtils.isNotEmpty(calendar.getTraditionFestival())) {
            subText = calendar.getTraditionFestival();
            // Four specific traditional festival names get a fixed suffix literal appended; other
            // names are kept as returned.
            if ("\u7aef\u5348".equals(subText) || "\u91cd\u9633".equals(subText) || "\u4e2d\u79cb".equals(subText)||"\u5143\u5bb5".equals(subText)) {
                subText+="\u8282";
            }

            int day = calendar.getDay();
            // lunar date of the following day
            String nextDayLunar = DateUtils.getLunarDate(calendar.getYear(), calendar.getMonth(), day + 1);
            // When the festival is one particular name, the lunar day is 29, and the next day's
            // lunar string contains a given character, the label becomes another fixed literal. In
            // that case it is drawn in the plain lunar colors rather than the holiday color.
            if (subText.equals("\u9664\u5915") && calendar.getLunarCalendar().getDay() == 29 && nextDayLunar.contains("\u5341")) {
                subText = "\u5eff\u4e5d";
                int lunarColor = calendar.isCurrentMonth() ? 0xFF767676 : 0x33000000;
                mCurMonthLunarTextPaint.setColor(lunarColor);
                mOtherMonthLunarTextPaint.setColor(lunarColor);
            }else{
                setHolidayColor(calendar);
            }
        } else if (ObjectUtils.isNotEmpty(calendar.getSolarTerm())) {
            subText = calendar.getSolarTerm();
            setSolarTermColor(calendar);
        } else {
            // The plain lunar date is the fallback; outside the shown month it is drawn faint.
            subText = calendar.getLunar();
            if (!calendar.isCurrentMonth()){
                mCurMonthLunarTextPaint.setColor(0x33000000);
                mOtherMonthLunarTextPaint.setColor(0x33000000);
            } else {
                mCurMonthLunarTextPaint.setColor(0xFF767676);
                mOtherMonthLunarTextPaint.setColor(0xFF767676);
            }

            // Key for the lookups below, written as year-month-day without zero padding (month 3
            // gives 3, not 03).
            String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
            String sanfu = SolarTermUtil.getSanFu(date);

            // A non-empty sanfu result replaces the lunar text and uses the solar-term color.
            if (ObjectUtils.isNotEmpty(sanfu)) {
                subText = sanfu;
                setSolarTermColor(calendar);
            }

            // Checked after sanfu, so a non-empty shujiu result wins over it.
            String shujiu = SolarTermUtil.getShujiu(date);
            if (ObjectUtils.isNotEmpty(shujiu)) {
                subText = shujiu;
                setSolarTermColor(calendar);
            }

            // Two steps are needed: getSpecialTime maps the date to a key, and only a non-empty
            // label from getSpecialLunar replaces subText, in the holiday color.
            String specialDate = LunarCalendar.getInstance().getSpecialTime(date);
            if (ObjectUtils.isNotEmpty(specialDate)) {
                String specialLunar = LunarCalendar.getInstance().getSpecialLunar(specialDate);
                if (ObjectUtils.isNotEmpty(specialLunar)){
                    subText = specialLunar;
                    setHolidayColor(calendar);
                }
            }

            // The holiday key is month and day, each followed by a literal, with no padding.
            String holidayDate = calendar.getMonth() + "\u6708" + calendar.getDay() + "\u65e5";
            String holiday = lunarCalendar.getSpecialHoliday(holidayDate);
            // This holiday check runs last in the branch, so a non-empty holiday overrides the
            // sanfu, shujiu and special labels.
            if (ObjectUtils.isNotEmpty(holiday)) {
                // shorten long holiday names
                if (holiday.contains("\u6297\u65e5\u6218\u4e89")){
                    holiday = "\u6297\u6218\u80dc\u5229";
                } else if (holiday.contains("\u4e2d\u56fd\u70c8\u58eb")){
                    holiday = "\u70c8\u58eb\u7eaa\u5ff5";
                }else if(holiday.contains("\u5357\u4eac\u5927\u5c60\u6740")){
                    holiday = "\u516c\u796d\u65e5";
                } else {
                    // Other names are cut to their first 4 characters, e.g. a 6-character name
                    // keeps 4; shorter names stay whole.
                    holiday = holiday.length() > 4 ? holiday.substring(0, 4) : holiday;
                }
                subText = holiday;
                setHolidayColor(calendar);
            }

        }

        // This runs after every branch. On lunar month 12 day 30 the label is forced to a fixed
        // literal in the holiday color, even over a festival or solar term. On day 29 the same
        // happens only when the next day's lunar string contains a given character.
        if (calendar.getLunarCalendar().getMonth() == 12 && calendar.getLunarCalendar().getDay() == 30) {
            if (!subText.equals("\u9664\u5915")) {
                subText = "\u9664\u5915";
                setHolidayColor(calendar);
            }
        } else if (calendar.getLunarCalendar().getMonth() == 12 && calendar.getLunarCalendar().getDay() == 29) {
            String nextDayLunar = DateUtils.getLunarDate(calendar.getYear(), calendar.getMonth(), calendar.getDay() + 1);
            if (nextDayLunar.contains("\u4e00")) {
                subText = "\u9664\u5915";
                setHolidayColor(calendar);
            }
        }

        // The day-number paints are shared across cells, so all three are reset on every call:
        // weekend or weekday color, with alpha 0x33 outside the shown month. Without this, a cell
        // would inherit the previous cell's color.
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

        // Drawing happens only after subText and every paint color have been set for this cell.
        drawDayContent(canvas, calendar, x, y, hasScheme);

    }
}
