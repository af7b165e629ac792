/*
 * Checks alarm rules against the current clock: where a shift alarm next rings, how a daily
 * alarm's remaining time reads, and that storage numbering survives a removal. Each test builds
 * its input relative to today, calls a static helper of the alarm screen or AlarmStorage, and
 * compares the returned text or the JSON kept in the default SPUtils store.
 */
package com.quarevex.purecalendar.remind.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.AlarmClockEntity;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmClockRulesTest {

    /**
     * Times and opens are dash-separated with one slot per cycle day, so the slot count is the
     * cycle length, and slot 0 falls startInDays from today.
     */
    private static AlarmClockBean shift(int startInDays, String times, String opens) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, startInDays);
        AlarmClockBean bean = new AlarmClockBean();
        bean.setId(1L);
        bean.setType(1);
        bean.setStartDate(start.getTime());
        bean.setArrTimes(times);
        bean.setArrOpens(opens);
        return bean;
    }

    private static String day(int fromToday, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    private static String ring(AlarmClockEntity e) {
        return e.tips + " " + e.hour + ":" + e.minute;
    }

    /** 轮班闹钟：按周期里开着的那天响；周期走完从头再来；开始日之前显示第一个响铃日 */
    @Test
    public void everyNDaysAlarmRingsOnTheNextOnDayOfItsCycle() {
        // A four-day cycle from today with slot 2 on rings two days ahead. On the next line the
        // cycle started five days back, so today is slot 5 mod 4 = 1, and on-slot 3 is again two
        // days ahead.
        assertEquals(day(2, "MM月dd日") + " 8:5", ring(AlarmClockActivity.buildLoopItem(shift(0, "0-0-8:5-0", "off-off-on-off"), false)));
        assertEquals(day(2, "MM月dd日") + " 8:5", ring(AlarmClockActivity.buildLoopItem(shift(-5, "0-0-0-8:5", "off-off-off-on"), false)));
        // Four days into a three-day cycle is slot 1, which is on, hence 今天.
        assertEquals("今天 23:0", ring(AlarmClockActivity.buildLoopItem(shift(-4, "0-23:0-0", "off-on-off"), false)));
        // Before the start the first on day shows: a start in three days plus slot 1 gives day
        // four, and this label carries the year.
        assertEquals(day(4, "yyyy年MM月dd日") + " 9:15", ring(AlarmClockActivity.buildLoopItem(shift(3, "0-9:15", "off-on"), false)));
    }

    /** 普通闹钟：时刻未到今天响，已过明天响 */
    @Test
    public void dailyAlarmRingsTodayOrTomorrow() {
        Calendar now = Calendar.getInstance();
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.MINUTE, 90);
        Calendar earlier = (Calendar) now.clone();
        earlier.add(Calendar.MINUTE, -30);
        // 90 minutes ahead gives 1h30. A time 30 minutes past has gone for today, so it counts to
        // tomorrow: 24h minus 30min = 23h30.
        String ahead = AlarmClockActivity.formatRemainingTime(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
        String passed = AlarmClockActivity.formatRemainingTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        // If the minute ticked over since now was taken, both texts may be a minute off, so the
        // check is skipped for that run.
        if (Calendar.getInstance().get(Calendar.MINUTE) == now.get(Calendar.MINUTE)) {
            assertEquals("1小时30分钟后响铃", ahead);
            assertEquals("23小时30分钟后响铃", passed);
        }
    }

    /** 删掉一个闹钟后再加的闹钟用新编号，不顶掉还在的闹钟 */
    @Test
    public void alarmAddedAfterARemovalKeepsTheOthers() {
        for (String tips : new String[]{"一", "二", "三"}) {
            AlarmClockBean bean = new AlarmClockBean();
            bean.setTips(tips);
            AlarmStorage.saveAlarm(bean);
        }
        // Key "3" holding 三 relies on the saves being numbered 1, 2, 3. After removing 2, a number
        // taken from the count of two would be 3 and would overwrite 三.
        AlarmStorage.removeAlarm(2L);
        AlarmClockBean added = new AlarmClockBean();
        added.setTips("四");
        AlarmStorage.saveAlarm(added);
        assertEquals("三", new Gson().fromJson(SPUtils.getInstance().getString("3"), AlarmClockBean.class).getTips());
        assertEquals("四", new Gson().fromJson(SPUtils.getInstance().getString(added.getId() + ""), AlarmClockBean.class).getTips());
    }
}
