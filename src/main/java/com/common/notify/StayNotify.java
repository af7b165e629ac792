/*
 * Builds the RemoteViews and the ongoing Notification for the persistent almanac style.
 * getRemoteView fills in the date, the lunar date, the yi and ji text, a good or bad mark for the
 * current period, and two icon states. createNotify wraps those views in a low-importance,
 * non-dismissable notification and wires two click areas to FlashUI. hasYiJiData lets callers
 * check in advance whether App.huangliData yields any yi or ji text. Both read the shared
 * App.huangliData, so their output depends on it having been loaded.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.HuangLiBean;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import app.constants.EnvConfig;

import java.util.Calendar;

public class StayNotify {

    public static final String STAY_CHANNEL_NAME = "天气和黄历";

    /**
     * On Android O and later the channel is registered on every call, with sound turned off;
     * registering an existing id again does not create a second channel. Ongoing and no-clear are
     * set by assigning flags, which replaces any flags the builder had set.
     */
    public static Notification createNotify(RemoteViews rv, Context context, PendingIntent pendingIntent) {
        NotificationManager mNManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NotifyUtil.CALENDAR_ID, STAY_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.setDescription("");
            mNManager.createNotificationChannel(mChannel);
            builder = new NotificationCompat.Builder(context, NotifyUtil.CALENDAR_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.default_logo_48)
                .setContent(rv)
                .setCustomContentView(rv)
                .setContentIntent(pendingIntent)
                .setChannelId(NotifyUtil.CALENDAR_ID)
                .build();
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        // Two separate PendingIntents open FlashUI with different extras: the link area sends
        // notify_type 8 and the weather area notify_type 5. FLAG_UPDATE_CURRENT makes a matching
        // existing PendingIntent take on the new extras.
        Intent intentLink = new Intent(context, FlashUI.class).putExtra("notify_op", "OP_OPEN_STAY_NOTIFY").putExtra("notify_type", 8)
                .putExtra("notify_dot_click", "911")
                .putExtra("flash_ad_type", "flash_ad_type_single");
        PendingIntent intentLinkActivity = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), intentLink,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Intent intentWeather = new Intent(context, FlashUI.class).putExtra("notify_op", "OP_OPEN_STAY_NOTIFY_WEATHER").putExtra("notify_type", 5)
                .putExtra("notify_dot_click", "3922")
                .putExtra("flash_ad_type", "flash_ad_type_single");
        PendingIntent intentWeatherActivity = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), intentWeather,
                PendingIntent.FLAG_UPDATE_CURRENT);

        rv.setOnClickPendingIntent(R.id.ll_link, intentLinkActivity);
        rv.setOnClickPendingIntent(R.id.ll_weather, intentWeatherActivity);
        return notification;
    }

    /**
     * Fills the given layout from today's date, App.huangliData and huangLi. When App.huangliData
     * is null, the whole almanac block is skipped and str stays two nulls, so the yi and ji views
     * keep their layout text.
     */
    @NonNull
    public static RemoteViews getRemoteView(Context context, int layoutId, HuangLiBean huangLi) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), layoutId);
        Calendar cldar = Calendar.getInstance();
        LunarCalendar lunarHoliday = LunarCalendar.getInstance();
        int Y = cldar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. Example: 5 March gives M 3 and nowDay 3月5日.
        int M = cldar.get(Calendar.MONTH) + 1;
        int D = cldar.get(Calendar.DAY_OF_MONTH);
        String nowDay = M + "月" + D + "日";
        String lunarD = lunarHoliday.getLunarDate(Y, M, D, true);
        String lunar = lunarHoliday.getLunarMonth();
        // Keeps only the part of the lunar day text before the first dot; the dot is escaped
        // because split takes a regex.
        lunarD = lunarD.split("\\.")[0];

        String[] str = new String[2];
        if (App.huangliData != null) {
            // The link area is visible only when EnvConfig.isLegacySdk() returns true.
            if (!EnvConfig.isLegacySdk()) {
                rv.setViewVisibility(R.id.ll_link, View.GONE);
            } else {
                rv.setViewVisibility(R.id.ll_link, View.VISIBLE);
            }
            str = NotifyUtil.handlerYiAndJi(App.huangliData.yi_things, App.huangliData.ji_things);
            rv.setTextViewText(R.id.tv_huangli_day, huangLi.getYearGz() + huangLi.getZodiac() + huangLi.getMonthGz() + huangLi.getDayGz());
            String shichen = huangLi.getHuangLiMap().get("地支").toString();
            String[] huangLiSC = shichen.split(":");
            String[] jxs = huangLi.getJiXiong();
            int[] jiXiongIndex = huangLi.getJiXiongIndex();
            String nowShichen = huangLi.getDizhiHour();
            // DiZhi is built from the part of the 地支 entry before the first ':'. It replaces the
            // bean's own indices only when both ObjectUtils.isNotEmpty checks pass.
            if (ObjectUtils.isNotEmpty(huangLiSC)) {
                int[] DiZhi = MyHuangLiUtils.getJiXiongIndex(huangLiSC[0]);//转根据日地支算吉凶时辰
                if (ObjectUtils.isNotEmpty(DiZhi))
                    jiXiongIndex = DiZhi;
            }
            // For each period, the first character of jxs[i] is compared with the second character
            // of nowShichen. On a match, tv_shichen gets nowShichen plus 凶 when the index value is
            // 0, otherwise 吉. This assumes jxs has at least as many entries as jiXiongIndex, and
            // nowShichen at least two characters.
            for (int i = 0; i < jiXiongIndex.length; i++) {
                if (jxs[i].substring(0, 1).equals(nowShichen.substring(1, 2))) {
                    rv.setTextViewText(R.id.tv_shichen, nowShichen + (jiXiongIndex[i] == 0 ? "凶" : "吉"));
                }
            }
        }

        String yi = str[0];
        String ji = str[1];
        rv.setTextViewText(R.id.tv_calendar_date, nowDay);
        rv.setTextViewText(R.id.tv_almanac_month_date, lunar + lunarD);

        if (!StringUtils.isEmpty(yi)) {
            rv.setTextViewText(R.id.tv_yi_things, yi);
        }

        if (!StringUtils.isEmpty(ji)) {
            rv.setTextViewText(R.id.tv_ji_things, ji);
        }

        // Once the stored click flag is true, the link and weather icons swap their two drawable
        // states.
        if (SPUtils.getInstance().getBoolean("click_stay_notify_link", false)) {
            rv.setImageViewResource(R.id.iv_link, R.drawable.notify_link_ic_n);
            rv.setImageViewResource(R.id.iv_weather, R.drawable.notify_weather_ic_s);
        } else {
            rv.setImageViewResource(R.id.iv_link, R.drawable.notify_link_ic_s);
            rv.setImageViewResource(R.id.iv_weather, R.drawable.notify_weather_ic_n);
        }
        return rv;
    }


    /**
     * Returns false when App.huangliData is null, since both strings then stay null. Otherwise it
     * returns true if either the yi or the ji text is non-empty.
     */
    public static boolean hasYiJiData() {
        String[] str = new String[2];
        if (App.huangliData != null) {
            str = NotifyUtil.handlerYiAndJi(App.huangliData.yi_things, App.huangliData.ji_things);
        }

        String yi = str[0];
        String ji = str[1];
        return !StringUtils.isEmpty(yi) || !StringUtils.isEmpty(ji);
    }
}
