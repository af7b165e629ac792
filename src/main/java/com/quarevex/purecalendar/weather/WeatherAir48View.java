/*
 * Draws a 48-hour air-quality strip: an outline box, the AQI values as a polyline with a dot per
 * hour, and hour labels that mark the following days. setScrollPosition turns the host's scroll
 * into a selected hour (0..47) and a horizontal tip position. The next draw then interpolates the
 * tip's height on the polyline, and the getters expose that position. The AQI range lives in
 * maxAqi and minAqi, using -1 as unset; setData resets it, and each draw widens it.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.MyGson;
import com.common.util.MyUtil;
import com.quarevex.net.TwentyfourHour;

import java.util.ArrayList;
import java.util.List;

public class WeatherAir48View extends View {

    private List<TwentyfourHour> hours;
    private Paint curvePaint;
    Paint dotPaint;
    Paint textPaint;
    private int lineColor = 0xff9cd0f5;
    private float lineWidth = 3;
    private int selectedIndex = 0;
    /**
     * One slot per hour; at density 3 that is 177px, so 48 hours span 8496px.
     */
    private float stepDp = 59f;
    private float spacingDp = 0f;
    private float chartTopDp = 114f;
    private float chartHeightDp = 66f;
    private float leftOffsetDp = 0f;
    private float labelYDp = 139f;
    private float dotRadiusDp = 7f;
    private float rectHeightDp = 121f;
    private float density = 3;
    private int stepPx = 0;
    private int chartBottomY = 0;
    private int chartHeight = 0;
    private int leftOffsetPx = 0;
    private int labelY = 0;
    private int dotRadius = 0;
    private int rectHeight = 0;
    private float tipX = 0;
    /**
     * -1 means the tip has not been placed yet; the first draw then puts it at the height of the
     * first point.
     */
    private float tipY = -1;
    private float tipRawX = 0;


    public WeatherAir48View(Context context) {
        this(context, null);
    }

    public WeatherAir48View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets density before initPaints converts any dp value.
        getScreenWidth();
        initAttrs(context, attrs);
        initPaints(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    private void initPaints(Context context, AttributeSet attrs) {

        curvePaint = new Paint();
        curvePaint.setColor(lineColor);
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeWidth(lineWidth);
        curvePaint.setStyle(Paint.Style.STROKE);

        Path uvAreaPath = new Path();

        dotPaint = new Paint();
        dotPaint.setColor(lineColor);
        dotPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);//提示文字普通字体颜色
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextSize(12 * density);

        stepPx = Math.round(stepDp * density);
        int spacing = Math.round(spacingDp * density);
        // This value serves as the curve's baseline: toChartY heights are subtracted from it.
        chartBottomY = Math.round(chartTopDp * density);
        chartHeight = Math.round(chartHeightDp * density);
        leftOffsetPx = Math.round(leftOffsetDp * density);
        labelY = Math.round(labelYDp * density);
        selectedIndex = 0;
        dotRadius = Math.round(dotRadiusDp * density);
        rectHeight = Math.round(rectHeightDp * density);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawAll(canvas);
    }

    private void drawAll(Canvas canvas) {
        if (hours == null || hours.size() == 0) {
            return;
        }
        drawAqiCurve(canvas);
        drawTimeLabels(canvas);
    }

    private void drawAqiCurve(Canvas canvas) {
        // curvePaint has stroke style, so this draws an outline box across the full width,
        // rectHeight tall.
        canvas.drawRect(0, 0, getWidth(), rectHeight, curvePaint);
        List<Float> data = new ArrayList<>();
        float tmp = 0;
        float aqi = 0;
        for (int i = 0; i < hours.size(); i++) {
            TwentyfourHour thisHour = hours.get(i);
            // An hour without air quality repeats the previous hour's AQI, or 0 if no earlier hour
            // had one.
            if (thisHour.getAirQuality() != null) {
                aqi = MyUtil.parseFloat(thisHour.getAirQuality().getAqi(), 0);
            }
            // -1 means unset. The range is reset only in setData, so it only widens across draws of the same data.
            if (maxAqi == -1)
                maxAqi = aqi;
            if (minAqi == -1)
                minAqi = aqi;
            if (aqi > maxAqi)
                maxAqi = aqi;
            if (aqi < minAqi)
                minAqi = aqi;
            data.add(aqi);
        }
        Path uvLinePath = new Path();
        float cx1 = Float.NaN, cy1 = Float.NaN;
        float x, y;
        for (int i = 0; i < data.size(); i++) {
            tmp = data.get(i);
            // Points are centered in their slots. With stepPx 177, stepPx/2 is 88, so point 2 is
            // at 442.
            x = stepPx * i + stepPx / 2;
            y = chartBottomY - toChartY(tmp);
            if (i == 0) {
                uvLinePath.moveTo(x, y);
                if (tipY < 0) {
                    tipY = y;
                }
            } else {
                uvLinePath.lineTo(x, y);
            }
            // dotRadius / 2 is integer division: 21 at density 3 gives a radius of 10.
            canvas.drawCircle(x, y, dotRadius / 2, dotPaint);

            // On the first point the previous point is the point itself, so a tip exactly at its x
            // still matches.
            if (Float.isNaN(cx1)) {
                cx1 = x;
                cy1 = y;
            }
            //滑动位置落在前一个点和当前点之间时线性插值
            if (tipRawX >= cx1 && tipRawX <= x) {
                if (x != cx1) {
                    // Linear interpolation between the two points. With cx1=88, x=265 and
                    // tipRawX=176.5, the ratio is 0.5 and tipY lands halfway.
                    float ratio = Math.abs((tipRawX - cx1) / (x - cx1));
                    tipX = tipRawX;
                    tipY = cy1 + (y - cy1) * ratio;

                } else {
                    tipX = x;
                    tipY = y;
                }
            }

            cx1 = x;
            cy1 = y;
        }

        canvas.drawPath(uvLinePath, curvePaint);


    }

    private void drawTimeLabels(Canvas canvas) {


        String time, hourStr;
        int hourOfDay;
        int n = 0;
        for (int i = 0; i < hours.size(); i++) {
            TwentyfourHour hour = hours.get(i);
            time = hour.getTime() == null ? "" : hour.getTime();
            if (time.length() < 8) {
                continue;
            }
            hourOfDay = MyUtil.parseInt(time.substring(8));
            // The first midnight is labeled 明天, the second 后天, and any later one is left blank.
            if (hourOfDay == 0) {
                if (n == 0)
                    hourStr = "明天";
                else if (n == 1)
                    hourStr = "后天";
                else
                    hourStr = "";
                n++;
            } else {
                if (hourOfDay >= 10) {
                    hourStr = hourOfDay + ":00";
                } else {
                    hourStr = "0" + hourOfDay + ":00";
                }
            }
            canvas.drawText(hourStr, leftOffsetPx + stepPx * i + stepPx / 2, labelY - 0, textPaint);

        }
    }

    float maxAqi = -1, minAqi = -1;

    private float toChartY(float y) {


        // A flat series, including a single hour, maps to the baseline, which avoids dividing by
        // zero.
        if (maxAqi == minAqi) {
            return 0;
        }
        // minAqi maps to 0 and maxAqi to chartHeight pixels. With chartHeight 198, min 20 and max
        // 120, an AQI of 70 maps to 99.
        float ret = ((y - minAqi) / (maxAqi - minAqi)) * (chartHeight);
        return ret;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Log.e("WeatherAir48View", "density=" + dm.density);
        Log.e("WeatherAir48View", "densityDpi=" + dm.densityDpi);
        Log.e("WeatherAir48View", "xdpi=" + dm.xdpi);
        Log.e("WeatherAir48View", "ydpi=" + dm.ydpi);
        density = dm.density;

        return wm.getDefaultDisplay().getWidth();
    }

    public void setScrollPosition(int scrollX, int scrollWidth) {
        // scrollX is clamped to [0, width - scrollWidth] and turned into a fraction p.
        // selectedIndex is round(48p), capped at 47, and tipRawX is p*width. For example, width
        // 8496, scrollWidth 1080 and scrollX 3708 give p 0.5, index 24 and tipRawX 4248.
        int width = getWidth();//总宽度
        int max = width - scrollWidth;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > max) {
            scrollX = max;
        }
        float p = scrollX / (float) (max);
        if (p > 1) {
            p = 1;
        }
        Log.e("WeatherAir48View", "scroll_x=" + scrollX + " scoll_w=" + scrollWidth + " view_w=" + width + " r=" + p);
        selectedIndex = Math.round(48 * p);
        tipRawX = width * p;
        if (selectedIndex >= 48) {
            selectedIndex = 47;
        }
        // The x coordinate is known at once; tipY follows only after the invalidate-triggered
        // draw.
        tipX = tipRawX;

        invalidate();
    }


    public void setData(List<TwentyfourHour> hours, int scrollWidth) {

        LogUtils.i("WeatherAir48View",MyGson.toJson(hours));

        this.hours = hours;
        // Resetting to -1 makes the next draw rebuild the range from the new data alone.
        maxAqi = -1;
        minAqi = -1;
        invalidate();

    }

    public int getCurIndex() {
        return selectedIndex;
    }

    public float getDensity() {
        return density;
    }

    /**
     * tipX comes from setScrollPosition, while tipY reflects the last draw.
     */
    public int getTipOffsetX() {
        return (int) tipX;
    }

    public int getTipOffsetY() {
        return (int) tipY;
    }

    public void setTipW(int w) {
    }
}
