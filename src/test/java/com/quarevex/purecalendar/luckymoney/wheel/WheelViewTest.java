/*
 * Flings an hour wheel and checks where it settles and what it reports to its listener.
 */
package com.quarevex.purecalendar.luckymoney.wheel;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.quarevex.purecalendar.luckymoney.util.WheelDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    /** 小时滚轮快速上滑：惯性滚过若干项后停下，回调的下标与文字对应（第i项为"0i"） */
    @Test
    public void flingSelectsLaterHourWithItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        // getData(4) is expected to give hour items whose text is the two-digit index, 00 to 23,
        // as the final assertion reads.
        wheel.setData(WheelDataProvider.getData(4));
        wheel.setCurrentItem(8);
        List<String> picked = new ArrayList<>();
        wheel.setOnSelectListener((index, data) -> picked.add(index + "=" + data));
        // Width is fixed at 300 while height is left unspecified, so the wheel picks its own
        // height before any touch arrives.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // This is a swipe up from y 600 to 480 in 30 ms, 40 px every 10 ms, which is expected to
        // start a fling rather than a plain drag.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 600, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 560, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 520, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10, 480, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Three seconds of idle let the fling end; only one select callback may fire for the whole
        // gesture.
        assertEquals(1, picked.size());
        int index = wheel.getSelectedItem();
        assertTrue("fling should move past the drag distance, got " + index, index > 9 && index <= 23);
        assertEquals(index + "=" + String.format("%02d", index), picked.get(0));
    }
}
