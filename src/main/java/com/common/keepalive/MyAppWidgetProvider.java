/*
 * Widget provider whose lifecycle callbacks only set the static is_running flag to true; it builds
 * no views and never asks to be pinned.
 */
package com.common.keepalive;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

public class MyAppWidgetProvider extends AppWidgetProvider {

    public static int last_shown_date=0;
    public static boolean is_shown_once =false;
    public static boolean is_running =false;
    private static final int APPWIDGET_HOST_ID=512,REQUEST_ADD_WIDGET=1,REQUEST_CREATE_WIDGET=2;

    /**
     * Always returns false, so callers treat pinning as unsupported.
     */
    public static boolean addToLancher(Context context){
        return false;
    }

    /**
     * Does nothing, so this provider never pushes RemoteViews to a widget.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        is_running =true;
    }

    @Override
    public void onEnabled(Context context) {
        is_running=true;
    }

    @Override
    public void onDisabled(Context context) {
        is_running=true;
    }
}
