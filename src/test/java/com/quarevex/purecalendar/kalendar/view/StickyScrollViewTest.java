/*
 * Builds a StickyScrollView 300 wide and 400 high over a vertical column: a 200-high block, a
 * 50-high header tagged STICKY_TAG, and a 2000-high area below. It checks that the header moves by
 * translationY to stay at the visible top once scrolled past, and that it returns to place when
 * scrolled back. It also checks that onScrollStop fires once after the finger lifts and the
 * position stops changing.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickyScrollViewTest {
    private StickyScrollView scrollView;
    private View header;

    /** 200高的日历块、50高的吸顶条（tag "sticky"）、2000高的资讯区，视口高400 */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        scrollView = new StickyScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The header's top ends up at 200 and its bottom at 250, because the first child takes the
        // first 200 pixels.
        content.addView(new View(activity), new LinearLayout.LayoutParams(-1, 200));
        header = new View(activity);
        header.setTag(StickyScrollView.STICKY_TAG);
        content.addView(header, new LinearLayout.LayoutParams(-1, 50));
        content.addView(new View(activity), new LinearLayout.LayoutParams(-1, 2000));
        scrollView.addView(content);
        activity.setContentView(scrollView);
        // measure and layout are called explicitly, so child positions are known before any
        // scrollTo.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 300, 400);
    }

    @Test
    public void stickyHeaderStaysAtTopOnceScrolledPast() {
        scrollView.scrollTo(0, 100);
        // At scroll 100 the header's top (200) is still below the visible top, so it is not
        // translated.
        assertEquals(0f, header.getTranslationY(), 0);

        scrollView.scrollTo(0, 700);
        // At scroll 700 the header's top of 200 plus its translation of 500 equals 700, the
        // visible top.
        assertEquals(700, header.getTop() + (int) header.getTranslationY());

        scrollView.scrollTo(0, 0);
        assertEquals(0f, header.getTranslationY(), 0);
    }

    /** 页面以 onScrollStop 接收停止回调（首页据此做吸顶对齐），手指抬起且位置不再变化后回调一次 */
    @Test
    public void reportsScrollStopAfterFingerUp() {
        int[] stops = new int[1];
        int[] lastY = new int[1];
        scrollView.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(androidx.core.widget.NestedScrollView v, int l, int t, int oldl, int oldt) {
                lastY[0] = t;
            }

            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                return false;
            }

            @Override
            public void onScrollStop() {
                stops[0]++;
            }
        });
        // scrollTo reports the new offset through onScrollChanged, which records t = 300.
        scrollView.scrollTo(0, 300);
        scrollView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 200, 0));
        // Down and up at the same point, with no movement in between.
        scrollView.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 200, 0));
        // One second of main-looper time for the stop check to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(300, lastY[0]);
        assertEquals(1, stops[0]);
    }
}
