/*
 * Decides when local notifications are shown and which one, using flags, timestamps and counters
 * stored with SPUtils to limit repeats. Both checkTimeAndShowNotify and showNewsNofity end in
 * showOneTimeLocalNotify. That method steps through twelve promotional styles, showing at most one
 * in the afternoon window and one in the evening-to-morning window on the same date. The private
 * showLocalNotify overload is a once-per-day gate keyed by a tag and today's date, used by the
 * almanac and festival notifications. Building and posting each notification is left to
 * NotifyUtil.
 */
package com.common.notify;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.DateUtils;
import com.common.umeng.UmengUtils;
import com.common.util.UiUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 本地通知管理
 */
public class NotifyManager {
    private static final String TAG = "NotifyManager";
    /**
     * Eagerly created singleton; the private constructor makes getInstance the only way to obtain
     * it.
     */
    private static final NotifyManager instance = new NotifyManager();

    private NotifyManager() {
    }

    public static NotifyManager getInstance() {
        return instance;
    }

    /**
     * 展示通知栏
     */
    public void showLocalNotify() {

        App sContext = App.getInstance();
        // The calendar notification is opt-in (default false), while the weather and almanac
        // rotation is on unless turned off (default true). The two are checked independently, so
        // both, either or neither may appear.
        if (SPUtils.getInstance().getBoolean("calendar_notify", false)) {
            NotifyUtil.showCalendarNotify(sContext);
        }
        if (SPUtils.getInstance().getBoolean("almanac_notify", true)) {
            // The rotation is not run inline; it is handed to UiUtils.post with 3000L.
            UiUtils.post(NotifyUtil::showNextNotifyStay, 3000L);//显示天气和黄历通知
        }

    }

    /**
     * Shows two news notifications, each with its own layout, channel, id and pair of dot ids. It
     * then tries the rotating one-time notification, which applies its own time checks.
     */
    public void showNewsNofity() {
        SPUtils.getInstance().getInt("SP_LOCK_SCREEN_NEWS_INDEX", 0);
        NotifyUtil.showNotifyNews(App.getInstance(), R.layout.notify_local_new1, NotifyUtil.CHANNEL_NEWS1, NotifyUtil.NEWS1_NOTIFY_ID, "3966", "3967");
        NotifyUtil.showNotifyNews(App.getInstance(), R.layout.notify_local_new2, NotifyUtil.CHANNEL_NEWS2, NotifyUtil.NEWS2_NOTIFY_ID, "3968", "3969");

        showOneTimeLocalNotify();
    }

    //上次显示的时间
    private static final String SHOW_TIME_KEY = "notify_local_last_show_time";
    //上次显示定义通知的index
    private static final String SHOW_INDEX_KEY = "notify_local_last_show_index";

    /**
     * Shows the next of the rotating styles when the current hour is in one of two windows and
     * nothing was shown in that window earlier on the same date. The stored index picks the case,
     * and the index and timestamp are only saved after a case has run.
     */
    private void showOneTimeLocalNotify() {
        // With the default of 0, the first run looks like a show at the epoch, whose date differs
        // from today, so the same-day check below is skipped.
        long lastTime = SPUtils.getInstance().getLong(SHOW_TIME_KEY, 0L);
        int lastShowIndex = SPUtils.getInstance().getInt(SHOW_INDEX_KEY, 0);

        String nowDay = DateUtils.getToday();
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Date lastDate = new Date(lastTime);
        String lastDay = DateUtils.datetoStr(lastDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastDate);
        int lastHour = calendar.get(Calendar.HOUR_OF_DAY);
        long nowTime = new Date().getTime();

        //12点到19点、19点到次日7点两个时段内各展示一次额外通知
        if (!(hourNow >= 12 || hourNow < 7)) {
            return;
        }
        // A repeat is blocked only when the last show was today and in the same window as now.
        // Example: last show at 13:00 today and now 16:00 returns; at 20:00 it passes, because 13
        // is outside the evening window.
        if (nowDay.equals(lastDay)) {
            if (hourNow >= 12 && hourNow < 19) {
                if (lastHour >= 12 && lastHour < 19)
                    return;
            } else {
                if (lastHour >= 19 || lastHour < 7)
                    return;
            }
        }

        boolean showNotify = false;
        // Cases 0 to 11 each show one style. Any other stored value matches no case, so showNotify
        // stays false and neither key is written.
        switch (lastShowIndex) {
            case 0:
                showNotifyLocalLink("日求一签，诸事顺利",
                        "一支灵签预知你未来吉凶祸福 >>",
                        "https://zx.fortune.example/huangdaxian/index?channel=swhkwnl000",
                        "3974", "3975");
                showNotify = true;
                break;
            case 1:
                showZodiac();
                showNotify = true;
                break;
            case 2:
                // The title ends with a character built from a code point with Character.toChars,
                // which also handles code points above the 16-bit range.
                showNotifyLocalLinkCommon("你什么时候能发财？" + new String(Character.toChars(0x1F4B0)), "输入出生年月，即可揭晓 >>",
                        "https://zx.fortune.example/yishengcaiyun/index?channel=swhkwnl003",
                        R.drawable.notify_img_1, "3990", "3991");
                showNotify = true;
                break;
            case 3:
                showNotifyWeather();
                showNotify = true;
                break;
            case 4:
                showNotifyLocalLinkCommon("你的名字吉凶详解" + new String(Character.toChars(0x1F31F)), "输入名字，立即揭晓 >>",
                        "https://zx.fortune.example/xingminghaoyun/index?channel=swhkwnl003",
                        R.drawable.notify_img_2, "3994", "3995");
                showNotify = true;
                break;
            case 5:
                showNotifyVedio();
                showNotify = true;
                break;
            case 6:
                showNotifyLocalLinkCommonBtn("你生日是哪天？" + new String(Character.toChars(0x1F370)), "决定你一生运势，立即揭晓 >>",
                        "https://zx.fortune.example/yishengbazixiangpi/index?channel=swhkwnl000",
                        "3996", "3997");
                showNotify = true;
                break;
            case 7:
                showNotifySquareDancing();
                showNotify = true;
                break;
            case 8:
                showNotifyLocalLinkCommonBtn("你今生是富贵命吗？" + new String(Character.toChars(0x1F4B0)), "输入姓名，查询你一生运势起伏 >>",
                        "https://zx.fortune.example/xingmingxiangpi/index?channel=swhkwnl000",
                        "4900", "4901");
                showNotify = true;
                break;
            case 9:
                showNotifyLocalLinkCommon("这些养生法，不需花一分钱!", "若能坚持，健康长寿",
                        "https://www.cpinfo.com.cn/yszx/8783.html"
                        , R.drawable.notify_img_4, "4902", "4903");
                showNotify = true;
                break;
            case 10:
                showNotifyImg();
                showNotify = true;
                break;
            case 11:
                showNotifyDream();
                showNotify = true;
                break;
        }

        if (showNotify) {
            //更新显示index和时间
            SPUtils.getInstance().put(SHOW_INDEX_KEY, lastShowIndex + 1);
            SPUtils.getInstance().put(SHOW_TIME_KEY, nowTime);
        }
    }

    private void showZodiac() {
        Log.d(TAG, "showZodiac");
        NotifyUtil.showLocalNotifyZodiac("3988", "3989");
    }

    private void showNotifySquareDancing() {
        NotifyUtil.showNotifySquareDancing("3998",
                "3999", "提醒！" + new String(Character.toChars(0x2757)) + "收到一份大礼包：",
                "《广场舞秘籍》", "https://dance.example/");
    }

    private void showNotifyDream() {
        Log.d(TAG, "showNotifyDream");
        // This style logs its show event through UmengUtils with DOT_NOTIFY_LOCAL_DREAM_SHOW
        // before posting; the other helpers pass their dot ids to NotifyUtil instead.
        UmengUtils.onEvent(DOT_NOTIFY_LOCAL_DREAM_SHOW, "本地周公解梦推送显示");
        NotifyUtil.showLocalNotifyDream();
    }

    private static final String DOT_NOTIFY_LOCAL_DREAM_SHOW = "3976";

    private void showNotifyImg() {
        Log.d(TAG, "showNotifyImg");
        NotifyUtil.showLocalNotifyImg("3972", "3973");
    }

    private void showNotifyVedio() {
        Log.d(TAG, "showNotifyVedio");
        NotifyUtil.showLocalNotifyVedio("3978", "3979");
    }

    private void showNotifyWeather() {
        NotifyUtil.showLocalNotifyWeather("3992", "3993");
    }

    private void showNotifyLocalLink(String title, String content, String url, String dotShow, String dotClick) {
        NotifyUtil.showLocalNotifyLink(title, content, url, dotShow, dotClick);
    }

    private void showNotifyLocalLinkCommon(String title, String content, String url, int imgRes, String dotShow, String dotClick) {
        Log.d(TAG, "showNotifyLocalLinkCommon title=" + title);
        NotifyUtil.showLocalNotifyLinkCommon(title, content, url, imgRes, dotShow, dotClick);
    }

    private void showNotifyLocalLinkCommonBtn(String title, String content, String url, String dotShow, String dotClick) {
        Log.d(TAG, "showNotifyLocalLinkCommon title=" + title);
        NotifyUtil.showLocalNotifyLinkCommonBtn(title, content, url, dotShow, dotClick);
    }

    /**
     * Runs the almanac notification at most once per day between 07:00 and 11:59 on any install
     * day, then tries the rotating one-time notification.
     */
    public void checkTimeAndShowNotify() {
        showLocalNotify(-1, 7, 12, "almanac", this::showNotifyAlmanac);
        showOneTimeLocalNotify();
    }


    /**
     * Runs runnable only if installDay is -1 or equals App.installDays, the hour is in [startHour,
     * endHour), and this tag has not yet run on today's date. Example: tag almanac with hours 7 to
     * 12, called at 9 and again at 10 on the same day, runs once.
     */
    private void showLocalNotify(int installDay, int startHour, int endHour, String tag, Runnable runnable) {
        String nowDay = DateUtils.getToday();
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (App.installDays != installDay && installDay != -1) {
            return;
        }

        if (hourNow < startHour || hourNow >= endHour) {
            return;
        }

        // The key joins the tag and the date, so each tag gets a fresh flag every day. The flag is
        // written before running, so a runnable that throws is not retried that day.
        String key = "local_notify_" + tag + nowDay;
        if (!SPUtils.getInstance().getBoolean(key, false)) {
            SPUtils.getInstance().put(key, true);
            runnable.run();
        }
    }

    /**
     * 显示黄历通知栏
     */
    private void showNotifyAlmanac() {
        // Both lists are filled on first use and then kept on the singleton.
        if (titles == null) {
            titles = Arrays.asList("【有人@你】出门前看看黄历",
                    "<每日必看> 今日财神方位在哪？",
                    "看看黄历今日宜忌，趋吉避凶");
            contents = Arrays.asList("趋吉避凶，天天好运 >>", "看好运、旺财运、增福气 >>", "诸事顺利，点击查看 >>");
        }
        // Title and content are chosen by install day modulo list size, so the texts repeat every
        // three days. Example: installDays 4 gives 4 % 3 = 1 in both lists.
        NotifyUtil.showLocalNotifyAlmanac(titles.get(App.installDays % titles.size()),
                contents.get(App.installDays % contents.size()),
                "3970", "3971");
    }

    private List<String> titles = null;
    private List<String> contents = null;

    /**
     * Builds a today or tomorrow prefix plus the bracketed festival name, then shows it through
     * the once-per-day gate. Today's festival is allowed from 00:00 to 22:59, tomorrow's from
     * 08:00 to 22:59.
     */
    public void showNotifyFestival(boolean thisDay, String festivalName, String festivalInfo) {
        StringBuilder showInfo = new StringBuilder();
        if (thisDay) {
            showInfo.append("今天是【");
        } else {
            showInfo.append("明天是【");
        }
        showInfo.append(festivalName).append("】");

        // Both cases share the festival tag, so only one festival notification is shown per date,
        // whichever call comes first.
        showLocalNotify(-1, thisDay ? 0 : 8, 23, "festival",
                () -> NotifyUtil.showNotifyFestival("3986", "3987", showInfo.toString(), festivalName, festivalInfo));
    }
}
