/*
 * Helps run an action once per calendar day by comparing today's date text with a value stored in
 * preferences. A caller runs its action through getDayShowWallpape and then calls saveTodayMark so
 * that the same day is skipped. getOneDaySetUserWallpaper applies the same check to its own key.
 */
package com.common.keepalive;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.DateUtils;
import com.common.util.DayEvent;

import java.util.Calendar;

public class WallpaperDayUtils {

    //显示壁纸一天时间
    public static final String SHOW_WALLPAPER = "showWallPapeDay";
    public static final String SHOW_USER_WALLPAPER = "show_user_WallPapeDay";

    /**显示壁纸一天时间*/
    public static boolean getDayShowWallpape(Runnable dayEvent) {
        // Runs the callback and returns true when the stored value differs from today's date; it
        // does not save the mark itself.
        if (!DateUtils.getToday().equals(SPUtils.getInstance().getString(SHOW_WALLPAPER, ""))) {
            dayEvent.run();
            return true;
        }
        return false;
    }

    /**显示壁纸一天时间*/
    public static boolean getOneDaySetUserWallpaper(DayEvent dayEvent) {
        Calendar calendar = Calendar.getInstance();
        // Year, one-based month and day are joined with no separator or padding.
        String year_month_day = "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DAY_OF_MONTH);
        // This method only reads the key and passes the built string to the callback.
        if (!year_month_day.equals(SPUtils.getInstance().getString(SHOW_USER_WALLPAPER, ""))) {
            dayEvent.oncurrentDay(year_month_day);
            return true;
        }
        return false;
    }

    /**
     * After this call, getDayShowWallpape returns false until DateUtils.getToday returns a
     * different value.
     */
    public static void saveTodayMark() {
        String today=DateUtils.getToday();
        SPUtils.getInstance().put(SHOW_WALLPAPER, today);
    }
}
