/*
 * Drives a LoopView picker through synthetic touch events and checks that a slow drag settles on
 * the nearest item. The view is measured but never attached. All timing comes from event
 * timestamps and from idling the main looper.
 */
package com.quarevex.purecalendar.remind.loopview;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopViewTest {

    /** 慢慢上拖2.25项后松手：对齐到最近的第2项并回调 */
    @Test
    public void dragSettlesOnNearestItemAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopView view = new LoopView(activity);
        view.setItems(new ArrayList<>(Arrays.asList("每1月", "每2月", "每3月", "每4月", "每5月")));
        view.setInitPosition(0);
        List<Integer> selected = new ArrayList<>();
        view.setListener(selected::add);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Row height is a fifth of the height the view picks when its height is left unspecified.
        // The drag distances and the final offset below are in these row units.
        int itemHeight = view.getMeasuredHeight() / 5;

        float y = 800;
        long t = 0;
        view.onTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Five steps of 0.45 row each move the finger up 2.25 rows in total. The one-second gap
        // between events keeps the drag slow.
        for (int i = 0; i < 5; i++) {
            y -= itemHeight * 0.45f;
            t += 1000;
            view.onTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(0, t + 1000, MotionEvent.ACTION_UP, 10, y, 0));
        // Idling the main looper for three seconds lets whatever the view posts after ACTION_UP
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // 2.25 rows rounds to row 2, so the listener gets 2 exactly once and the offset is 2 ×
        // itemHeight.
        assertEquals(Arrays.asList(2), selected);
        assertEquals(2, view.getSelectedItem());
        assertEquals(2 * itemHeight, view.scrollOffset);
    }
}
