// Stand-in for me.imid.swipebacklayout.lib.SwipeBackLayout (SwipeBackLayout library, not served).
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the page content. A drag that starts within the edge size of an enabled edge moves the
 * content; released past the threshold, it tells the listeners and finishes the page.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 2;
    public static final int EDGE_BOTTOM = 8;
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int edgeFlags = EDGE_LEFT;
    private int edgeSize;
    private float threshold = 0.3f;
    private int trackingEdge;
    private boolean dragging;
    private float downX, downY, percent;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density);
    }

    /** Moves the activity's content into this layout, which then fills the window. */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setScrollThresHold(float threshold) {
        this.threshold = threshold;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            track(ev);
        }
        return trackingEdge != 0;
    }

    private void track(MotionEvent ev) {
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                trackingEdge = (edgeFlags & EDGE_LEFT) != 0 && x < edgeSize ? EDGE_LEFT
                        : (edgeFlags & EDGE_RIGHT) != 0 && x > getWidth() - edgeSize ? EDGE_RIGHT
                        : (edgeFlags & EDGE_BOTTOM) != 0 && y > getHeight() - edgeSize ? EDGE_BOTTOM : 0;
                if (trackingEdge != 0) {
                    for (SwipeListener l : listeners) l.onEdgeTouch(trackingEdge);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (trackingEdge == 0) break;
                boolean bottom = trackingEdge == EDGE_BOTTOM;
                float d = trackingEdge == EDGE_LEFT ? x - downX : trackingEdge == EDGE_RIGHT ? downX - x : downY - y;
                float across = bottom ? Math.abs(x - downX) : Math.abs(y - downY);
                if (!dragging && d > touchSlop && d > across) {
                    dragging = true;
                }
                if (dragging && getChildCount() > 0) {
                    d = Math.max(0, d);
                    int size = bottom ? getHeight() : getWidth();
                    percent = size == 0 ? 0 : Math.min(1f, d / size);
                    View content = getChildAt(0);
                    if (bottom) content.setTranslationY(-d);
                    else content.setTranslationX(trackingEdge == EDGE_LEFT ? d : -d);
                    // Listeners only ever get state 0 or 1 here; the library also reports a
                    // settling state while the content animates.
                    for (SwipeListener l : listeners) l.onScrollStateChange(STATE_DRAGGING, percent);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past the threshold the page finishes at once, and below it the content snaps
                    // back with no animation; a fast fling alone never finishes it here, while the
                    // library animates both through ViewDragHelper and also counts fling velocity.
                    if (percent > threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        // This fires only on release here; the library calls it during the drag,
                        // when the percent first reaches the threshold.
                        for (SwipeListener l : listeners) l.onScrollOverThreshold();
                        Context context = getContext();
                        if (context instanceof Activity && !((Activity) context).isFinishing()) {
                            ((Activity) context).finish();
                        }
                    } else if (getChildCount() > 0) {
                        getChildAt(0).setTranslationX(0);
                        getChildAt(0).setTranslationY(0);
                    }
                    for (SwipeListener l : listeners) l.onScrollStateChange(STATE_IDLE, percent);
                }
                dragging = false;
                trackingEdge = 0;
                percent = 0;
                break;
        }
    }

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }
}
