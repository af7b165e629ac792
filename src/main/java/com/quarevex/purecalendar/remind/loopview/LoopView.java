/*
 * Vertical picker in which scrollOffset, in pixels with itemHeight per row, is the only position
 * state. Drags change it directly; release or fling start a LoopViewScroller that the scrollTick
 * runnable runs and re-posts every SCROLL_PERIOD ms on the main-thread handler while scroller is
 * non-null. The handler repaints on MSG_INVALIDATE and, on MSG_SELECTED, repaints and reports
 * getSelectedItem to the listener. onDraw centres the row at scrollOffset between two divider
 * lines.
 */
package com.quarevex.purecalendar.remind.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动或快速滑动，松手后由 LoopViewScroller 逐步对齐到最近的一项，
 * 对齐结束后回调选中项下标。
 */
public class LoopView extends View {

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SELECTED = 3000;
    private static final int VISIBLE_COUNT = 5;
    private static final int SCROLL_PERIOD = 10;

    /** 已滚过的距离，0 表示第一项在中间 */
    int scrollOffset;
    private OnItemSelectedListener listener;
    /**
     * Package-private and bound to the main looper, so its messages and the listener callback run
     * on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_INVALIDATE) {
            invalidate();
        } else if (msg.what == MSG_SELECTED) {
            invalidate();
            if (listener != null) {
                listener.onItemSelected(getSelectedItem());
            }
        }
        return true;
    });

    private List<String> items = new ArrayList<>();
    private LoopViewScroller scroller;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final int itemHeight;
    private float lastY;
    private boolean flung;

    private final Runnable scrollTick = new Runnable() {
        @Override
        public void run() {
            if (scroller != null) {
                scroller.run();
                // Checked again after run() so that once the scroller has been cleared during run
                // the tick stops re-posting itself.
                if (scroller != null) {
                    handler.postDelayed(this, SCROLL_PERIOD);
                }
            }
        }
    };

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font-size setting, so text and row height scale
        // together; e.g. at 3.0 the text is 48 px, the centre text 54 px and itemHeight (int)(48 *
        // 2.5) = 120 px.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(16 * sp);
        textPaint.setColor(0xFFAFAFAF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * sp);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        itemHeight = (int) (16 * sp * 2.5f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Setting flung stops the ACTION_UP case in onTouchEvent from starting a second
                // snap over this one.
                flung = true;
                // 惯性滑动约 0.1 秒的距离
                scrollTo(nearestOffset(scrollOffset - (int) (velocityY / 10)));
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Clamped so a shorter new list cannot leave the offset past its last row; the offset is
        // not reset to the first row.
        scrollOffset = Math.min(scrollOffset, maxOffset());
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** 直接定位到某一项，不回调 */
    public void setInitPosition(int position) {
        // Any running snap is stopped first so it cannot move the wheel away from the new
        // position; e.g. position 30 with 24 items clamps to row 23, and an empty list gives
        // offset 0.
        onScrollFinished();
        scrollOffset = Math.max(0, Math.min(items.size() - 1, position)) * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        // Rounds to the nearest row, e.g. offset 170 at itemHeight 120 is 1.42, row 1; the clamp
        // keeps the index valid mid-drag and gives 0 for an empty list.
        int index = Math.round((float) scrollOffset / itemHeight);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    private int maxOffset() {
        // Offset of the last row; 0 for an empty or one-item list.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    private int nearestOffset(int offset) {
        offset = Math.max(0, Math.min(maxOffset(), offset));
        return Math.round((float) offset / itemHeight) * itemHeight;
    }

    private void scrollTo(int targetOffset) {
        onScrollFinished();
        // The scroller receives the remaining distance rather than the target; e.g. from 170 to
        // 120 it gets -50.
        scroller = new LoopViewScroller(this, targetOffset - scrollOffset);
        handler.post(scrollTick);
    }

    /** 对齐滚动结束（或被新的触摸打断） */
    void onScrollFinished() {
        scroller = null;
        // Without removeCallbacks, a tick already queued plus the one scrollTo posts would both
        // keep re-posting, running the scroller twice per period.
        handler.removeCallbacks(scrollTick);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed first so that a fling ending on ACTION_UP has set flung before the ACTION_UP case
        // below decides whether to snap.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onScrollFinished();
                flung = false;
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps parent scroll containers from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up (Y falling) raises the offset; the clamp to 0..maxOffset
                // stops a drag past either end at the end row.
                scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset + (int) (lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling the snap has already started in onFling; otherwise UP and CANCEL
                // both snap to the nearest row.
                if (!flung) {
                    scrollTo(nearestOffset(scrollOffset));
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_COUNT, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int selected = getSelectedItem();
        for (int i = 0; i < items.size(); i++) {
            // Row i sits i rows below the centre minus scrollOffset, so the row whose offset
            // equals scrollOffset lands exactly on the centre line.
            float y = centerY + i * itemHeight - scrollOffset;
            // Rows more than one row height outside the view are not drawn.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // The highlight follows the rounded offset, so it switches rows halfway through a
            // drag.
            Paint paint = i == selected ? centerPaint : textPaint;
            // ascent is negative, so subtracting half of descent + ascent centres the glyphs
            // vertically on y.
            canvas.drawText(items.get(i), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
