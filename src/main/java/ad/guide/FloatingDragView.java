/*
 * A rounded-corner frame that the user can drag within its parent, kept an edge margin away from
 * the sides. Dragging is handled in onInterceptTouchEvent. A press records the finger's offset
 * from the view, moves follow the finger with the position clamped, and release snaps the view to
 * the left or right margin. Moves beyond the touch slop count as a drag and take the release event
 * from the children, while shorter ones leave it to them as a tap.
 */
package ad.guide;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 拖动视图
 *
 */
public class FloatingDragView extends FrameLayout {

    //可移动到的最大x
    private int maxX;
    /**
     * maxX and maxY stay 0 until onAttachedToWindow's posted run sets them from the parent's size.
     */
    private int maxY;
    private final int touchSlop;
    /**
     * These hold the sum of absolute per-move distances on each axis, so moving back and forth
     * still adds up toward the slop.
     */
    private float totalMoveX;
    private float totalMoveY;
    private float touchOffsetX;
    private float touchOffsetY;
    private int edgeMargin;


    public FloatingDragView(Context context, int edgeMarginView) {
        super(context);
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        setBackgroundDrawable(gd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        }
        edgeMargin = edgeMarginView;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) getParent();
                if (parent == null) {
                    return;
                }
                int parentWidth = parent.getWidth();
                int parentHeight = parent.getHeight();
                //设置可以滑动的最大距离
                maxY = parentHeight - getHeight() - edgeMargin;
                maxX = parentWidth - getWidth() - edgeMargin;
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //按下的时候，根据按下位置和此悬浮窗的位置，求出按下点在此悬浮窗上的偏移量
                touchOffsetX = getX() - ev.getRawX();
                touchOffsetY = getY() - ev.getRawY();
                totalMoveX = totalMoveY = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //根据偏移量计算新位置，并限制在边距范围内
                float x = ev.getRawX() + touchOffsetX;
                float y = ev.getRawY() + touchOffsetY;
                // Distance is taken before clamping, so finger motion past the margins still
                // counts toward the drag total.
                totalMoveX += Math.abs(x - getX());
                totalMoveY += Math.abs(y - getY());
                if (x < edgeMargin) {
                    x = edgeMargin;

                } else if (x > maxX) {
                    x = maxX;
                }
                if (y < edgeMargin) {
                    y = edgeMargin;
                } else if (y > maxY) {
                    y = maxY;
                }
                // A zero duration makes the move take effect at once.
                animate().x(x).y(y).setDuration(0).start();
                break;
            }
            case MotionEvent.ACTION_UP: {
                //抬起时，判断贴左操作还是贴右操作
                float x = (ev.getRawX() + touchOffsetX) * 2;
                //判断贴左还是贴右
                boolean toRight = x > maxX;
                if (toRight) {
                    x = maxX;
                } else {
                    x = edgeMargin;
                }
                //贴左贴右动画
                animate().x(x).setDuration(0).start();
                //移动距离超过阈值时视为拖动，拦截事件；否则交给子view处理点击
                if ((totalMoveX > touchSlop) || (totalMoveY > touchSlop)) {
                    return true;
                }
                break;
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

}
