/*
 * Draws one column of a temperature chart. The day dot has its label above it and the night dot
 * its label below. Each dot is placed by linear interpolation between the shared maximum and
 * minimum temperatures. Every setter and every size change recomputes the dot positions and
 * invalidates. The coordinate getters therefore always match the latest values and size.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quarevex.wealthcalendar.R;

/**
 * 天气预报一列中的温度点：按全部日子的最高/最低温度把当天白天、夜间温度定位到纵向位置，
 * 画圆点和温度文字。WeatherView 读取两个点的坐标连成折线。
 */
public class TemperatureView extends View {

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All default to 0. Until max and min differ, the range is 0 and updatePoints uses its fixed
     * top and bottom placement.
     */
    private int maxTemp, minTemp, dayTemp, nightTemp;
    /**
     * Dot radius in pixels; also added to the label margin at the top and bottom.
     */
    private int radius = 10;
    private int xPointDay, yPointDay, xPointNight, yPointNight;

    public TemperatureView(Context context) {
        this(context, null);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemperatureView);
        textPaint.setColor(a.getColor(R.styleable.TemperatureView_tempTextColor, 0xFFFFFFFF));
        a.recycle();
        dayPaint.setColor(0xFF78AD23);
        nightPaint.setColor(0xFF23ACB3);
        // 12 scaled pixels converted to pixels, so the labels follow the user's font-size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
        updatePoints();
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
        updatePoints();
    }

    public void setDayTemp(int dayTemp) {
        this.dayTemp = dayTemp;
        updatePoints();
    }

    public void setNightTemp(int nightTemp) {
        this.nightTemp = nightTemp;
        updatePoints();
    }

    public void setRadius(int radius) {
        // WeatherView sets it on every draw; redraw only on change
        if (this.radius != radius) {
            this.radius = radius;
            updatePoints();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePoints();
    }

    /**
     * 上下各留一行文字高度，最高温在顶部、最低温在底部。
     */
    private void updatePoints() {
        // Room kept for one label, 1.5 times the text size, plus the dot radius, at both top and
        // bottom.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float top = textHeight + radius;
        // Clamped at 0, so a view too short for both margins puts every dot at the top margin
        // rather than inverting the scale.
        float usable = Math.max(0, getHeight() - 2 * top);
        float range = maxTemp - minTemp;
        xPointDay = xPointNight = getWidth() / 2;
        // Example: max 30, min 20, day 25, usable 200, top 46 gives 46 + 5/10 × 200 = 146. Range
        // is a float, so the division does not truncate. A temperature outside min..max lands
        // inside the margins.
        yPointDay = (int) (top + (range == 0 ? 0 : (maxTemp - dayTemp) / range * usable));
        // When max equals min, the night dot goes to the bottom of the usable area so it does not
        // cover the day dot at the top.
        yPointNight = (int) (top + (range == 0 ? usable : (maxTemp - nightTemp) / range * usable));
        invalidate();
    }

    public int getxPointDay() {
        return xPointDay;
    }

    public int getyPointDay() {
        return yPointDay;
    }

    public int getxPointNight() {
        return xPointNight;
    }

    public int getyPointNight() {
        return yPointNight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(xPointDay, yPointDay, radius, dayPaint);
        canvas.drawCircle(xPointNight, yPointNight, radius, nightPaint);
        // Day label above its dot and night label below, inside the margins that updatePoints
        // reserved.
        canvas.drawText(dayTemp + "°", xPointDay, yPointDay - radius - textPaint.getTextSize() / 2, textPaint);
        canvas.drawText(nightTemp + "°", xPointNight, yPointNight + radius + textPaint.getTextSize() * 1.2f, textPaint);
    }
}
