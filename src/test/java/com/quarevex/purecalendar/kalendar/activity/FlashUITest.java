/*
 * Launches with the custom application class and the installed version code forced to 2. The
 * splash must then set App.adClosed, add no ad view, and start the main calendar only after about
 * two seconds. The main screen's ad slot must then be gone.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.service.DownloadIntentServiceTest;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadIntentServiceTest.TencentApp.class)
public class FlashUITest {

    /** 送审中的版本（应用宝渠道的版本 2）：审核关闭广告，启动页不放开屏广告，两秒后直接进首页，首页的广告位也收起 */
    @Test
    public void adsClosedByAuditGoStraightOnAfterTwoSeconds() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // The version code is set on the shadow package manager before the launcher activity
        // starts, so every later read of it sees 2.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        Intent flash = ProgramStart.next(ProgramStart.open(ProgramStart.launcherIntent()).get()).intent;
        FlashUI ui = (FlashUI) ProgramStart.open(flash).get();
        while (shadowOf(ui).getNextStartedActivity() != null) ;
        // Polls up to 50 times at 100 ms each, so the flag has about five seconds to be set.
        for (int i = 0; i < 50 && !App.adClosed; i++) ProgramStart.run(100);
        assertTrue(App.adClosed);

        // After 1800 ms of looper time nothing has started; 300 ms more, 2100 ms in all, must
        // bring the main intent, which brackets the two-second wait.
        ProgramStart.run(1800);
        assertNull(shadowOf(ui).getNextStartedActivity());
        ProgramStart.run(300);
        Intent main = shadowOf(ui).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), main.getComponent().getClassName());
        // The splash container stays empty: no ad view was added.
        assertEquals(0, ui.mSplashContainer.getChildCount());

        CalendarActivity calendar = (CalendarActivity) ProgramStart.open(main).get();
        // Gives the main screen two seconds to settle its ad slot before the check.
        ProgramStart.run(2000);
        assertEquals(View.GONE, calendar.findViewById(R.id.my_adview).getVisibility());
    }
}
