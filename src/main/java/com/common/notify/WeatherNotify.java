/*
 * Builds the persistent weather and almanac notification. getRemoteView fills a caller-chosen
 * layout with today's date, the lunar date, the current weather icon, temperature and condition,
 * and two forecast temperature ranges. createNotify then wraps those RemoteViews in an ongoing
 * notification that opens the given PendingIntent. Both methods are static and keep no state
 * between calls.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.common.huangli.LunarCalendar;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.weather.WeatherIconUtil;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;
import java.util.List;

public class WeatherNotify {

    /**
     * On Android O and later, the low-importance, silent channel NotifyUtil.CALENDAR_ID is created
     * before a builder is made for it, because posting to a channel that does not exist would
     * fail. Below O, the channel-less builder is used and the channel id has no effect.
     */
    public static Notification createNotify(RemoteViews contentViews, Context context, PendingIntent pslf) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(NotifyUtil.CALENDAR_ID, "天气和黄历", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("");
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, NotifyUtil.CALENDAR_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        Notification notification = builder.setSmallIcon(R.drawable.default_logo_48)
                .setContent(contentViews)
                .setCustomContentView(contentViews)
                .setContentIntent(pslf)
                .setChannelId(NotifyUtil.CALENDAR_ID)
                .build();
        // This is a plain assignment, so the notification carries exactly these two flags. It is
        // shown as ongoing and is not removed by clear-all, so it stays until code cancels it.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @NonNull
    public static RemoteViews getRemoteView(Context context, int layoutRes, WeatherEntity weatherBean) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);

        Calendar cal = Calendar.getInstance();
        LunarCalendar lunar = LunarCalendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. On 5 March, oneString becomes "3月5日".
        int year = cal.get(Calendar.YEAR);           //获取年月日
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String oneString = month+ "月" + day + "日";
        // Only the text before the first '.' of the lunar date is kept. If the string has no '.',
        // split returns the whole string as element 0.
        String lunarDay = lunar.getLunarDate(year, month, day, true).split("\\.")[0];
        String twoString = lunar.getLunarMonth() + lunarDay;

        remoteViews.setTextViewText(R.id.tv_day_fore,oneString);
        remoteViews.setTextViewText(R.id.tv_day_shadow,twoString);
        // The icon is always set, even when the condition text is empty. The temperature and
        // condition text views are set only for non-empty values.
        remoteViews.setImageViewResource(R.id.iv_weather, WeatherIconUtil.getWeatherIcon(weatherBean.getWeatherIconWrap()));

        if (!TextUtils.isEmpty(weatherBean.getWeatherTemp() )) {
            remoteViews.setTextViewText(R.id.tv_weather_num, weatherBean.getWeatherTemp()  + "°");
        }
        if (!TextUtils.isEmpty(weatherBean.getWeatherIconWrap())) {
            remoteViews.setTextViewText(R.id.tv_weather_name, weatherBean.getWeatherIconWrap());
        }

        List<ForecastsBean> forecasts2 = weatherBean.getForecasts();
        // This branch runs only when there are at least four forecast entries, although it reads
        // only indexes 1 and 2. With fewer entries, every forecast view keeps its layout text.
        if (forecasts2.size() > 3) {
            remoteViews.setTextViewText(R.id.tv_tomorrow_weather, forecasts2.get(2).getDayTemp());
            String dayIconTmp = forecasts2.get(1).getDayIconWrap();
            String low = "";
            String height = "";
            if (!TextUtils.isEmpty(dayIconTmp)) {
                // The value is split at the first '/'. For "25/18", low becomes "25" and height
                // becomes "18", displayed as "18/25°C". With no '/', indexOf returns -1 and
                // substring throws, which is caught. Both parts then stay empty and the view shows
                // "/°C".
                try {
                    low = dayIconTmp.substring(0, dayIconTmp.indexOf("/"));
                    height = dayIconTmp.substring(dayIconTmp.indexOf("/") + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            remoteViews.setTextViewText(R.id.tv_weather_detail_num, height +"/" + low +"°C");

            // The same split is applied to index 2, which feeds the tomorrow range view, while
            // index 2's day temperature has already gone to tv_tomorrow_weather.
            String dayIconTmp1 = forecasts2.get(2).getDayIconWrap();
            String low1 = "";
            String height1 = "";
            if (!TextUtils.isEmpty(dayIconTmp1)) {
                try {
                    low1 = dayIconTmp1.substring(0, dayIconTmp1.indexOf("/"));
                    height1 = dayIconTmp1.substring(dayIconTmp1.indexOf("/") + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            remoteViews.setTextViewText(R.id.tv_tomorrow_weather_num, height1 +"/" + low1 + "°C");
        }



        return remoteViews;
    }



}
