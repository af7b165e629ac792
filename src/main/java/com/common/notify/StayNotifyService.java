/*
 * Runs a foreground service that keeps one persistent notification, rotating among three styles:
 * almanac yi and ji, weather, and the Fu style. showNextNotifyStay advances a counter stored under
 * notify_current and picks the style. Each style loads its data asynchronously and, on success,
 * passes its notification to startForeground under NotifyUtil.STAY_NOTIFY_ID, so a new style
 * replaces the one shown before. When data is missing or loading fails, a style hands over to
 * showNextNotifyStay or to the Fu style, which moves the rotation on.
 */
package com.common.notify;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.service.BaseService;
import com.common.bean.HuangLiBean;
import com.common.huangli.MyHuangLiUtils;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;

public class StayNotifyService extends BaseService {
    private static final Object TAG = "StayNotifyService";

    //循环展示的通知样式数量
    private static final int NOTIFY_STAY_COUNT = 3;

    @Override
    protected String getChannelName() {
        return StayNotify.STAY_CHANNEL_NAME;
    }

    @Override
    protected String getChannelID() {
        return NotifyUtil.CALENDAR_ID;
    }

    /**
     * BaseService hook. The notification itself is posted later, once the asynchronously loaded
     * data arrives.
     */
    @Override
    protected void startForegroundWithNotification() {
        showNextNotifyStay(this);
    }

    /**
     * Every style uses the same id, so each call replaces the notification already shown.
     */
    private void showNotification(Notification notification) {
        startForeground(NotifyUtil.STAY_NOTIFY_ID, notification);
    }

    /**
     * 显示黄历宜忌通知栏
     */
    public void showAlarmHomeStay(Context context) {
        // Falls back to the next style when loading fails, when the bean is empty, or when
        // App.huangliData has no yi or ji text.
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void onError(Throwable e) {
                showNextNotifyStay(context);
            }

            @Override
            public void getData(HuangLiBean huangLi) {
                if (ObjectUtils.isEmpty(huangLi) || !StayNotify.hasYiJiData()) {
                    showNextNotifyStay(context);
                    return;
                }
                RemoteViews rv = StayNotify.getRemoteView(context, R.layout.notify_stay1, huangLi);
                Intent messageIntent = new Intent(context, FlashUI.class);
                messageIntent.putExtra("notify_type", 9);
                messageIntent.putExtra("flash_ad_type", "flash_ad_type_single");
                PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), messageIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = StayNotify.createNotify(rv, context, pendingIntent);
                showNotification(notification);
            }
        });
    }

    /**
     * 显示福字通知栏
     */
    public void showFuNotifyStay(Context context) {
        // Unlike the almanac style, a non-empty bean is enough here; there is no yi or ji check.
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.i(TAG, "onError=" + e);
                showNextNotifyStay(context);
            }

            @Override
            public void getData(HuangLiBean huangLi) {
                // No notification is posted here; like onError, it falls back to the next style.
                if (ObjectUtils.isEmpty(huangLi)) {
                    showNextNotifyStay(context);
                    return;
                }
                RemoteViews rv = FuNotify.getRemoteView(context, R.layout.notify_stay3, huangLi);
                Intent messageIntent = new Intent(context, FlashUI.class);
                messageIntent.putExtra("notify_type", 9);
                messageIntent.putExtra("flash_ad_type", "flash_ad_type_single");
                PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), messageIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = FuNotify.createNotify(rv, context, pendingIntent);
                showNotification(notification);
            }
        });
    }

    /**
     * On O and later, startForegroundService requires the service to call startForeground shortly
     * after it starts. In the code here, that happens in showNotification once a style's data has
     * loaded.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StayNotifyService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * 显示下一个 circle 类型的 通知
     */
    public void showNextNotifyStay(Context context) {
        // Returns without posting anything when context is null or almanac_notify is off (default
        // on).
        if (context == null)
            return;

        if (!SPUtils.getInstance().getBoolean("almanac_notify", true)) {
            return;
        }

        // The counter is saved before the style is chosen, so a fallback that calls back here
        // moves on to the next index. Example: a stored 4 gives index 1 (weather) and saves 5; a
        // weather error then gives index 2 (Fu).
        int showNum = SPUtils.getInstance().getInt("notify_current", 0);
        SPUtils.getInstance().put("notify_current", showNum + 1);

        int index = showNum % NOTIFY_STAY_COUNT;

        if (index == 0)
            showAlarmHomeStay(context);
        else if (index == 1)
            showWeatherStay(context);
        else if (index == 2)
            showFuNotifyStay(context);
    }

    /**
     * 显示天气通知栏 预报不超过3天时，切换到福字的样式显示
     */
    public void showWeatherStay(Context context) {
        WeatherManager.getInstance().loadWeather(WeatherManager.getInstance().getCurrentCity(),
                new WeatherManager.WeatherCallback<WeatherEntity>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(WeatherEntity todayWeather) {
                        // Besides switching to the Fu style, the else branch resets the counter to
                        // 0, so the next rotation call picks index 0, the almanac style.
                        if (todayWeather != null && todayWeather.getForecasts().size() > 3) {
                            RemoteViews rv = WeatherNotify.getRemoteView(context, R.layout.notify_stay2, todayWeather);
                            Intent messageIntent = new Intent(context, FlashUI.class);
                            messageIntent.putExtra("notify_op", "OP_OPEN_STAY_NOTIFY_WEATHER");
                            messageIntent.putExtra("notify_type", 5);
                            messageIntent.putExtra("flash_ad_type", "flash_ad_type_single");
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), messageIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                            Notification notification = WeatherNotify.createNotify(rv, context, pendingIntent);
                            showNotification(notification);
                        } else {
                            showFuNotifyStay(context);
                            SPUtils.getInstance().put("notify_current", 0);//重新累计
                        }
                    }

                    // Both no data and an error move on through showNextNotifyStay, which advances
                    // the counter to the next style.
                    public void onNoData() {
                        showNextNotifyStay(context);
                    }

                    @Override
                    public void onError(String e) {
                        showNextNotifyStay(context);
                    }

                    @Override
                    public void onStartNetRequest() {
                    }
                });
    }

}
