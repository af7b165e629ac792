/*
 * Builds an AlarmHomeProvider widget under Robolectric and checks that it shows today's day of
 * month and today's lunar text, that tapping the app name starts FlashUI, and that a later update
 * broadcast shows a holiday name taken from App.nonSolarTermHolidays instead. It ends by creating
 * a MyAppWidgetProvider widget and checking its static is_running flag.
 */
package com.common.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.bean.Holiday;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlarmHomeProviderTest {

    private static String text(View widget, int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** 小部件更新：今天几号和农历（之前换算过别的月份也不受影响），今天过节时换成节日名；点应用名进闪屏 */
    @Test
    public void widgetUpdateShowsTodayAndOpensFlash() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        Calendar c = Calendar.getInstance();
        // The expected text is computed before the shared LunarCalendar is pointed at 5 May 2020
        // on the next line, so the widget must compute today's lunar date itself rather than reuse
        // the last conversion.
        String lunar = LunarCalendar.getInstance().setupLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        LunarCalendar.getInstance().setupLunarDate(2020, 5, 5);
        // The tap intent below is expected to carry notify_type 9, the same number given to this
        // Holiday.
        App.nonSolarTermHolidays = Collections.singletonList(new Holiday("元旦", "1月1日", 9));

        int id = shadowOf(widgets).createWidget(AlarmHomeProvider.class, R.layout.my_app_widget_provider);
        View widget = shadowOf(widgets).getViewFor(id);
        // String.valueOf gives no leading zero, so the fifth shows as 5.
        assertEquals(String.valueOf(c.get(Calendar.DATE)), text(widget, R.id.tv_time));
        assertEquals(lunar, text(widget, R.id.tv_holiday));
        widget.findViewById(R.id.tv_app_name).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashUI.class.getName(), tap.getComponent().getClassName());
        assertEquals(9, tap.getIntExtra("notify_type", 0));

        App.nonSolarTermHolidays = Collections.singletonList(new Holiday("春节", "2月17日", 0));
        // The update broadcast lists only the created widget id, and the refreshed view is read
        // only after ProgramStart.run(100).
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, AlarmHomeProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        ProgramStart.run(100);
        assertEquals("春节", text(shadowOf(widgets).getViewFor(id), R.id.tv_holiday));

        shadowOf(widgets).createWidget(MyAppWidgetProvider.class, R.layout.my_app_widget_provider);
        // is_running is static, so it stays set after the widget is created.
        assertTrue(MyAppWidgetProvider.is_running);
    }
}
