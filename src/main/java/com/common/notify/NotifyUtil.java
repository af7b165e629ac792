/*
 * Builds and posts the app's Android notifications: local promotional messages, single hot-news
 * items, a pinned week-view calendar strip and a red-envelope prompt. It also cancels the pinned
 * ones and offers two text helpers for zodiac names and almanac lists. Most show methods follow
 * one path: log an analytics event, fill a RemoteViews layout, wrap an Intent to FlashUI in a
 * PendingIntent, then hand everything to createNotifyAutoCancel, which creates the channel on
 * Android 8.0+ and posts. Shared state is the static requestCode counter, which keeps
 * PendingIntents apart, and zodiacMap, which getZodiacByPinyin rebuilds on every call.
 */
package com.common.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.huangli.LunarCalendar;
import com.common.manager.HotNewsManager;
import com.common.umeng.UmengUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly; the local show methods need no
 * Context because they take the application context from App.
 */
public class NotifyUtil {
    /**
     * 通知渠道ID
     */
    public static String CHANNEL_LOCAL = "Local";

    /**
     * 日历预览通知渠道ID
     */
    public static String CALENDAR_ID = "Calendar";

    /**
     * 热点通知渠道ID
     */
    public static String CHANNEL_NEWS = "News";
    /**
     * Extra channel IDs that callers can pass as showNotifyNews's channelId, so news items can sit
     * on separate channels.
     */
    public static String CHANNEL_NEWS1 = "News1";
    public static String CHANNEL_NEWS2 = "News2";

    /**
     * Every local show method except showNotifyFestival posts under LOCAL_NOTIFY_ID, so each new
     * local message replaces the one already shown; the festival ID is separate, so a festival
     * notice can sit beside one local message.
     */
    public static int LOCAL_NOTIFY_ID = 18;
    public static int LOCAL_NOTIFY_FESTIVAL_ID = 19;

    /**
     * 日历预览栏通知id
     */
    public static int CALENDAR_NOTIFY_ID = 10;

    /**
     * Posting ID used by showCurrentNotifyRed; a newer red-envelope notice replaces the older one.
     */
    public static int RED_ALMANAC_NOTIFY_ID = 12;

    /**
     * Callers pass these as showNotifyNews's notifyId; distinct IDs let up to three news items be
     * shown at once instead of replacing each other.
     */
    public static int NEWS_NOTIFY_ID = 15;
    public static int NEWS1_NOTIFY_ID = 16;
    public static int NEWS2_NOTIFY_ID = 17;

    /**
     * 驻留栏通知id
     */
    public static int STAY_NOTIFY_ID = 13;

    /**
     * 每日老黄历通知id
     */
    public static int ALMANAC_NOTIFY_ID = 11;
    public static int RED_ALMANAC_LOTIFLY_ID = 14;

    /**
     * 通知类型枚举
     */
    public static final int TYPE_HUANG_LI_YIJI = 1;
    /**
     * These ints travel as the "notify_type" extra on click Intents, which lets the opened
     * activity tell which notification was tapped, so each value must stay distinct from the rest.
     */
    public static final int TYPE_HUANG_LI_GOD = 2;
    public static final int TYPE_HUANGLI_JIRI = 3;
    public static final int TYPE_WEATHER = 5;
    public static final int TYPE_CALENDAR = 6;
    public static final int TYPE_ZODIAC = 14;

    public static final int TYPE_RED = 7;
    public static final int TYPE_LINK = 8;
    public static final int TYPE_ALARMHOME = 9;          // 闹钟首页
    public static final int TYPE_VEDIO = 10;
    public static final int TYPE_DREAM = 11;
    public static final int TYPE_IMG = 12;

    public static final int TYPE_LOCAL_NOTIFY_LINK = 13;
    public static final int TYPE_LOCAL_NOTIFY_FESTIVAL = 15;


    /**
     * 驻留栏通知栏点击相关操作
     */
    public static final String OP_OPEN_STAY_NEWS_NOTIFY = "OP_OPEN_STAY_NEWS_NOTIFY";
    /**
     * Sent as the "notify_op" extra; showNotifyNews uses OP_OPEN_STAY_NEWS_NOTIFY, while
     * showNotifyFestival forwards whatever op string its caller passes.
     */
    public static final String OP_OPEN_STAY_NOTIFY = "OP_OPEN_STAY_NOTIFY";
    public static final String OP_OPEN_STAY_NOTIFY_WEATHER = "OP_OPEN_STAY_NOTIFY_WEATHER";

    /**
     * 本地通知栏点击相关操作
     */
    public static final String OP_OPEN_LOCAL_NOTIFY_VEDIO = "OP_OPEN_LOCAL_NOTIFY_VEDIO";
    public static final String OP_OPEN_LOCAL_NOTIFY_DREAM = "OP_OPEN_LOCAL_NOTIFY_DREAM";
    public static final String OP_OPEN_LOCAL_NOTIFY_IMG = "OP_OPEN_LOCAL_NOTIFY_IMG";
    public static final String OP_OPEN_LOCAL_NOTIFY_ALMANAC = "OP_OPEN_LOCAL_NOTIFY_ALMANAC";
    public static final String OP_OPEN_LOCAL_NOTIFY_LINK = "OP_OPEN_LOCAL_NOTIFY_LINK";

    /**
     * 从锁屏打开的操作
     */
    public static final String OP_OPEN_FROM_LOCK_SCREEN = "OP_OPEN_FROM_LOCK_SCREEN";

    private static final String TAG = "NotifycationUtils";

    /**
     * Seeded from the current time in milliseconds, cast to int so only the low 32 bits remain and
     * the seed may be negative; a time seed keeps codes from one process run apart from the codes
     * of the previous run.
     */
    private static int requestCode = (int) new Date().getTime();


    /**
     * Holds the twelve pinyin-to-zodiac pairs that getZodiacByPinyin clears and fills again on
     * each call.
     */
    private static Map<String, String> zodiacMap = new HashMap<>();


    /**
     * Pre-increments, so each call returns a value one higher than the last and never repeats the
     * seed; past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE. Distinct request codes stop
     * FLAG_UPDATE_CURRENT from merging PendingIntents, so each notification keeps its own extras.
     */
    public static int getRequestCode() {
        return ++requestCode;
    }


    /**
     * @param title 通知栏标题
     * @param text  通知栏内容
     * @param url   通知栏点击跳转的链接
     */
    public static void showLocalNotifyLink(String title, String text, String url, String umengKey, String dotKey) {
        // The analytics event is recorded before anything is built, so it is counted even if
        // posting later fails.
        UmengUtils.onEvent(umengKey, "");

        // Uses the application context from the App singleton, so callers can post without holding
        // a Context of their own.
        Context context = App.getInstance().getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_link);
        remoteViews.setTextViewText(R.id.notification_title, title);
        remoteViews.setTextViewText(R.id.notification_text, text);

        // A click opens FlashUI, not the link itself; the url, tracking key, type and single-ad
        // flag ride along as extras for FlashUI to act on.
        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", dotKey)
                .putExtra("notify_type", NotifyUtil.TYPE_LOCAL_NOTIFY_LINK)
                .putExtra("url", url)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        // A fresh request code from getRequestCode keeps this PendingIntent separate from earlier
        // ones, so FLAG_UPDATE_CURRENT cannot overwrite another notification's url.
        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // Title and text go to the builder as well as the custom layout, so the system's standard
        // fields also carry the message.
        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, title, text, R.mipmap.ic_launcher);
    }

    //带图标
    public static void showLocalNotifyLinkCommon(String title, String text, String url, int imgId, String umengKey, String dotKey) {
        UmengUtils.onEvent(umengKey, "");

        Context context = App.getInstance().getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_link);
        remoteViews.setTextViewText(R.id.notification_title, title);
        remoteViews.setTextViewText(R.id.notification_text, text);
        // The only difference from showLocalNotifyLink: the caller's drawable resource is placed
        // in iv_img.
        remoteViews.setImageViewResource(R.id.iv_img, imgId);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", dotKey)
                .putExtra("notify_type", NotifyUtil.TYPE_LOCAL_NOTIFY_LINK)
                .putExtra("url", url)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, title, text, R.mipmap.ic_launcher);
    }


    //带button按钮
    public static void showLocalNotifyLinkCommonBtn(String title, String text, String url, String umengKey, String dotKey) {
        UmengUtils.onEvent(umengKey, "");

        Context context = App.getInstance().getApplicationContext();
        // Same flow as showLocalNotifyLink; only the inflated layout differs.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_link_common_btn);
        remoteViews.setTextViewText(R.id.notification_title, title);
        remoteViews.setTextViewText(R.id.notification_text, text);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", dotKey)
                .putExtra("notify_type", NotifyUtil.TYPE_LOCAL_NOTIFY_LINK)
                .putExtra("url", url)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, title, text, R.mipmap.ic_launcher);
    }

    //广场舞通知
    public static void showNotifySquareDancing(String umengKey, String dotKey, String title, String body,String url) {
        UmengUtils.onEvent(umengKey, "");

        Context context = App.getInstance().getApplicationContext();
        // Same link flow as showLocalNotifyLink, with its own layout and the body text placed in
        // notification_text.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_square_dancing);
        remoteViews.setTextViewText(R.id.notification_title, title);//参数View viewId, String text
        remoteViews.setTextViewText(R.id.notification_text, body);


        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", dotKey)
                .putExtra("notify_type", NotifyUtil.TYPE_LOCAL_NOTIFY_LINK)
                .putExtra("url", url)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, title, body, R.mipmap.ic_launcher);
    }


    //黄历个性节日通知
    public static void showNotifyFestival(String memberId, String NotifyDot, String NotifyTitle, String NotifyOp, String NotifyText) {
        // memberId is used as the analytics event key here, and NotifyDot becomes the click
        // tracking extra.
        UmengUtils.onEvent(memberId, "");

        Context context = App.getInstance().getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_link_common_btn2);
        remoteViews.setTextViewText(R.id.notification_title, NotifyTitle);//参数View viewId, String text
        remoteViews.setTextViewText(R.id.notification_text, NotifyText);


        // Unlike the link variants, this carries a caller-supplied notify_op and no url, with type
        // TYPE_LOCAL_NOTIFY_FESTIVAL.
        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", NotifyDot)
                .putExtra("notify_type", NotifyUtil.TYPE_LOCAL_NOTIFY_FESTIVAL)
                .putExtra("notify_op", NotifyOp)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // Posts under LOCAL_NOTIFY_FESTIVAL_ID, so it does not replace whatever message holds
        // LOCAL_NOTIFY_ID.
        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_FESTIVAL_ID, NotifyTitle, NotifyText, R.mipmap.ic_launcher);
    }


    public static void showLocalNotifyImg(String eventId, String eventDot) {
        UmengUtils.onEvent(eventId, "");

        Context context = App.getInstance().getApplicationContext();
        // No text is set on this layout; the fixed title and text passed below reach only the
        // builder's standard fields.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_img);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_type", NotifyUtil.TYPE_IMG)
                .putExtra("notify_dot_click", eventDot)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(),
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, "这是什么神仙小姐姐!", "心动值+9999999", R.mipmap.ic_launcher);
    }

    public static void showLocalNotifyVedio(String eventId, String eventDot) {
        UmengUtils.onEvent(eventId, "");

        Context context = App.getInstance().getApplicationContext();
        // Fixed layout and fixed wording, following the same pattern as showLocalNotifyImg but
        // with type TYPE_VEDIO.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_msg_vedio);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_type", NotifyUtil.TYPE_VEDIO)
                .putExtra("notify_dot_click", eventDot)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, "你有一条新的消息", "有人给你发来了一条消息【视频】", R.mipmap.ic_launcher);
    }

    /**
     * Takes no arguments and logs no analytics event; the click tracking key is fixed in the
     * Intent.
     */
    public static void showLocalNotifyDream() {
        Context context = App.getInstance().getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_dream);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", "3977")
                .putExtra("notify_type", NotifyUtil.TYPE_DREAM)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, "嘿！听说你昨晚做了一个梦", "每个梦境都藏着你未来的运势", R.mipmap.ic_launcher);
    }

    //生肖运势通知
    public static void showLocalNotifyZodiac(String eventId, String eventDot) {
        UmengUtils.onEvent(eventId, "");

        Context context = App.getInstance().getApplicationContext();
        // Fixed layout and fixed standard-field text; only the event key and tracking key come
        // from the caller.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_zodiac);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", eventDot)
                .putExtra("notify_type", NotifyUtil.TYPE_ZODIAC)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, "今日属生运势", "属猴的人今天异性缘不错，容易遇到略固执，能力...", R.mipmap.ic_launcher);
    }

    /**
     * 打开闹钟首页
     * @param title 通知栏标题
     * @param text  通知栏内容
     * @param umengKey 友盟打点
     */
    public static void showLocalNotifyAlmanac(String title, String text, String umengKey, String dotKey) {
        // Despite the layout name, the click type is TYPE_ALARMHOME; the caller's title and text
        // fill both the layout and the standard fields.
        UmengUtils.onEvent(umengKey, "");

        Context context = App.getInstance().getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_almanac);
        remoteViews.setTextViewText(R.id.notification_title, title);
        remoteViews.setTextViewText(R.id.notification_text, text);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_type", NotifyUtil.TYPE_ALARMHOME)
                .putExtra("notify_dot_click", dotKey)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, title, text, R.mipmap.ic_launcher);
    }


    public static void showLocalNotifyWeather(String eventId, String eventDot) {
        UmengUtils.onEvent(eventId, "");

        Context context = App.getInstance().getApplicationContext();
        // Fixed layout and wording; the click carries TYPE_WEATHER and the caller's tracking key.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_local_weather);

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_dot_click", eventDot)
                .putExtra("notify_type", NotifyUtil.TYPE_WEATHER)
                .putExtra("flash_ad_type", "flash_ad_type_single");

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(),
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        createNotifyAutoCancel(remoteViews, context, resultPending, NotifyUtil.CHANNEL_LOCAL, "本地消息", NotifyUtil.LOCAL_NOTIFY_ID, "<重要提醒> 未来三日降雨情况", "点击查看最新天气状况 >>", R.mipmap.ic_launcher);
    }

    /**
     * 启动驻留通知服务
     */
    public static void showNextNotifyStay() {
        // Builds nothing here; showing the stay notification is left to StayNotifyService.start.
        StayNotifyService.start(App.getInstance().getApplicationContext());
    }

    public static void cancelStayNotify(Context context) {
        // Removes whatever is posted under STAY_NOTIFY_ID; context must be non-null, as it is used
        // without a check.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NotifyUtil.STAY_NOTIFY_ID);
    }
    /*取消黄历日历通知*/
    public static void cancelCalendarNotify(Context context) {
        // Removes the pinned week strip posted by showCalendarNotify under CALENDAR_NOTIFY_ID.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NotifyUtil.CALENDAR_NOTIFY_ID);
    }
    /**
     * 展示单条热点新闻通知，没有热点新闻时不展示
     */
    public static void showNotifyNews(Context context, int id, String channelId, int notifyId, String umengkey, String eventDotKey) {
        // Returns before logging or posting when there is no hot news, whether the result is null
        // or empty.
        if (HotNewsManager.getAllHotNews() == null || HotNewsManager.getAllHotNews().length == 0) {
            return;
        }
        UmengUtils.onEventAndDot(umengkey,"");

        // Output list: getRemoteViewSingleNews fills it while it builds the views, and the code
        // below reads it by position.
        List<String> pendingParam = new ArrayList<>();

        RemoteViews remoteViews = NewsNotify.getRemoteViewSingleNews(context, id, pendingParam);

        String title = null;
        String text = null;
        String url = null;
        // Position 0 is the title, 1 the url and 2 the text. With two entries, text stays null and
        // createNotifyAutoCancel skips setContentText; with an empty list all three stay null.
        if (pendingParam.size() > 0) {
            title = pendingParam.get(0);
            text = pendingParam.size() >= 3 ? pendingParam.get(2) : null;
            url = pendingParam.size() >= 2 ? pendingParam.get(1) : null;
        }

        Intent resultIntent = new Intent(context, FlashUI.class)
                .putExtra("notify_op", NotifyUtil.OP_OPEN_STAY_NEWS_NOTIFY)
                .putExtra("notify_type", TYPE_CALENDAR)
                .putExtra("flash_ad_type", "flash_ad_type_single")
                .putExtra("url", url)
                .putExtra("notify_dot_click", eventDotKey);


        // Unlike the other methods, the request code is the caller's id, not getRequestCode; two
        // calls with the same id share one PendingIntent, and the later call's url replaces the
        // earlier one's.
        PendingIntent resultPending = PendingIntent.getActivity(context, id,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel name is always "热点", whichever channelId the caller passes.
        createNotifyAutoCancel(remoteViews, context, resultPending, channelId, "热点", notifyId, title, text, R.mipmap.ic_launcher);
    }

    public static void showCalendarNotify(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout arrives already filled with this week's dates and today's highlight; see
        // getCalendarRemoteView.
        RemoteViews remoteViews = getCalendarRemoteView(context, R.layout.notify_calendar);

        //判断Android版本是否是8.0或以上
        NotificationCompat.Builder builder;
        // Channels exist only from Android 8.0; below that, the builder has no channel and the
        // channel calls are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CALENDAR_ID, "Huangli", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("");
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, CALENDAR_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        // Opens CalendarActivity directly, with none of the FlashUI extras the other notifications
        // carry.
        Intent resultIntent = new Intent(context, CalendarActivity.class).putExtra("notify_type", TYPE_CALENDAR);

        PendingIntent resultPending = PendingIntent.getActivity(context, NotifyUtil.getRequestCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The same views are used as the expanded view here and as the collapsed view below, so
        // both states show the week strip.
        builder.setCustomBigContentView(remoteViews);
        Notification notification = builder.setSmallIcon(R.drawable.default_logo_48)
                .setContentIntent(resultPending)
                .setChannelId(CALENDAR_ID)

                .build();
        // Assigned on the built Notification rather than through the builder, so the custom view
        // is used as the collapsed view.
        notification.contentView = remoteViews;
        // 常驻通知，不可被清除
        notification.flags |= Notification.FLAG_NO_CLEAR;

        // Reuses CALENDAR_NOTIFY_ID, so calling again refreshes the strip in place; the |= before
        // it keeps the builder's own flags and adds no-clear.
        notificationManager.notify(CALENDAR_NOTIFY_ID, notification);

    }

    /**
     * @param context
     * @param redBagType   区分是微信和qq
     */
    public static void showCurrentNotifyRed(Context context, int redBagType, PendingIntent pendingIntent) {
        // A null context ends the call quietly, with no notification.
        if (context == null) {
            return;
        }
        RemoteViews remoteViews = getRedEnvelopeView(context, R.layout.layout_go_red_notifycation, redBagType);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        //判断Android版本是否是8.0或以上
        NotificationCompat.Builder builder;
        // Posts on the CALENDAR_ID channel with the same name and importance as
        // showCalendarNotify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CALENDAR_ID, "Huangli", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("");
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, CALENDAR_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // The click action is the caller's pendingIntent; nothing here builds an Intent.
        Notification notification = builder.setSmallIcon(R.drawable.default_logo_48)
                .setContent(remoteViews)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setChannelId(CALENDAR_ID)
                .build();

        // Plain assignment replaces every flag the builder set, leaving only FLAG_AUTO_CANCEL.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(RED_ALMANAC_NOTIFY_ID, notification);
    }

    @NonNull
    public static RemoteViews getRedEnvelopeView(Context context, int layout, int redBagType) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);
        String describeString = (redBagType == 0) ? "微信给你发来一个红包" : "QQ给你发来一个红包";
        remoteViews.setTextViewText(R.id.tv_notify_lucky_describe, describeString);
        return remoteViews;
    }


    @NonNull
    public static RemoteViews getCalendarRemoteView(Context context, int notify_calendar) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), notify_calendar);
        final Calendar cal = Calendar.getInstance();
        LunarCalendar lunarCal = LunarCalendar.getInstance();
        // Read before the rewind below, so it still names today's weekday (1 = Sunday to 7 =
        // Saturday) when the highlight is chosen.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        // 回到本周日
        if (dayOfWeek != Calendar.SUNDAY) {
            // Moves back dayOfWeek - 1 days; for a Wednesday (4) that is 3 days, landing on
            // Sunday. Calendar rolls months and years, so a Sunday in the previous month works
            // too.
            cal.add(Calendar.DAY_OF_MONTH, -dayOfWeek + 1);
        }

        // Fills the seven cells from Sunday to Saturday, moving the date forward one day each
        // pass; i picks the cell.
        for (int i = 1; i < 8; i++) {
            int y = cal.get(Calendar.YEAR);
            int m = cal.get(Calendar.MONTH) + 1;
            int d = cal.get(Calendar.DAY_OF_MONTH);

            // Keeps the lunar text before the first '.', or the whole string if it has none; the
            // dot is escaped because split takes a regex.
            String almanac = lunarCal.getLunarDate(y, m, d, false).split("\\.")[0];
            switch (i) {
                case 1:
                    remoteViews.setTextViewText(R.id.tv_sunday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_sunday_almanac, almanac);
                    break;
                case 2:
                    remoteViews.setTextViewText(R.id.tv_monday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_monday_almanac, almanac);
                    break;
                case 3:
                    remoteViews.setTextViewText(R.id.tv_tuesday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_tuesday_almanac, almanac);
                    break;
                case 4:
                    remoteViews.setTextViewText(R.id.tv_wednesday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_wednesday_almanac, almanac);
                    break;
                case 5:
                    remoteViews.setTextViewText(R.id.tv_thursday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_thursday_almanac, almanac);
                    break;
                case 6:
                    remoteViews.setTextViewText(R.id.tv_friday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_friday_almanac, almanac);
                    break;
                case 7:
                    remoteViews.setTextViewText(R.id.tv_saturday_date, String.valueOf(d));
                    remoteViews.setTextViewText(R.id.tv_saturday_almanac, almanac);
                    break;
                default:
                    break;

            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        int relativeLayoutResources = 0, date = 0, lunar = 0;
        // Calendar returns DAY_OF_WEEK only in the range 1 to 7, so one case always matches and
        // the three IDs are never left at 0.
        switch (dayOfWeek) {
            case 1:
                relativeLayoutResources = R.id.rl_sunday;
                date = R.id.tv_sunday_date;
                lunar = R.id.tv_sunday_almanac;
                break;
            case 2:
                relativeLayoutResources = R.id.rl_monday;
                date = R.id.tv_monday_date;
                lunar = R.id.tv_monday_almanac;
                break;
            case 3:
                relativeLayoutResources = R.id.rl_tuesday;
                date = R.id.tv_tuesday_date;
                lunar = R.id.tv_tuesday_almanac;
                break;
            case 4:
                relativeLayoutResources = R.id.rl_wednesday;
                date = R.id.tv_wednesday_date;
                lunar = R.id.tv_wednesday_almanac;
                break;
            case 5:
                relativeLayoutResources = R.id.rl_thursday;
                date = R.id.tv_thursday_date;
                lunar = R.id.tv_thursday_almanac;
                break;
            case 6:
                relativeLayoutResources = R.id.rl_friday;
                date = R.id.tv_friday_date;
                lunar = R.id.tv_friday_almanac;
                break;
            case 7:
                relativeLayoutResources = R.id.rl_saturday;
                date = R.id.tv_saturday_date;
                lunar = R.id.tv_saturday_almanac;
                break;
        }

        // 高亮今天
        remoteViews.setInt(relativeLayoutResources, "setBackgroundResource", R.drawable.shape_red_rect);
        remoteViews.setTextColor(date, context.getResources().getColor(com.just.agentweb.R.color.white));
        remoteViews.setTextColor(lunar, context.getResources().getColor(com.just.agentweb.R.color.white));
        return remoteViews;
    }


    /**
     * 创建点击后自动取消的通知
     *
     * @param context                  通知的上下文
     * @param remoteViews              通知折叠时的view
     * @param pendingIntent            点击通知后的响应
     * @param channel_id               通知渠道id
     * @param channel_name             通知渠道名字
     * @param notify_id                通知的id
     * @param content_title            通知的大标题
     * @param content_text             通知的文本内容
     * @param iconSource               通知的小图标
     */
    public static void createNotifyAutoCancel(RemoteViews remoteViews, Context context, PendingIntent pendingIntent,
                                              String channel_id, String channel_name, int notify_id,
                                              String content_title, String content_text, int iconSource) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //判断Android版本是否是8.0或以上
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_LOW);

            channel.setDescription("");
            channel.setSound(null, null);

            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(context, channel_id);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // The layout is set both through the older setContent and through setCustomContentView, so
        // the custom view is applied on old and new builder paths.
        builder.setSmallIcon(iconSource)
                .setContent(remoteViews)
                .setCustomContentView(remoteViews)
                .setContentIntent(pendingIntent)
                .setChannelId(channel_id);
        // Empty or null title and text are skipped, so callers such as showNotifyNews can pass
        // null safely.
        if (!StringUtils.isEmpty(content_title)) {
            builder.setContentTitle(content_title);
        }
        if (!StringUtils.isEmpty(content_text)) {
            builder.setContentText(content_text);
        }

        Notification notification = builder.build();

        // Assignment, not |=, so auto-cancel is the only flag left: the notification disappears
        // when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Posting under an ID already showing replaces that notification rather than adding a
        // second.
        notificationManager.notify(notify_id, notification);
    }


    public static String getZodiacByPinyin(String pinyin) {
        // Cleared and refilled on every call; lookups of an unknown or null key return null.
        zodiacMap.clear();
        zodiacMap.put("shu", "子鼠");
        zodiacMap.put("niu", "丑牛");
        zodiacMap.put("hu", "寅虎");
        zodiacMap.put("tu", "卯兔");
        zodiacMap.put("long", "辰龙");
        zodiacMap.put("she", "巳蛇");
        zodiacMap.put("ma", "午马");
        zodiacMap.put("yang", "未羊");
        zodiacMap.put("hou", "申猴");
        zodiacMap.put("ji", "酉鸡");

        zodiacMap.put("gou", "戌狗");
        zodiacMap.put("zhu", "亥猪");

        return zodiacMap.get(pinyin);
    }

    /**
     * Splits both strings on single spaces and returns at most four items for each list, joined by
     * spaces: the first pass takes priority words in their input order, then a second pass fills
     * the remaining slots with other words in input order. Both inputs must be non-null, as split
     * is called on them directly.
     */
    public static String[] handlerYiAndJi(String mYi, String mJi) {

        String[] mYiList = mYi.split(" ");
        String[] mJiList = mJi.split(" ");

        //优先展示指定内容
        String[] stringArray = {"出行", "解除", "搬家", "买房", "结婚", "结婚", "安床"};
        List<String> pic = new ArrayList<String>();
        pic.addAll(Arrays.asList(stringArray));

        String mYiResult = "";
        String mJiResult = "";

        int countYi = 0;
        for (int i = 0; i < mYiList.length; i++) {
            if (ObjectUtils.isNotEmpty(mYiList[i]) && pic.contains(mYiList[i])) {
                // Checked after a match, so the loop stops when a fifth priority word is found.
                if (countYi == 4) break;
                mYiResult += mYiList[i] + " ";
                countYi++;
            }
        }


        //        只显示4条就结束
        if (countYi < 4) {
            // Runs only if fewer than four priority words were found. For "祭祀 出行 沐浴", the first
            // pass takes 出行 and this loop adds 祭祀 and 沐浴, giving "出行 祭祀 沐浴".
            for (int i = 0; i < mYiList.length && countYi != 4; i++) {
                if (!pic.contains(mYiList[i])) {
                    mYiResult += mYiList[i] + " ";
                    countYi++;
                }
            }
        }

        int countJi = 0;
        // Same two-pass rule as above, applied to the 忌 list with its own counter.
        for (int i = 0; i < mJiList.length; i++) {
            if (ObjectUtils.isNotEmpty(mJiList[i]) && pic.contains(mJiList[i])) {
                if (countJi == 4) break;
                mJiResult += mJiList[i] + " ";
                countJi++;
            }
        }


        //        只显示4条就结束
        if (countJi < 4) {
            for (int i = 0; i < mJiList.length && countJi != 4; i++) {
                if (!pic.contains(mJiList[i])) {
                    mJiResult += mJiList[i] + " ";
                    countJi++;
                }
            }
        }


        // trim removes the trailing space left after the last word; index 0 holds the 宜 result and
        // index 1 the 忌 result.
        return new String[]{mYiResult.trim(), mJiResult.trim()};
    }

}
