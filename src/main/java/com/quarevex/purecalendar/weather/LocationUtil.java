/*
 * Starts one location fix through AMapLocationHelper and, however it ends, passes a city name to
 * CalendarActivity.updateWeather: true after a fix, false after a failure. A successful fix is
 * stored in App.aMapLocation, which WeatherManager.getCurrentCity reads when the first city entry
 * is "自动定位". A changed city is saved through WeatherManager.setLocatedCity and also written as a
 * push tag and a user preference.
 */
package com.quarevex.purecalendar.weather;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.manager.AMapLocationHelper;
import com.common.umeng.UmengPush;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.constants.DebugLog;

public class LocationUtil {
    public static void locate() {
        // 定位
        AMapLocationHelper.getInstance()
            .startLocation(new AMapLocationHelper.Callback<AMapLocation>() {
                @Override
                public void onError(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        LogUtils.e("LocationUtil", "AMapLocationManager error=" + aMapLocation.getErrorInfo() + ",error code=" + aMapLocation.getErrorCode());
                    } else {
                        LogUtils.e("LocationUtil", "AMapLocationManager AMapLocation is null");
                    }
                    // On failure the last located city is reused, or the current display city when
                    // StringUtils.isEmpty holds for it.
                    String lastLocated = WeatherManager.getInstance().getLocatedCity();
                    if (StringUtils.isEmpty(lastLocated)) {
                        lastLocated = WeatherManager.getInstance().getCurrentCity();
                    }
                    CalendarActivity.updateWeather(false, lastLocated);
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    // fakeEmulatorLocation runs before the fix is stored, so App.aMapLocation and
                    // newestCity both see the object as it leaves that call.
                    DebugLog.fakeEmulatorLocation(aMapLocation);
                    App.aMapLocation = aMapLocation;
                    String newestCity = aMapLocation.getCity();
                    LogUtils.i("LocationUtil", "定准获取到城市 newest_city=" + newestCity);
                    // A reported "Mountain View" is swapped for the current display city, which
                    // getCurrentCity never returns empty because its last fallback is "北京".
                    if ("Mountain View".equals(newestCity)) {
                        newestCity = WeatherManager.getInstance().getCurrentCity();
                    }
                    // The push tag, preference and located city are written only when the name
                    // differs from the stored located city, so repeating the same city skips all
                    // three; updateWeather still runs every time, with null if getCity returned
                    // null.
                    if (newestCity != null && !newestCity.equals(WeatherManager.getInstance().getLocatedCity())) {
                        UmengPush.addPushTagForUser("city", newestCity);
                        SPUtils.getInstance().put("SP_USER_CITY", newestCity);
                        WeatherManager.getInstance().setLocatedCity(newestCity);
                    }
                    CalendarActivity.updateWeather(true, newestCity);
                }
            });
    }

}
