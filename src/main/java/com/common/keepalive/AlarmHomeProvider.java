/*
 * Builds a home-screen widget that shows today's day of the month and, under it, either the lunar
 * date or a holiday name, with a tap target that opens FlashUI. addToLancher asks the launcher to
 * pin the widget and keeps the caller's callback in a static field. When the launcher later adds
 * or removes the widget, onEnabled and onDisabled record that in the "have_widget" preference and
 * report back through the callback. onUpdate redraws each widget id through updateAppWidget.
 */
package com.common.keepalive;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.huangli.LunarCalendar;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;

public class AlarmHomeProvider extends AppWidgetProvider {
    /**
     * Static because the later lifecycle broadcasts reach a new provider instance; it holds the
     * callback from the most recent addToLancher call.
     */
    private static WidgetCallback mCallback;

    /**
     * Returns true only when the launcher supports pin requests and the request was sent. The user
     * still has to accept it, and that acceptance appears later as onEnabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean addToLancher(Context context,WidgetCallback callback) {
        mCallback = callback;
        AppWidgetManager mAppWidgetManager =context.getSystemService (AppWidgetManager.class);

        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
            // The component must name this provider class so that the launcher pins this widget
            // and not another one.
            ComponentName myProvider = new ComponentName(context.getPackageName(),
                    AlarmHomeProvider.class.getCanonicalName());
            // 发出添加桌面组件的请求
            mAppWidgetManager.requestPinAppWidget(myProvider, null,null);
            return true;
        }
        return false;
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }

    }

    /**
     * Rebuilds the whole view for one widget id from the current time, so the shown date changes
     * only when an update runs.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                       int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.my_app_widget_provider);
        LunarCalendar mLunarCalendar = LunarCalendar.getInstance();
        Calendar mCalendar = Calendar.getInstance();
        int y = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12 for the lunar lookup.
        int m = mCalendar.get(Calendar.MONTH) + 1;
        int d = mCalendar.get(Calendar.DAY_OF_MONTH);
        String day = d + "";
        // Keeps the text before the first dot of the lunar date string; if there is no dot, the
        // whole string is kept.
        String lunarDay = mLunarCalendar.getLunarDate(y, m, d, true).split("\\.")[0];
        String lunar = mLunarCalendar.getLunarMonth() + lunarDay;
        String HolidayName = lunar;
        // The holiday name replaces the lunar text only when the first entry of App.nonSolarTermHolidays has
        // getNum() equal to 0.
        if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays) && App.nonSolarTermHolidays.get(0).getNum() == 0) {
            HolidayName = App.nonSolarTermHolidays.get(0).getDayName();
        }
        views.setTextViewText(R.id.tv_time, day);
        views.setTextViewText(R.id.tv_holiday, HolidayName);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take these extras instead
        // of keeping its old ones.
        PendingIntent pending = PendingIntent.getActivity(
                context,
                NotifyUtil.getRequestCode(),
                new Intent(context, FlashUI.class).putExtra("notify_op", "OP_OPEN_STAY_NOTIFY")
                        .putExtra("notify_type", 9).putExtra("flash_ad_type", "flash_ad_type_single"),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Only the app-name view reacts to a tap; the date and holiday texts have no click
        // handler.
        views.setOnClickPendingIntent(R.id.tv_app_name, pending);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * Runs when the first instance of this widget is placed: reports the analytics event, sets
     * have_widget to true and calls the stored callback if there is one.
     */
    @Override
    public void onEnabled(Context context) {
        UmengUtils.onEvent("3985","设置桌面快捷方式用户数");
        SPUtils.getInstance().put("have_widget",true);
        if(mCallback!=null)
            mCallback.succussSet();
    }

    /**
     * Runs when the last instance is removed: sets have_widget to false and reports through the
     * callback's FailedSet.
     */
    @Override
    public void onDisabled(Context context) {
        SPUtils.getInstance().put("have_widget",false);
        if(mCallback!=null)
            mCallback.FailedSet();
    }

}
