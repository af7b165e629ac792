/*
 * Draws a vertical wheel of strings in which the centre item is largest and most opaque, and its
 * neighbours shrink and fade with distance. Drags shift scrollOffset and rotate the items list in
 * place, so the centre always stays at selectedIndex. On release, a Timer task posts a message
 * every 10 ms, and the handler eases the offset back to zero on the UI thread and then reports the
 * centre item to the OnSelectListener. Text sizes come from the measured height unless a setter
 * fixed them.
 */
package com.quarevex.purecalendar.remind;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    /**
     * Built with the no-argument constructor, so messages sent from the Timer thread are handled
     * on the thread that created the view, where drawing state is touched.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // Each tick moves the offset SPEED pixels toward zero, e.g. 7 → 5 → 3 → 1. Once it is
            // under SPEED it snaps to 0, and only the tick that still holds the task cancels it
            // and notifies, so the listener fires once per settle.
            if(Math.abs(scrollOffset) < SPEED){
                scrollOffset = 0;
                if(scrollTask != null){
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            }else{
                // offset / |offset| is the sign, ±1, so the step always points back toward the
                // centre.
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * SPEED;
            }
            invalidate();
        }

    };

    public interface OnSelectListener{
        void onSelect(String text);
    }

    private float maxTextSize = 80;
    private float minTextSize = 40;

    private float maxAlpha = 255;
    private float minAlpha = 120;

    private static final float SPEED = 2;

    private int textColor = 0x333333;
    /**
     * Zero means no separate centre colour; the centre item is then drawn with the text colour.
     */
    private int centerColor = 0x00;

    private float lastTouchY;
    private float scrollOffset = 0;
    private boolean measured = false;

    private List<String> items;
    private int selectedIndex;

    private Paint paint;

    private int viewWidth;

    private int viewHeight;

    private OnSelectListener onSelectListener;

    private Timer timer;

    private HandlerTimerTask scrollTask;

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Set by the public setters so that onMeasure keeps explicit sizes instead of deriving them
     * from the height.
     */
    boolean maxTextSizeSet;

    boolean minTextSizeSet;

    private void init(){
        timer = new Timer();
        items = new ArrayList<String>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    /**
     * Moves the first item to the end, shifting every item down one index, so the item below the
     * centre becomes the centre one.
     */
    private void rotateForward(){
        String old = items.get(0);
        items.remove(0);
        items.add(old);
    }

    /**
     * Inverse of rotateForward: the last item goes to the front, so the item above the centre
     * moves into it.
     */
    private void rotateBackward(){
        String old = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, old);
    }

    /**
     * Parabolic falloff clamped at zero: with r = 100, dy = 50 gives 0.75, and dy of 100 or more
     * gives 0. Callers blend size and alpha between their min and max with it.
     */
    private float computeScale(float r, float dy){
        float scale = (float) (1.0f - Math.pow(dy / r, 2));
        if(scale < 0){
            scale = 0;
        }
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!measured || items.isEmpty()){
            return;
        }

        drawSelectedItem(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: a 400 px tall view gives maxTextSize 100 and minTextSize 50, so rows sit 2.8 ×
        // 50 = 140 px apart.
        if(!maxTextSizeSet){
            maxTextSize = viewHeight / 4.0f;
        }

        if(!minTextSizeSet){
            minTextSize = maxTextSize / 2f;
        }
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleTouchUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void handleTouchDown(MotionEvent event){
        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleTouchMove(MotionEvent event){
        float dy = event.getY() - lastTouchY;
        scrollOffset += dy;
        // Crossing half a row step rotates the list one place and shifts the offset back a full
        // step, e.g. with step 140 an offset of 75 becomes −65 after rotateBackward; only one
        // rotation happens per move event.
        float step = 2.8f * minTextSize;

        if(scrollOffset > step / 2f){
            rotateBackward();
            scrollOffset -= step;
        }else if(scrollOffset < -step / 2f){
            rotateForward();
            scrollOffset += step;
        }

        lastTouchY = event.getY();
        invalidate();
    }

    private void handleTouchUp(MotionEvent event){
        // An offset already at rest starts no settle animation, so this path makes no listener
        // call.
        if(Math.abs(scrollOffset) < 0.0001){
            scrollOffset = 0;
            return;
        }
        if(scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        // Any running settle is replaced; the timer fires at once and then every 10 ms until the
        // handler cancels the task.
        scrollTask = new HandlerTimerTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        invalidate();
    }

    private void drawSelectedItem(Canvas canvas){
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // The font-metric top is negative, so subtracting the mean of bottom and top centres the
        // glyphs vertically on y rather than placing the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // setColor overwrites alpha, so the computed alpha is saved and reapplied.
        if(centerColor != 0){
            int alpha = paint.getAlpha();
            paint.setColor(centerColor);
            paint.setAlpha(alpha);
        }
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);
        paint.setColor(textColor);
        for(int i = 1; (selectedIndex - i) >= 0; i++){
            drawItem(canvas, i, -1);
        }
        for(int i = 1; (selectedIndex + i) < items.size(); i++){
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int offset, int orientation){
        float step = minTextSize * 2.8f;
        // Distance of this row from the centre line: offset rows at one step each, moved by
        // scrollOffset in the row's direction. E.g. step 140, one row above, scrollOffset 20 gives
        // dy 120 and y = centre − 120.
        float dy = offset * step + orientation * scrollOffset;
        float scale = computeScale(viewHeight / 4.0f, dy);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        paint.setTextSize(size);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float y = (float) (viewHeight / 2.0 + orientation * dy);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + offset * orientation), (float) (viewWidth / 2.0), baseline, paint);
    }

    /**
     * Keeps the given list itself, and later rotations reorder it in place; the middle index, size
     * / 2, becomes the selected slot.
     */
    public void setData(List<String> items){
        this.items = items;
        selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setMaxTextSize(int max){
        maxTextSize = max;
        maxTextSizeSet = true;
        invalidate();
    }

    public void setMinTextSize(int min){
        minTextSize = min;
        minTextSizeSet = true;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener){
        onSelectListener = listener;
    }

    private void notifySelected(){
        if(onSelectListener != null){
            onSelectListener.onSelect(items.get(selectedIndex));
        }
    }

    /**
     * Rotates the list until the chosen item sits at size / 2, leaving selectedIndex there. E.g.
     * size 5, selected 4: distance −2, so two forward rotations move the index 4 → 3 → 2.
     */
    public void setSelected(int selected){
        selectedIndex = selected;
        int distance = items.size() / 2 - selectedIndex;
        if(distance < 0){
            for(int i = 0; i < -distance; i++){
                rotateForward();
                selectedIndex--;
            }
        }else if(distance > 0){
            for(int i = 0; i < distance; i++){
                rotateBackward();
                selectedIndex++;
            }
        }
        invalidate();
    }

    /**
     * Selects the first item equal to the text; with no match nothing changes.
     */
    public void setSelected(String selected){
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).equals(selected)){
                setSelected(i);
                break;
            }
        }
    }

    public void setTextColor(int textColor){
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Runs on the Timer thread and only posts an empty message, leaving every state change to the
     * handler.
     */
    class HandlerTimerTask extends TimerTask{
        Handler handler;

        public HandlerTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            this.handler.sendMessage(this.handler.obtainMessage());
        }
    }
}
