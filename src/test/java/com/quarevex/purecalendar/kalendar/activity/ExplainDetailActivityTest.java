/*
 * Tests the lock overlay on a dream explanation. lock() opens an explanation by id and returns its
 * overlay. The test unlocks it through the reward-video button and checks the unlock time stored
 * under explain_dreams_ad_time. It then writes that time just inside and just outside three hours
 * and reopens each time to see the overlay follow.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExplainDetailActivityTest {

    /**
     * Each call opens a new activity, so the overlay state is worked out again from whatever time
     * is stored at that moment.
     */
    private static View lock(String id) throws Exception {
        ExplainDetailActivity detail = (ExplainDetailActivity) ProgramStart.open(
                new Intent(RuntimeEnvironment.getApplication(), ExplainDetailActivity.class).putExtra("id", id)).get();
        ProgramStart.run(500);
        return detail.rl_lock_unlock;
    }

    /** 解释先锁着；看完激励视频解锁三小时，三小时内打开别的梦也不锁，过了三小时又锁上 */
    @Test
    public void rewardVideoUnlocksForThreeHours() throws Exception {
        View locked = lock("1");
        assertEquals(View.VISIBLE, locked.getVisibility());
        locked.findViewById(R.id.btn_unlock).performClick();
        ProgramStart.run(3000);
        assertEquals(View.GONE, locked.getVisibility());
        long unlocked = SPUtils.getInstance().getLong("explain_dreams_ad_time");
        // The stored value is a millisecond timestamp taken at unlock, so it must lie within a
        // minute of now.
        assertTrue(System.currentTimeMillis() - unlocked < 60_000);

        // Three hours is 3 * 3600_000 ms; an unlock three hours minus one minute ago still leaves
        // the overlay hidden.
        SPUtils.getInstance().put("explain_dreams_ad_time", System.currentTimeMillis() - 3 * 3600_000L + 60_000);
        assertEquals(View.GONE, lock("2").getVisibility());
        // An unlock three hours plus one second ago brings the overlay back.
        SPUtils.getInstance().put("explain_dreams_ad_time", System.currentTimeMillis() - 3 * 3600_000L - 1000);
        assertEquals(View.VISIBLE, lock("2").getVisibility());
    }
}
