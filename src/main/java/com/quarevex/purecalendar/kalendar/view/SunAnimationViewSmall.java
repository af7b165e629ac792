/*
 * Draws a dashed upper arc across the view and places a sun bitmap on it, positioned by how far
 * the current time lies between sunrise and sunset. updateSunTimes stores the three "H:MM" strings
 * and turns them into a fraction through getMinutesBetween. It then animates percentage from 0 to
 * that fraction. Each animation frame invalidates the view, and onDraw redraws the arc and, when
 * showSun is set, the sun at the new percentage. isValidTimeRange reads the stored sunrise and
 * sunset fields, so they must be assigned before any minute count is taken.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.quarevex.wealthcalendar.R;

/**
 * 太阳动画
 */


public class SunAnimationViewSmall extends View implements SunTimeListener {

    private static final String TAG = "SunAnimationViewSmall";

    /**
     * Top of the arc's bounding box, refreshed from the top padding on every drawArc so the arc
     * and the sun share the same vertical origin.
     */
    private float offsetY = 0;
    /**
     * Sun's horizontal position as a fraction of the view width, with 0 at the left edge; each
     * animator frame writes it and drawSun reads it.
     */
    private float percentage;
    private Paint paint;

    private int lineColor;

    private RectF arcRect;

    /**
     * Captured in drawArc and reused by drawSun, so drawSun relies on drawArc having run earlier
     * in the same onDraw.
     */
    private int viewWidth;

    /**
     * Overwritten in initView with the display density, which scales the stroke width and dash
     * lengths.
     */
    private float density = 3;


    private Bitmap sunBitmap;

    // 日出时间
    private String sunriseTime;
    // 日落时间
    private String sunsetTime;
    // 当前时间
    private String currentTime;

    /**
     * When false, updateSunTimes starts no animation and onDraw draws only the arc.
     */
    private boolean showSun = true;

    public SunAnimationViewSmall(Context context) {
        this(context, null);
    }

    public SunAnimationViewSmall(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunAnimationViewSmall(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Calculate minutes between two times
     *
     * @param start start time (e.g., "06:00")
     * @param end   end time (e.g., "19:15")
     * @return time difference in minutes
     */
    private float getMinutesBetween(String start, String end) {
        // An empty, colon-less or out-of-window range counts as 0 minutes, so a current time
        // before sunrise or after sunset puts the sun at the left edge (percentage 0).
        if (!isValidTimeRange(start, end)) {
            return 0; // Return 0 minutes if time range is invalid
        }

        String[] startBits = start.split(":");  // 获取 时 分
        String[] endBits = end.split(":");      // 获取 时 分
        float startHour = Float.parseFloat(startBits[0]);
        float startMinute = Float.parseFloat(startBits[1]);
        float endHour = Float.parseFloat(endBits[0]);
        float endMinute = Float.parseFloat(endBits[1]);
        // Counts the whole hours strictly between the two times. For "06:00" to "19:15", h = 19 -
        // 6 - 1 = 12 and m = 60 - 0 = 60, so the result is 60 + 720 + 15 = 795 minutes, i.e. 13 h
        // 15 min.
        float h = endHour - startHour - 1;

        float m = 60 - startMinute;    // 起始时间 到该小时的分钟数

        return m + (60 * h) + endMinute;
    }

    // Checks that a time range is well-formed and lies within sunrise and sunset
    private boolean isValidTimeRange(String start, String end) {
        // Only the presence of a colon is checked here; the parts are then parsed with
        // Float.parseFloat, which throws NumberFormatException on non-numeric text.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) ||
                !start.contains(":") || !end.contains(":")) {
            return false;
        }

        String[] startBits = start.split(":");
        String[] endBits = end.split(":");

        float startHour = Float.parseFloat(startBits[0]);
        float startMinute = Float.parseFloat(startBits[1]);
        float endHour = Float.parseFloat(endBits[0]);
        float endMinute = Float.parseFloat(endBits[1]);

        // Reads the stored sunrise and sunset fields, not the arguments, so updateSunTimes must
        // assign them first. The sunrise-to-sunset range itself passes these checks because each
        // bound is compared with itself.
        float sunriseHour = Float.parseFloat(sunriseTime.split(":")[0]);
        float sunsetHour = Float.parseFloat(sunsetTime.split(":")[0]);

        // Check if times are outside of sunrise/sunset boundaries
        if (startHour < sunriseHour || endHour > sunsetHour) {
            return false;
        }

        // Edge case for equal hours
        if (startHour == sunriseHour && startMinute < Float.parseFloat(sunriseTime.split(":")[1])) {
            return false;
        }

        if (endHour == sunsetHour && endMinute > Float.parseFloat(sunsetTime.split(":")[1])) {
            return false;
        }

        // Additional validation for hour or minute ranges
        if (startHour < 0 || endHour < 0 || startHour > 23 || endHour > 23 ||
                startMinute < 0 || endMinute < 0 || startMinute > 60 || endMinute > 60) {
            return false;
        }

        return true;
    }

    /**
     * Set in drawArc and reused by drawSun to place the sun on the same circle.
     */
    private float radius = 0;

    private void drawArc(Canvas canvas) {
        viewWidth = getWidth();
        int viewHeight = getHeight();
        // The radius is about 0.573 of the width, so the circle is wider than the view. For a 480
        // px view, radius = 480 * 1.1458334 / 2 = 275 and the box starts at 240 - 275 = -35, so
        // the arc runs past both side edges.
        radius = viewWidth * 1.1458334F / 2;
        offsetY = getPaddingTop();
        // viewWidth / 2 is integer division before being combined with the float radius.
        arcRect = new RectF(viewWidth / 2 - radius, offsetY, viewWidth / 2 + radius, 2 * radius + offsetY);
        // A start angle of 180 with a 180-degree sweep draws the upper half of the circle, from
        // the left end over the top to the right end.
        canvas.drawArc(arcRect, 180, 180, false, this.paint);
    }

    private void drawSun(Canvas canvas) {
        float positionX = viewWidth * percentage;
        // Solves the circle equation for the upper half. With the 480 px example, percentage 0.5
        // gives dx = 0 and y = offsetY (the top). Percentage 0 gives dx = -240, hight = sqrt(275²
        // - 240²) ≈ 134.3 and y ≈ offsetY + 140.7. Because the radius exceeds half the width, a
        // percentage from 0 to 1 keeps the square root real.
        float width = positionX - viewWidth / 2;
        float hight = (float) Math.sqrt(radius * radius - width * width);
        float positionY = (radius - hight + offsetY);
        LogUtils.i(TAG, "positionX=" + positionX + " positionY=" + positionY + " mCurrentPercentage=" + percentage);
        // Shifts the bitmap 20 px left and up from the computed point on the arc.
        canvas.drawBitmap(sunBitmap, positionX - 20, positionY - 20, paint);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.quarevex.purecalendar.R.styleable.SunAnimationView);
        // Index 0 is the first attribute of the SunAnimationView styleable; white is used when it
        // is not set.
        lineColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.density = displayMetrics.density;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // Stroke is 1 dp, with dashes 4 dp on and 2 dp off, all multiplied by density so the
        // pattern keeps its size across screen densities.
        this.paint.setStrokeWidth(1.0F * this.density);
        this.paint.setPathEffect(new DashPathEffect(new float[]{4.0F * this.density, 2.0F * this.density}, 0));
        this.paint.setDither(true);
        this.paint.setColor(lineColor);
        // The bitmap is decoded once here and reused on every draw.
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sunrise_15theweather);
    }

    private void refreshView() {
        invalidate();
    }

    private void onPercentageChanged(ValueAnimator valueAnimator) {
        // Each frame stores the animated fraction and invalidates, so onDraw moves the sun along
        // the arc.
        percentage = (float) valueAnimator.getAnimatedValue();
        refreshView();
    }

    /**
     * Animates percentage from the first value to the second over totalTime milliseconds; a new
     * animator is built on each call.
     */
    private void startAnimation(float target, float end, int totalTime) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target, end);
        valueAnimator.setDuration(totalTime);
        valueAnimator.setTarget(end);
        valueAnimator.addUpdateListener(animation -> onPercentageChanged(animation));
        valueAnimator.start();
    }

    @Override
    public void updateSunTimes(String sunriseTime, String sunsetTime, String currentTime, boolean showSun) {
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.currentTime = currentTime;
        this.showSun = showSun;
        // Get total minutes for sunrise to sunset
        float mTotalMinute = getMinutesBetween(sunriseTime, sunsetTime);

        // Get the minutes from sunrise to the current time
        float mNeedMinute = getMinutesBetween(this.sunriseTime, this.currentTime);

        // Calculate the percentage
        float mPercentage = 0;
        // A zero total leaves the percentage at 0 instead of dividing by zero. For example,
        // sunrise 06:00, sunset 19:15 and current 12:37 give 397 / 795 ≈ 0.499.
        if (mTotalMinute > 0)
            mPercentage = mNeedMinute / mTotalMinute;
        if (this.showSun) {
            LogUtils.i(TAG, "mPercentage=" + mPercentage + " mNeedMinute=" + mNeedMinute + " mTotalMinute=" + mTotalMinute);
            // The sun glides from the left edge to its position over 1.5 seconds.
            startAnimation(0f, mPercentage, 1500);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is drawn first because drawArc sets viewWidth, radius and offsetY, which drawSun
        // uses.
        drawArc(canvas);
        canvas.save();
        if (showSun) {
            drawSun(canvas);
        }
        super.onDraw(canvas);
    }
}
