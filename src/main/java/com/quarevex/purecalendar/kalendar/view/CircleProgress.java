/*
 * Draws a ring in two passes: a full background circle, then an arc on top that starts at the top
 * and sweeps clockwise by progress times 360 degrees. Both paints share one stroke width. The ring
 * is inset by half that width inside a centered square, so the stroke is not clipped.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 空气质量圆环：灰色底环上按进度（0~1）画彩色圆弧。
 */
public class CircleProgress extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels in pixels, for example 18 on a density of 3.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF78AD23);
    }

    public void setColorResId(int colorResId) {
        // Takes a color resource id, not a color value.
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    /**
     * @param progress 0~1，超出部分按满圈画
     */
    public void setProgress(float progress) {
        // Values below 0 are clamped as well; for example, -0.2 becomes 0.
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        rect.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // -90 degrees puts the start at the top. A progress of 0.25 sweeps 90 degrees, ending at
        // the right.
        canvas.drawArc(rect, -90, 360 * progress, false, progressPaint);
    }
}
