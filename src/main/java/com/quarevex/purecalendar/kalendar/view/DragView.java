/*
 * Image view the user can drag anywhere inside its parent, while a tap without movement goes to a
 * listener. On finger down it records the finger's raw screen position and the view's own
 * position. A move beyond the system touch slop switches to dragging, after which the view follows
 * the finger's offset, clamped to the parent's bounds. On finger up the listener fires only if no
 * drag started in that gesture.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 首页悬浮图标：可以拖动到父布局内任意位置，未拖动的点按回调点击。
 */
public class DragView extends AppCompatImageView {

    /**
     * Distance in pixels a finger may travel before the gesture counts as a drag; read once when
     * the view is created.
     */
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;
    private OnDragViewClickListener clickListener;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewClickListener(OnDragViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // and coordinates local to the view would shift along with it.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // The test uses the sum of both axes, so a move of 5 px right and 5 px down counts
                // as 10 against the slop. Once set, dragging stays true until the next down event.
                if (!dragging && Math.abs(dx) + Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Keeps the view within 0 to (parent width minus view width). Example: parent
                    // 1080, view 120, start 900, dx 100 gives 1000, clamped to 960. A view wider
                    // than its parent is pinned at 0.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && clickListener != null) {
                    clickListener.onDragViewClick();
                }
                return true;
            default:
                // Other actions, such as cancel, go to the default image view handling, so a
                // cancelled gesture never reports a click.
                return super.onTouchEvent(event);
        }
    }

    public interface OnDragViewClickListener {
        void onDragViewClick();
    }
}
