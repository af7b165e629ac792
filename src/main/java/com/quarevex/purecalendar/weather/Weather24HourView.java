/*
 * Draws a 24-hour weather strip onto the canvas: a smoothed temperature curve with shaded areas,
 * plus a weather icon for each run of hours that share a description, air-quality badges,
 * wind-power bars and hour labels. The hosting code calls setData with the hour list, then
 * setScrollPosition whenever its scroll changes. The next draw reads the scroll position to
 * highlight the current description group, label the current hour's AQI, place the sliding dot and
 * keep icons inside the visible window. Each curve draw recomputes maxTemp and minTemp, and
 * toChartY reads them for every vertical position. Layout sizes are dp constants that the
 * constructor converts to pixels once, using the display density it reads first.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.MyGson;
import com.common.util.MyUtil;
import com.quarevex.net.AirQuality;
import com.quarevex.net.TwentyfourHour;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class Weather24HourView extends View {

    /**
     * Hour i occupies horizontal slot i, which is hourWidth pixels wide; while this is null or
     * empty nothing is drawn.
     */
    private List<TwentyfourHour> hours;
    private Paint tempCurvePaint;
    private int lineColor = 0xFF999999;
    private int gridColor = 0x80999999;
    private int areaColorUp = 0x33999999;
    private int areaColorDown = 0x1a999999;
    private float lineWidth = 3;
    private float tipRadius = 6;
    private Paint gridPaint;
    private Paint areaPaint;
    private Paint tipPaint;
    Paint badgePaint;
    Paint textPaint;

    /**
     * Index of the hour under the scroll position, kept in 0..23 by setScrollPosition; it selects
     * the highlighted group and the single AQI badge that gets a number.
     */
    private int curIndex = 0;
    private float itemWidthDp =28f;
    private float leftDp =0f;
    private float chartTopDp =133f;
    private float badgeWidthDp = 27.5f;
    private float spacingDp = 0.5f;
    /**
     * Badge heights in dp, indexed by WeatherUtil.levelIndex; the same index also picks the badge
     * colour from WeatherUtil.airColorRes. Index 2 gives 14dp, which is 42px at density 3.
     */
    private int[] aqiLevelSizes = {12,13,14,15,16,17};

    private float windStartDp = 0f;
    private float windBaselineDp = 157;
    private float windPaddingDp = 27f;
    private float gapDp = 0.5f;


    private float axisDp = 0f;
    private float chartBottomDp = 103f;
    private float chartHeightDp = 66f;
    private float iconSizeDp = 18;
    private float verticalPaddingDp = 2f;
    private float marginDp = 2f;
    private float blankDp = 6;
    private float timeStartDp = 0;
    private float timeBaselineDp = 174f;


    /**
     * The default of 3 is replaced in the constructor by the display density before any dp value
     * is converted.
     */
    private float density =3;
    private int hourWidth = 0;
    private int leftX = 0;
    private int topY = 0;
    private int badgeWidth = 27;
    private int windStartX = 0;
    private int windBaselineY = 0;
    private int windPadding = 27;
    private int axisX = 0;
    private int chartBottomY = 0;
    private int chartHeight = 0;
    private int iconSize = 0;
    private int verticalPadding = 2;
    private int timeStartX = 0;
    private int timeBaselineY = 0;
    /**
     * The visible window in view pixels, as passed to setScrollPosition or setData; icon placement
     * uses it to keep icons within the visible part of a group.
     */
    private float scrollX = 0;
    private float scrollWidth = 0;
    /**
     * Position of the sliding dot; it is computed only while drawing, so the getters return the
     * position from the last draw.
     */
    private float tipX = 0;
    private float tipY = 0;



    public Weather24HourView(Context context) {
        this(context, null);
    }

    public Weather24HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initPaints, because it sets density and every pixel size below is
        // derived from it; the returned width is ignored here.
        getScreenWidth();
        initAttrs(context, attrs);
        initPaints(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
    }

    private void initPaints(Context context, AttributeSet attrs) {

        tempCurvePaint = new Paint();
        tempCurvePaint.setColor(lineColor);
        tempCurvePaint.setAntiAlias(true);
        tempCurvePaint.setStrokeWidth(lineWidth);
        tempCurvePaint.setStyle(Paint.Style.STROKE);


        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(2);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{5, 2}, 0));


        areaPaint = new Paint();
        areaPaint.setColor(areaColorUp);
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);



        tipPaint = new Paint();
        tipPaint.setColor(lineColor);
        tipPaint.setAntiAlias(true);
        tipPaint.setStyle(Paint.Style.FILL);

        Path visibleAreaPath = new Path();


        badgePaint = new Paint();
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#999999"));//提示文字普通字体颜色
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextSize(12 * density);

        // At density 3, 28dp becomes 84px per hour, so 24 hours span 2016px.
        hourWidth = Math.round(itemWidthDp * density);
        leftX = Math.round(leftDp * density);
        topY = Math.round(chartTopDp * density);
        badgeWidth = Math.round(badgeWidthDp * density);
        int spacing = Math.round(spacingDp * density);
        windStartX = Math.round(windStartDp * density);
        windBaselineY = Math.round(windBaselineDp * density);
        windPadding = Math.round(windPaddingDp * density);

        int gap = Math.round(gapDp * density);

        axisX = Math.round(axisDp * density);
        chartBottomY = Math.round(chartBottomDp * density);
        chartHeight = Math.round(chartHeightDp * density);
        iconSize = Math.round(iconSizeDp * density);
        verticalPadding = Math.round(verticalPaddingDp * density);
        int margin = Math.round(marginDp * density);

        int blankWidth = Math.round(blankDp * density);

        timeStartX = Math.round(timeStartDp * density);
        timeBaselineY = Math.round(timeBaselineDp * density);
        curIndex = 0;
    }

    //判断index是否和curIndex落在同一个天气分组内
    private boolean isInGroup(int index, int curIndex, List<DescGroup> list) {
        // Adds up group sizes until the running total passes curIndex; that group's range [from,
        // to) decides the answer. With groups 3,5,2 and curIndex 4: the total 3 does not pass, so
        // from=3; the total 8 does, so the range is [3,8). If curIndex is beyond all hours, from
        // and to both end at the total and every index is outside.
        int from = 0;
        int to = 0;
        int tmp = 0;
        for (DescGroup g : list) {
            tmp += g.hourCount;
            if (curIndex < tmp) {
                break;
            }
            from = tmp;
        }
        to = tmp;
        return index >= from && index < to;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The strip is painted after the superclass drawing pass, so it sits on top of anything
        // that pass draws.
        super.dispatchDraw(canvas);
        drawAll(canvas);
    }

    private void drawAll(Canvas canvas)
    {
        if (hours == null || hours.size() == 0) {
            return;
        }
        // The curve goes first because it refreshes maxTemp and minTemp, and later layers draw
        // over it.
        drawTemperatureCurve(canvas);
        drawAqiBars(canvas);
        drawWindLabels(canvas);
        drawTimeLabels(canvas);

    }

    private void drawAqiBars(Canvas canvas) {
        int i = 0;
        // One Path is shared by all badges; drawAqiBar resets it before each badge.
        Path p = new Path();
        for (TwentyfourHour hour : hours) {
            drawAqiBar(canvas, hour, p, i);
            i++;
        }
    }

    private void drawAqiBar(Canvas canvas, TwentyfourHour curHour, Path p, int index) {
        AirQuality quality = curHour.getAirQuality();
        // An hour without air quality leaves its badge slot empty.
        if (quality == null) return;
        int levelIdx = WeatherUtil.levelIndex(quality.getLevel());
        String aqi = quality.getAqi();
        float aqiSizeDp = aqiLevelSizes[levelIdx];
        float aqiSize = aqiSizeDp * density;

        int colour = WeatherUtil.airColorRes[levelIdx];


        float dip4 = density * 4;
        int offsetX = hourWidth * index;

        p.reset();
        // The radii array rounds only the two top corners by 4dp. The badge stands on topY and
        // grows upward by aqiSize, and it is badgeWidth wide, which is slightly narrower than an
        // hour slot.
        p.addRoundRect(
                new RectF(
                        leftX + offsetX,
                        topY - aqiSize,
                        leftX + badgeWidth + offsetX,
                        topY
                ),
                new float[]{dip4, dip4, dip4, dip4, 0, 0, 0, 0},
                Path.Direction.CCW
        );
        badgePaint.setColor(getContext().getResources().getColor(colour));
        canvas.drawPath(p, badgePaint);

        if (curIndex == index) {
            // Only the current hour shows its AQI number: it is centered on the hour slot, 9px
            // above the badge top.
            canvas.drawText(aqi, leftX + offsetX + hourWidth / 2, topY - aqiSize - 9, textPaint);
        }

    }/*画污染等级*/

    /**
     * Groups consecutive hours that share a weather description. Hour 0 opens the first group, so
     * the counts sum to hours.size().
     */
    private void drawTemperatureCurve(Canvas canvas) {
        float temperature = 0f;
        float firstTmp = 0f;
        List<DescGroup> lst = new ArrayList();
        TwentyfourHour lastHour = null;
        List<Float> data = new ArrayList<>();
        for (int i = 0; i < hours.size(); i++) {
            TwentyfourHour thisHour = hours.get(i);
            // 0 is passed as the fallback value for parsing this hour's temperature.
            temperature = MyUtil.parseFloat(thisHour.getTemperature(), 0);
            // maxTemp and minTemp are assigned only here and are reset from hour 0 on every draw.
            if (i == 0 || temperature > maxTemp)
                maxTemp = temperature;
            if (i == 0 || temperature < minTemp)
                minTemp = temperature;
            if (i == 0) {
                firstTmp = temperature;
            }
            // A null description never merges, so each such hour opens its own group. lastHour
            // changes only when a new group opens, and it still carries the group's description.
            if (
                    lastHour != null && lastHour.getWeatherDesc() != null && lastHour.getWeatherDesc().equals(thisHour.getWeatherDesc())) {
                DescGroup group = lst.get(lst.size() - 1);
                group.hourCount++;
                group.lastTemp = temperature;
            } else {
                lst.add(new DescGroup(thisHour.getWeatherDesc(), 1, temperature));
                lastHour = thisHour;
            }
            data.add(temperature);
        }
        // Widening a flat series by one degree keeps toChartY from dividing by zero; all points
        // then sit at the band's baseline.
        if (maxTemp == minTemp)
            maxTemp = minTemp + 1;
        // The last temperature is appended a second time. With 24 hours there are 25 points, and
        // the final segment runs flat out to x = 24*hourWidth, which covers the last hour's slot.
        data.add(temperature);
        Path uvLinePath = new Path();
        Path uvColorPath = new Path();
        float cx1 = 0, cy1 = Float.NaN, cx2 = Float.NaN, cy2 = Float.NaN;
        float cx = 0, cy = 0;
        cx = 0;
        // Screen y grows downward, so higher temperatures get smaller y. The baseline leaves room
        // for the icon row and padding below the curve.
        cy =  chartBottomY - iconSize - verticalPadding - toChartY(firstTmp);
        uvLinePath.moveTo(cx, cy);   //第一个点的位置

        float tmp;
        float x, y, nx, ny;
        //1.计算曲线(包含区域)
        for (int i = 0; i < data.size(); i++) {
            tmp = data.get(i);
            //再前一个点
            if (Float.isNaN(cx2)) {
                cx2 = cx;
                cy2 = cy;
            } else {
                cx2 = cx1;
                cy2 = cy1;
            }
            //前一个点
            cx1 = cx;
            cy1 = cy;
            x = hourWidth * i;
            y = chartBottomY - iconSize - verticalPadding - toChartY(tmp);
            if (i < data.size() - 1) {
                tmp = data.get(i + 1);
                nx = hourWidth * (i + 1);
                ny =  chartBottomY - iconSize - verticalPadding - toChartY(tmp);
            } else {
                nx = x;
                ny = y;
            }
            // Each segment from (cx1,cy1) to (x,y) gets control points from its neighbours' slopes
            // scaled by 0.16, which gives a smooth curve through every point. The first segment
            // starts and ends at x=0, so it is degenerate.
            float control_x = 0.16f;
            float cpxn1 = x - (nx - cx1) * control_x;
            float cpyn1 = y - control_x * (ny - cy1);
            float cpxn2 = cx1 + (x - cx2) * control_x;
            float cpyn2 = cy1 + (y - cy2) * control_x;
            uvLinePath.cubicTo(cpxn2, cpyn2, cpxn1, cpyn1, x, y);

            //滑动位置的点
            if (scrollPx >= cx1 && scrollPx <= x) {
                //滑动两点中间部分
                if (x != cx1) {
                    // t is the horizontal fraction between the two points, used as the Bezier
                    // parameter. The cubic Bernstein form then puts the dot on the drawn curve.
                    // For example, cx1=0, x=84 and scrollPx=21 give t=0.25. The dot's x is the
                    // curve's x at t, which is close to scrollPx but need not equal it.
                    float t = (scrollPx - cx1) / (x - cx1);
                    tipX = (float) (cx1 * Math.pow(1 - t, 3) + 3 * cpxn2 * Math.pow(1 - t, 2) * t + cpxn1 * 3 * Math.pow(t, 2) * (1 - t) + x * Math.pow(t, 3));
                    tipY = (float) (cy1 * Math.pow(1 - t, 3) + cpyn2 * (3 * Math.pow(1 - t, 2) * t) + cpyn1 * 3 * Math.pow(t, 2) * (1 - t) + y * Math.pow(t, 3));
                }
                //正好滑动到某个点
                else {
                    tipX = x;
                    tipY = y;
                }
            }

            if (i > 0) {
                // Each segment is filled on its own and closed down to chartBottomY, so its colour
                // can depend on its group.
                uvColorPath.reset();//每画完一段曲线重置一下
                uvColorPath.moveTo(cx1, cy1);
                uvColorPath.cubicTo(cpxn2, cpyn2, cpxn1, cpyn1, x, y);
                uvColorPath.lineTo(x, chartBottomY);
                uvColorPath.lineTo(cx1, chartBottomY);
                uvColorPath.lineTo(cx1, cy1);

                // The segment ending at point i belongs to hour i-1; it gets the stronger fill
                // when that hour is in the same group as curIndex.
                if (isInGroup(i - 1, curIndex, lst)) {
                    areaPaint.setColor(areaColorUp);
                } else {
                    areaPaint.setColor(areaColorDown);
                }
                canvas.drawPath(uvColorPath, areaPaint);
            }

            cx = x;  //当前点的位置 cx
            cy = y;
        }

        canvas.drawPath(uvLinePath, tempCurvePaint);
        float tmpy = toChartY(firstTmp);
        // A dashed line marks the left edge up to the first temperature. Each group then gets a
        // line at its right edge, rising to the group's last temperature. With groups of 3 and 5
        // hours at 84px, these lines are at 252 and 672.
        canvas.drawLine(axisX+2, chartBottomY, axisX+2, chartBottomY  - verticalPadding - iconSize - tmpy, gridPaint);
        int sum = 0;
        for (int i = 0, n = lst.size(); i < n; i++) {
            DescGroup group = lst.get(i);
            sum += group.hourCount * hourWidth;
            float y_ = toChartY(group.lastTemp);
            canvas.drawLine(axisX+sum, chartBottomY, axisX+sum, chartBottomY  - verticalPadding - iconSize - y_, gridPaint);
        }



        float curIconLeft = 0;
        //绘制天气图标
        for (int i = 0; i < lst.size(); i++) {
            DescGroup group = lst.get(i);
            String desc = group.description;
            int resId = WeatherIconUtil.getWeatherIcon(desc);
            float iconLeft = 0;
            float groupWidth = group.hourCount * hourWidth;
            float itemLeft = curIconLeft;
            float itemRight = itemLeft + groupWidth;
            // The last group is widened by one slot to match the duplicated final point.
            if (i == lst.size() - 1) itemRight += hourWidth;
            float tipLeft = scrollX;
            float tipRight = tipLeft + scrollWidth;
            boolean is_tip_free = true;
            // If an edge of the visible window falls strictly inside the group, the icon is
            // centered on the overlap and then clamped inside the group; otherwise it is centered
            // on the whole group. For example, with a group spanning 0..252, a window starting at
            // 168 and a 54px icon, the overlap is 168..252, giving iconLeft 183.
            if (tipLeft > itemLeft && tipLeft < itemRight) {
                is_tip_free = false;
            } else {
                tipLeft = itemLeft;
            }
            if (itemLeft < tipRight && tipRight < itemRight) {
                is_tip_free = false;
            } else {
                tipRight = itemRight;
            }
            if (is_tip_free) {
                // iconSize / 2 is integer division, so an odd icon size shifts the icon half a
                // pixel.
                iconLeft = (groupWidth) / 2 + curIconLeft - iconSize / 2;
            } else {
                iconLeft = (tipLeft + tipRight) / 2 - iconSize / 2;
                if (iconLeft > itemRight - iconSize) {
                    iconLeft = itemRight - iconSize;
                }
                if (iconLeft < itemLeft) {
                    iconLeft = itemLeft;
                }
            }

            // Icons form one row just above chartBottomY, under the curve band.
            y = chartBottomY - iconSize - verticalPadding;

            RectF targetRect = new RectF(iconLeft, y, iconLeft + iconSize, y + iconSize);
            // A bitmap is decoded on every draw and recycled right after it is drawn.
            Bitmap bitmap = loadBitmap(resId);
            canvas.drawBitmap(bitmap, null, targetRect, null);
            bitmap.recycle();
            curIconLeft += group.hourCount * hourWidth;
        }

        Log.e("Weather24HourView", "curTipx=" + tipX);
        // If scrollPx matched no segment in this draw, the dot keeps the position from an earlier
        // draw.
        canvas.drawCircle(tipX, tipY, tipRadius, tipPaint);//滑动圆点
    }


    private void drawTimeLabels(Canvas canvas) {

        // Only every second hour is labeled, so each label has two slots of room.
        for (int i = 0; i < hours.size(); i+=2) {

                TwentyfourHour hour = hours.get(i);
                String time = hour.getTime() == null ? "" : hour.getTime();
                if (time.length() < 8) {
                    continue;
                }
                // The characters from index 8 on are parsed as the hour. An hour value of 0 gets
                // the label 明天, and 7 becomes "07:00".
                int hourOfDay = MyUtil.parseInt(time.substring(8));
                String hourStr = "";
                if(hourOfDay == 0){
                    hourStr = "明天";
                }else if(hourOfDay>=10){
                    hourStr = hourOfDay + ":00";
                }else{
                    hourStr = "0" + hourOfDay + ":00";
                }
                // The label is centered on its hour slot.
                canvas.drawText(hourStr, timeStartX + i*hourWidth + hourWidth/2, timeBaselineY-0, textPaint);



        }
    }


    private void drawWindLabels(Canvas canvas) {


        List<String> lst = new ArrayList();
        List<Integer> data = new ArrayList<>();

        String lastWild = "";
        // Runs of equal wind power are grouped into counts, as with the descriptions. After a null
        // value, lastWild is null, so the next hour always opens a new run.
        for(int i=0;i<hours.size();i++){

            TwentyfourHour thisHour = hours.get(i);

            String wild = thisHour.getWindPower();
            if(i == 0){
                lst.add(wild);
                data.add(1);
            }else{
                if(lastWild!=null && lastWild.equals(wild)){
                    int n = data.get(data.size()-1);
                    n+=1;
                    data.set(data.size()-1,n);
                }else{
                    lst.add(wild);
                    data.add(1);
                }
            }

            lastWild = wild;

        }


        Path path = new Path();
        int offset = 0;
        float w = 0;
        float dip4 = density * 4;
        float dip14 = density * 14;
        float dip2 = density * 2;
        float drawH = dip14;
        for (int i = 0; i < lst.size(); i++) {                //画小长条
            // A bar spans its run minus (hourWidth - windPadding), so a one-hour run is
            // windPadding wide. At density 3 (84px and 81px), a 3-hour bar is 249px, which leaves
            // a 3px gap before the next bar.
            w = hourWidth * (data.get(i)) - (hourWidth-windPadding);
            path.reset();
            path.addRoundRect(
                    new RectF(windStartX + offset,
                            windBaselineY-drawH,
                            windStartX + w + offset,
                            windBaselineY),
                    new float[]{dip4, dip4, dip4, dip4, 0, 0, 0, 0},
                    Path.Direction.CCW
            );
            badgePaint.setColor(getContext().getResources().getColor(R.color.weather_wild_bg_circle_rect));
            canvas.drawPath(path, badgePaint);
            // The text is centered on the bar, 2dp above its baseline.
            canvas.drawText(lst.get(i) == null ? "" : lst.get(i), windStartX + offset + w/2, windBaselineY-dip2, textPaint);                 //画小长条上的文字
            offset += hourWidth * data.get(i);
        }

    }


    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    float maxTemp = 1, minTemp = 0;

    /**
     * Maps a temperature to a height above the curve baseline: 0 at minTemp, and chartHeight -
     * verticalPadding - iconSize at maxTemp. At density 3 that range is 198-6-54 = 138px, so with
     * min 10 and max 20, a value of 15 maps to 69.
     */
    private float toChartY(float y) {

        return ((y - minTemp) / (maxTemp - minTemp)) * (chartHeight - verticalPadding - iconSize);
    }

    /**
     * Besides storing density, this logs the display metrics and returns the screen width.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Log.e("Weather24HourView", "density=" + dm.density);
        Log.e("Weather24HourView", "densityDpi=" + dm.densityDpi);
        Log.e("Weather24HourView", "xdpi=" + dm.xdpi);
        Log.e("Weather24HourView", "ydpi=" + dm.ydpi);
        density = dm.density;
        return wm.getDefaultDisplay().getWidth();
    }


    public int getCurIndex() {
        return curIndex;
    }

    public float getDensity() {
        return density;
    }

    public int getTipOffsetX() {
        return (int) tipX;
    }
    public int getTipOffsetY() {
        return (int) tipY;
    }

    //根据滚动位置计算当前小时和滑动圆点位置
    public void setScrollPosition(int scrollX, int scrollWidth) {
        // scrollX is clamped to [0, width - scrollWidth] and turned into a fraction p. curIndex is
        // round(24p), capped at 23, whatever hours.size() is. scrollPx is p*width. For example,
        // width 2100, scrollWidth 1080 and scrollX 510 give p 0.5, curIndex 12 and scrollPx 1050.
        int width = getWidth();
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (scrollX > width - scrollWidth) {
            scrollX = width - scrollWidth;
        }
        float p = scrollX / (float) (width - scrollWidth);
        if (p > 1) {
            p = 1;
        }
        curIndex = Math.round(24 * p);
        scrollPx = p * (width);
        if (curIndex >= 24) {
            curIndex = 23;
        }
        // These are stored for the icon placement in the next draw.
        this.scrollX = scrollX;
        this.scrollWidth = scrollWidth;
        invalidate();
    }

    private float scrollPx = 0;

    /**
     * This replaces the hours and the window width. The temperature range is recomputed by the
     * next draw, not here.
     */
    public void setData(List<TwentyfourHour> hours, int scrollWidth) {

        LogUtils.i("Weather24HourView",MyGson.toJson(hours));

        this.hours = hours;

        this.scrollWidth = scrollWidth;
        invalidate();

    }

    /**
     * One run of consecutive hours with the same description; lastTemp is the temperature of its
     * final hour and sets the height of its right-edge line.
     */
    public static class DescGroup {
        public String description;
        public int hourCount;
        public float lastTemp;

        public DescGroup(String description, int hourCount, float lastTemp) {
            this.description = description;
            this.hourCount = hourCount;
            this.lastTemp = lastTemp;
        }
    }
}
