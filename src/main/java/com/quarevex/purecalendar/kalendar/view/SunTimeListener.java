/*
 * Single-method callback that hands sunrise, sunset and current time to its implementer in one
 * call.
 */
package com.quarevex.purecalendar.kalendar.view;

/**
 * 接收日出、日落和当前时间（"HH:mm"），showSun为false时只画轨迹不画太阳。
 */
public interface SunTimeListener {

    void updateSunTimes(String sunriseTime, String sunsetTime, String currentTime, boolean showSun);
}
