/*
 * Presses back on the main calendar screen and checks that the exit dialog with its native ad
 * appears, and that a second back, after the dialog is closed, shows the goodbye view.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedAdDialogFragmentTest {

    /** 首页按返回弹退出框：启动索引的「退出框页面」条目与退出框广告（广点通自渲染）；关掉后再按返回显示再见页退出 */
    @Test
    public void backOnMainScreenShowsTheExitAdThenExits() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity main = ProgramStart.launchMain();
        ProgramStart.run(2000);

        main.onBackPressed();
        ProgramStart.run(1500);
        RedAdDialogFragment exit = (RedAdDialogFragment) main.getSupportFragmentManager().findFragmentByTag("ad");
        // isRedDialogShown is a static flag, so it is checked together with the dialog itself;
        // closing must clear both the flag and the fragment.
        assertTrue(exit.getDialog().isShowing() && RedAdDialogFragment.isRedDialogShown);
        assertEquals("明日运势早知道", exit.ivadtitle.getText().toString());
        assertTrue(exit.llad.isShown() && exit.myadview.getChildAt(0) instanceof NativeAdContainer);

        exit.btnclose.performClick();
        ProgramStart.run(500);
        assertFalse(RedAdDialogFragment.isRedDialogShown || exit.isAdded());
        // With the dialog gone, back no longer brings up the ad but shows the ll_byebye view.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_byebye).getVisibility());
    }
}
