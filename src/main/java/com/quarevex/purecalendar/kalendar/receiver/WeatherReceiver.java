/*
 * Handles a tap on the local weather notification. It records analytics event "9009" and opens
 * CalendarActivity with the extra notify_type set to 5.
 */
package com.quarevex.purecalendar.kalendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.umeng.UmengUtils;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

/**
 * 天气通知点击接收器
 *
 */
public class WeatherReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UmengUtils.onEvent("9009", "本地天气推送点击");
        Intent weatherIntent = new Intent(context, CalendarActivity.class);
        weatherIntent.putExtra("notify_type", 5);
        ActivityUtils.startActivity(weatherIntent);
    }
}
