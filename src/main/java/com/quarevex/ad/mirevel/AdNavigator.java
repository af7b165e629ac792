/*
 * Static navigation helpers that start calendar feature screens and, for most of them, then queue
 * a full-screen ad through FullMireVel.setPendingAd with a fixed ad number per feature. openUrl is
 * the routing core: the four link helpers delegate to it with different ad flags, and it sends an
 * address to an APK download, a market intent, an in-app feature route or the in-app web view.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.kalendar.activity.AlmanacActivity;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.ConstellationUI;
import com.quarevex.purecalendar.kalendar.activity.GuaUI;
import com.quarevex.purecalendar.kalendar.activity.HolidayItemActivity;
import com.quarevex.purecalendar.kalendar.activity.MonthGoodDayActivity;
import com.quarevex.purecalendar.kalendar.activity.NewLuckDayQueryUI;
import com.quarevex.purecalendar.kalendar.activity.TodayImageActivity;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;
import com.quarevex.purecalendar.kalendar.activity.ZodiacUI;
import com.quarevex.purecalendar.weather.WeatherIndexActivity;

import java.util.Calendar;

public class AdNavigator {


    public static void openAlmanac(FragmentActivity context, int mYear, int mMonth, int mDay) {
        // A year of 0 means no date was given, so all three fields become today. Calendar field 1
        // is YEAR, 2 is the zero-based MONTH and 5 is DAY_OF_MONTH; for example, in March get(2)
        // returns 2, so mMonth becomes 3. No ad is queued for this screen.
        if (mYear == 0) {
            Calendar localCalendar = Calendar.getInstance();
            mYear = localCalendar.get(1);
            mMonth = localCalendar.get(2) + 1;
            mDay = localCalendar.get(5);
        }
        ActivityUtils.startActivity(new Intent(context, AlmanacActivity.class).
                putExtra("year", mYear).putExtra("month", mMonth).putExtra("day", mDay));
    }

    public static void openGua(FragmentActivity context) {
        ActivityUtils.startActivity(new Intent(context, GuaUI.class));
        FullMireVel.setPendingAd(162, context);
    }

    public static void openMonthGoodDay(FragmentActivity context) {
        ActivityUtils.startActivity(new Intent(context, MonthGoodDayActivity.class));
        FullMireVel.setPendingAd(168, context);
    }

    public static void openTodayImage(FragmentActivity context) {
        ActivityUtils.startActivity(new Intent(context, TodayImageActivity.class));
        FullMireVel.setPendingAd(174, context);
    }

    /**
     * The four strings go out as extras under their own names; no pending ad is queued.
     */
    public static void openWeatherIndex(FragmentActivity context, String title, String appropriateness, String desc,String c) {
        Intent intent = new Intent(context, WeatherIndexActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("appropriateness", appropriateness);
        intent.putExtra("c",c);
        ActivityUtils.startActivity(intent);

    }


    /**
     * Accepts any Activity, while the other feature helpers require a FragmentActivity.
     */
    public static void openLuckDayQuery(Activity context) {
        ActivityUtils.startActivity(new Intent(context, NewLuckDayQueryUI.class));
        FullMireVel.setPendingAd(166, context);
    }

    public static void openConstellation(FragmentActivity context) {
        ActivityUtils.startActivity(new Intent(context, ConstellationUI.class));
        FullMireVel.setPendingAd(176, context);
    }

    /**
     * Fixes lk_type at 0 and the video flag at false.
     */
    public static void openLink(FragmentActivity context, String address, boolean hasInAd,boolean hasOutAd) {
        openUrl( context,address, hasInAd,hasOutAd, 0,false);
    }

    /**
     * lk_type is passed through and decides which pending ad openUrl queues for outside-ad links.
     */
    public static void openLinkWithType(FragmentActivity context, String address, boolean hasInAd,boolean hasOutAd, int lk_type) {
        openUrl( context,address, hasInAd,hasOutAd, lk_type,false);
    }

    /**
     * The click event is reported first, even for an empty address, which then does nothing more.
     * The checks run in order, so an address ending in apk is downloaded even if it also has one
     * of the scheme prefixes.
     */
    public static void openUrl(FragmentActivity context, String address, boolean hasInAd,boolean hasOutAd, int lk_type,boolean hasVideoAd) {
        UmengUtils.onEvent("1051", "\t\t第三方链接页面\t点击\t\t");
        if (OtherUtils.isNotEmpty(address)) {
            if (address.endsWith("apk")) {
                OtherUtils.downLoadInsatllApk(context, address);
            } else if (address.startsWith("market://")) {
                // If no app handles the market link, startActivity throws
                // ActivityNotFoundException, which is caught and printed, so the tap does nothing.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(address)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (address.startsWith("lddapp://")) {
                if (CalendarActivity.instance != null) {
                    switch (address.substring(9)) {
                        case "almanac":
                            CalendarActivity.instance.showAlmanacTab();
                            break;
                        case "star":
                            openConstellation(CalendarActivity.instance);
                            break;
                        case "image":
                            CalendarActivity.instance.openAdFeature();
                            break;
                        case "dream":
                            CalendarActivity.instance.openDreamExplain();
                            break;
                        case "weather":
                            CalendarActivity.instance.showWeatherTab();
                            break;
                        case "zodiac":
                            openZodiac(CalendarActivity.instance);
                            break;
                        case "find":
                            openLuckDayQuery(CalendarActivity.instance);
                            break;
                        case "luckday":
                            openLuckDayQuery(CalendarActivity.instance);
                            break;
                        case "divination":
                            openGua(CalendarActivity.instance);
                            break;
                        case "festival":
                            ActivityUtils.startActivity(new Intent(CalendarActivity.instance, HolidayItemActivity.class));
                            break;
                    }
                }
            } else {

                // Any other address opens in the in-app web view, with both ad flags, lk_type and
                // the video flag forwarded as extras.
                context.startActivity(new Intent(context, WebView2Activity.class).putExtra("url", address).putExtra("op", "ad").putExtra("lk_type",lk_type)
                        .putExtra("hasInAd",hasInAd).putExtra("hasOutAd",hasOutAd).putExtra("has_video_ad",hasVideoAd));

                // An outside-ad link queues a full-screen ad only when none is already pending.
                // lk_type 0 and 1 pick different ad numbers, and any other value queues nothing.
                if(hasOutAd){
                    if(!FullMireVel.hasPendingAd()){
                        if(lk_type==0){
                            FullMireVel.setPendingAd(142,context);
                        }else if(lk_type==1){
                            FullMireVel.setPendingAd(310,context);
                        }
                    }
                }
            }
        }

    }


    //打开地址 默认 没有广告 且无视频广告
    public static void openLinkSimple(FragmentActivity context, String address) {
        openUrl( context,address, false,false, 0,false);
    }

    //带视频广告的地址
    public static void openLinkWithVideoAd(FragmentActivity context, String address, boolean hasVideoAd) {
        // Both ad flags are false here, so no pending ad is queued whatever hasVideoAd is.
        openUrl( context,address, false,false, 0,hasVideoAd);
    }

    public static void openZodiac(FragmentActivity context) {
        ActivityUtils.startActivity(new Intent(context, ZodiacUI.class));
        FullMireVel.setPendingAd(164, context);
    }

}
