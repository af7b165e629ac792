/*
 * Builds the persistent calendar notification: getRemoteView fills a RemoteViews layout with
 * today's solar and lunar date, the day's gods from a HuangLiBean and a countdown to the next
 * holiday, and createNotify wraps that view in an ongoing notification on the calendar channel.
 * The countdown comes from App.knownHolidays when it has entries. Otherwise it comes from a count
 * cached in SPUtils under recent_holiday, return_day_num and current_day. That count is reduced by
 * the days since the stored date and rebuilt by getholiday's forward scan when it is empty or runs
 * out.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.HuangLiBean;
import com.common.huangli.DateUtils;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FuNotify {

    public static Notification createNotify(RemoteViews remoteViews, Context context, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder ;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Low importance with the sound removed keeps this always-present notification silent.
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CALENDAR_ID,
                    "天气和黄历", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.setDescription("");
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, NotifyUtil.CALENDAR_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        Notification notification = builder.setSmallIcon(R.drawable.default_logo_48)
                .setContent(remoteViews)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setChannelId(NotifyUtil.CALENDAR_ID).build();
        // Assigning replaces any flags the builder set; ongoing plus no-clear keeps the
        // notification in the shade until it is cancelled in code.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;//设置常驻 Flag

        return notification;
    }

    @NonNull
    public static RemoteViews getRemoteView(Context context, int notificationCalendar, HuangLiBean huangLiBean) {
        // notificationCalendar is the layout resource id, and every view id set below must exist
        // in that layout.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), notificationCalendar);

        Calendar calendarNow = Calendar.getInstance();
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();

        int year = calendarNow.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added for the 1–12 month used in the text and the
        // lunar lookup.
        int month = calendarNow.get(Calendar.MONTH) + 1;
        int day = calendarNow.get(Calendar.DATE);

        String solarCalendarStr = month + "月" + day + "日";
        String lunarDay = lunarCalendar.getLunarDate(year, month, day, true);
        String lunarMonth = lunarCalendar.getLunarMonth();
        // Keeps only the text before the first period of the lunar date string.
        String substring = lunarDay.split("\\.")[0];

        remoteViews.setTextViewText(R.id.tv_weather_detail_num, solarCalendarStr);
        remoteViews.setTextViewText(R.id.tv_weather_name, lunarMonth + substring);
        remoteViews.setTextViewText(R.id.tv_fu_xi_name, huangLiBean.getXiGod());

        String tianGanName = "";
        // The eight-characters text is split on runs of three tabs. The second line of the second
        // part supplies characters 2 and 3 (substring(2, 4)) for getShengmen. With only one part
        // the field stays empty.
        String[] split = huangLiBean.getEightZi().split("\t\t\t");
        if (ObjectUtils.isNotEmpty(split) && split.length > 1) {
            tianGanName = Huanglimanager.getInstance().getShengmen(split[1].split("\n")[1].substring(2, 4));
        }
        remoteViews.setTextViewText(R.id.tv_fu_down_name, tianGanName);
        remoteViews.setTextViewText(R.id.tv_fu_gui_name, huangLiBean.getCaiGod());
        remoteViews.setTextViewText(R.id.tv_fu_fu_name, huangLiBean.getFuGod());
        //显示节假日倒计时
        if (CollectionUtils.isNotEmpty(App.knownHolidays)) {
            // The first entry of App.knownHolidays drives the text. A count of 0 means the holiday is
            // today.
            if (App.knownHolidays.get(0).getNum() == 0) {
                remoteViews.setTextViewText(R.id.tv_day_return, "今天是" + App.knownHolidays.get(0).getDayName());
            } else {
                SpannableString spannableString = new SpannableString("距" + App.knownHolidays.get(0).getDayName() + "还有" + App.knownHolidays.get(0).getNum() + "天");
                // Colours only the number: for "距X还有12天" the span runs from just after 有 to just
                // before 天, covering "12". Each countdown branch below builds the same span.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C33D37)), spannableString.toString().indexOf("有") + 1, spannableString.toString().indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                remoteViews.setTextViewText(R.id.tv_day_return, spannableString);
            }
        } else {
            /*
            缓存距离下个节假日天数
             */
            String holidayCache = SPUtils.getInstance().getString("recent_holiday", "");
            // Fallback cache: a holiday name and a day count that goes down by the days elapsed since the last update.
            // The current_day key guards the decrement.
            int day_re_num = SPUtils.getInstance().getInt("return_day_num", 0);
            //当前日期
            String currentDay = year + "-" + month + "-" + day;
            //上次执行时保存的日期
            String dayCache = SPUtils.getInstance().getString("current_day", "");
            //判断今天有没有执行，没有执行过减去经过的天数
            if (!currentDay.equals(dayCache)) {
                SPUtils.getInstance().put("current_day", currentDay);
                if (day_re_num > 0 && !TextUtils.isEmpty(holidayCache)) {
                    // Example: return_day_num 5 saved three days ago gives 5 - 3 = 2, and 2 is
                    // stored. daysSince yields at least 1, so an empty or unreadable saved date
                    // counts as one day. If more days passed than were left, the count goes
                    // negative and the rebuild below takes over.
                    day_re_num -= daysSince(dayCache, calendarNow);
                    if (day_re_num == 0) {//今天就是节假日
                        remoteViews.setTextViewText(R.id.tv_day_return, "今天是" + holidayCache);
                        // Reaching zero clears the cached name and count, so the next new day
                        // rebuilds from a fresh scan.
                        SPUtils.getInstance().put("return_day_num", 0);
                        SPUtils.getInstance().put("recent_holiday", "");
                    } else if (day_re_num > 0) {
                        SpannableString spannableString = new SpannableString("距" + holidayCache + "还有" + day_re_num + "天");
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C33D37)), spannableString.toString().indexOf("有") + 1, spannableString.toString().indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        remoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                        SPUtils.getInstance().put("return_day_num", day_re_num);
                    }
                }
            } else {//今天已经执行过，不再减1了
                if (day_re_num >= 0 && !TextUtils.isEmpty(holidayCache)) {
                    if (day_re_num == 0) {//今天就是节假日
                        remoteViews.setTextViewText(R.id.tv_day_return, "今天是" + holidayCache);
                    } else {
                        SpannableString spannableString = new SpannableString("距" + holidayCache + "还有" + day_re_num + "天");
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C33D37)), spannableString.toString().indexOf("有") + 1, spannableString.toString().indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        remoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                    }
                }
            }

            //重新判断
            if (day_re_num < 0 || TextUtils.isEmpty(holidayCache)) {//是否有缓存
                //判断今天是不是节假日
                String holiday = OtherUtils.getHoliday(year, month, day);
                if (!TextUtils.isEmpty(holiday) && LunarCalendar.getInstance().getContainsKey(holiday)) {
                    // Today is a recognised holiday: clearing the name makes the next call rebuild
                    // again, and return_day_num is left as it was.
                    SPUtils.getInstance().put("recent_holiday", "");
                    remoteViews.setTextViewText(R.id.tv_day_return, "今天是" + holiday);
                } else {
                    //判断最近节假日距现在时长
                    String[] getholiday = getholiday();
                    if (getholiday.length == 2) {
                        // Slot 0 is the day count as text and slot 1 the name. The name is cached
                        // even if the count fails to parse; return_day_num then keeps its previous
                        // value.
                        SPUtils.getInstance().put("recent_holiday", getholiday[1]);
                        try {
                            int day_recent = Integer.parseInt(getholiday[0]);
                            SPUtils.getInstance().put("return_day_num", day_recent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SpannableString spannableString = new SpannableString("距" + getholiday[1] + "还有" + getholiday[0] + "天");
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_C33D37)), spannableString.toString().indexOf("有") + 1, spannableString.toString().indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        remoteViews.setTextViewText(R.id.tv_day_return, spannableString);
                    }
                }
            }
        }

        return remoteViews;
    }

    /**
     * Whole days from the stored date string to now, computed by DateUtils. Zero, negative or
     * unparsable results become 1, so each new day takes at least one off the count.
     */
    private static int daysSince(String dayCache, Calendar now) {
        Date last = DateUtils.StringtoDay(dayCache);
        int days = last == null ? 0 : DateUtils.HowlongDay2Day(last, now.getTime());
        return days > 0 ? days : 1;
    }

    /**
     * Scans the next 365 days, tomorrow first and today excluded. It stops at the first date whose
     * OtherUtils.getHoliday name is non-empty and passes LunarCalendar.getContainsKey, and returns
     * {days ahead as text, name}. Both slots stay null when no such date is found.
     */
    public static String[] getholiday() {
        String holidayName = "";
        int dayNum = 0;//剩余时间
        String[] string = new String[2];
        //判断一年之内的节假日
        for (int i = 1; i < 366; i++) {
            // A fresh calendar each pass is offset by i from now, so the offsets never accumulate
            // across iterations.
            Calendar curDate = new GregorianCalendar();//获取当前日期
            curDate.add(Calendar.DATE, i);
            int yearNow = curDate.get(Calendar.YEAR);
            int monthNow = curDate.get(Calendar.MONTH) + 1;
            int dayNow = curDate.get(Calendar.DATE);
            String holidaynext = OtherUtils.getHoliday(yearNow, monthNow, dayNow);
            //当前为节日返回结束
            if (!TextUtils.isEmpty(holidaynext) && LunarCalendar.getInstance().getContainsKey(holidaynext)) {
                holidayName = holidaynext;
                dayNum = i;
                string[0] = dayNum + "";
                string[1] = holidayName;
                break;
            }
        }
        return string;
    }

}
