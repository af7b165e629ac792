/*
 * Static helpers for channel and build-metadata lookup, version and install checks, day-based
 * flags, news-link and ad routing, horoscope and festival lookups, and opening device settings
 * screens. Manifest metadata is read through getPackageUmengAppKey(Context, String), which checks
 * SPUtils under a "META_DATA_" prefix first; several one-argument getters then hold its results in
 * static fields for the rest of the process. The news path goes from handleNewsUrl to
 * NetApi.getLocation, then to transToNewsInfo, and ends in one NewsCallbackEx method. The ad path
 * is secondHandleAd, which picks a listener method by matching AdPlatform2 against the names in
 * adPlatformMap. Day flags pair a writer and a reader over one SPUtils key: savePoint with
 * isPoint, and saveDay with isShouldRefresh.
 */
package com.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.NewsInfo;
import com.common.huangli.DateUtils;
import com.common.umeng.UmengUtils;
import com.quarevex.ad.mirevel.AdShowListener;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.net.NewsUrl;
import com.quarevex.net.api.AdPosMapping;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.dialog.DialogUtils;
import com.quarevex.wealthcalendar.R;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import app.constants.AppConfig;
import app.channel.apk.reader.ChannelHelper;
import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils {

    /**
     * Used both as the log tag and as the wake lock tag in releaseWeakLock; it is public and not
     * final, so reassigning it changes both.
     */
    public static String TAG = "AppUtils";

    /**
     * Lazy caches for the getters below. Null means "not read yet", so a lookup that yields null
     * is repeated on every call, while any non-null value stays for the life of the process even
     * if the stored preference or channel source changes later.
     */
    private static String app_amanifest_name;
    private static String baidu_mob_app_id;
    private static String channel_name;
    /**
     * Parsed once by getDefaultNewsInfo and then handed out as the same instance, including by
     * transToNewsInfo, so a caller that mutates it changes what every later caller receives.
     */
    private static NewsInfo defaultNewsInfo;
    private static String package_umeng_appkey;
    private static String package_umeng_msg_secret;
    private static String package_channel_name;

    /**
     * Keys of adPlatformMap; secondHandleAd resolves them to names and compares those names with
     * AdControllEntity.getAdPlatform2.
     */
    public static final int GDT_AD = 1;//广点通
    public static final int TOUTIAO_AD = 2;//头条穿山甲
    public static final int BAIDU_AD = 3;//百度

    public static final int SPLASH_AD_ID2 = 46;//开屏广告二

    /**
     * Maps each platform id to the exact display name the ad configuration must carry in
     * AdPlatform2; getAdPlatform returns null for any id other than the three put below.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String> adPlatformMap = new HashMap<>();
    /**
     * Keys are a period prefix (today, this week, this month, this year), a hyphen and a sign
     * name; values are string resource ids read by getZodiac.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<String, Integer> zodiacMap = new HashMap<>();//生肖
    /**
     * Same key scheme as zodiacMap, read by getStar; 12 signs times 4 periods give 48 entries.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<String, Integer> starMap = new HashMap<>();//星座
    /**
     * Festival or solar-term name to icon address, read through getHolidayUrl. The map is public
     * and mutable, so other code can add or overwrite entries at runtime.
     */
    @SuppressLint("UseSparseArrays")
    public static final Map<String, String> holidayIconMap = new HashMap<>();

    static {
        // These strings must match AdPlatform2 character for character; an entity whose platform
        // differs even slightly falls through to closeAd in secondHandleAd.
        adPlatformMap.put(GDT_AD, "广点通");
        adPlatformMap.put(TOUTIAO_AD, "头条穿山甲");
        adPlatformMap.put(BAIDU_AD, "百度SSP");

        // Resource numbering follows 4 * signIndex + periodIndex + 1, with signs in the order
        // below starting at 0 and periods ordered day, week, month, year. Example: "本月-寅虎" has
        // sign 2 and period 2, so 4 * 2 + 2 + 1 = 11, which is zodiac11.
        zodiacMap.put("今日-子鼠", R.string.zodiac1);
        zodiacMap.put("本周-子鼠", R.string.zodiac2);
        zodiacMap.put("本月-子鼠", R.string.zodiac3);
        zodiacMap.put("本年-子鼠", R.string.zodiac4);

        zodiacMap.put("今日-丑牛", R.string.zodiac5);
        zodiacMap.put("本周-丑牛", R.string.zodiac6);
        zodiacMap.put("本月-丑牛", R.string.zodiac7);
        zodiacMap.put("本年-丑牛", R.string.zodiac8);

        zodiacMap.put("今日-寅虎", R.string.zodiac9);
        zodiacMap.put("本周-寅虎", R.string.zodiac10);
        zodiacMap.put("本月-寅虎", R.string.zodiac11);
        zodiacMap.put("本年-寅虎", R.string.zodiac12);

        zodiacMap.put("今日-卯兔", R.string.zodiac13);
        zodiacMap.put("本周-卯兔", R.string.zodiac14);
        zodiacMap.put("本月-卯兔", R.string.zodiac15);
        zodiacMap.put("本年-卯兔", R.string.zodiac16);

        zodiacMap.put("今日-辰龙", R.string.zodiac17);
        zodiacMap.put("本周-辰龙", R.string.zodiac18);
        zodiacMap.put("本月-辰龙", R.string.zodiac19);
        zodiacMap.put("本年-辰龙", R.string.zodiac20);

        zodiacMap.put("今日-巳蛇", R.string.zodiac21);
        zodiacMap.put("本周-巳蛇", R.string.zodiac22);
        zodiacMap.put("本月-巳蛇", R.string.zodiac23);
        zodiacMap.put("本年-巳蛇", R.string.zodiac24);

        zodiacMap.put("今日-午马", R.string.zodiac25);
        zodiacMap.put("本周-午马", R.string.zodiac26);
        zodiacMap.put("本月-午马", R.string.zodiac27);
        zodiacMap.put("本年-午马", R.string.zodiac28);

        zodiacMap.put("今日-未羊", R.string.zodiac29);
        zodiacMap.put("本周-未羊", R.string.zodiac30);
        zodiacMap.put("本月-未羊", R.string.zodiac31);
        zodiacMap.put("本年-未羊", R.string.zodiac32);

        zodiacMap.put("今日-申猴", R.string.zodiac33);
        zodiacMap.put("本周-申猴", R.string.zodiac34);
        zodiacMap.put("本月-申猴", R.string.zodiac35);
        zodiacMap.put("本年-申猴", R.string.zodiac36);

        zodiacMap.put("今日-酉鸡", R.string.zodiac37);
        zodiacMap.put("本周-酉鸡", R.string.zodiac38);
        zodiacMap.put("本月-酉鸡", R.string.zodiac39);
        zodiacMap.put("本年-酉鸡", R.string.zodiac40);

        zodiacMap.put("今日-戌狗", R.string.zodiac41);
        zodiacMap.put("本周-戌狗", R.string.zodiac42);
        zodiacMap.put("本月-戌狗", R.string.zodiac43);
        zodiacMap.put("本年-戌狗", R.string.zodiac44);

        zodiacMap.put("今日-亥猪", R.string.zodiac45);
        zodiacMap.put("本周-亥猪", R.string.zodiac46);
        zodiacMap.put("本月-亥猪", R.string.zodiac47);
        zodiacMap.put("本年-亥猪", R.string.zodiac48);

        // Same numbering as zodiacMap: "本周-双子座" has sign 2 and period 1, giving 4 * 2 + 1 + 1 =
        // 10, which is star10.
        starMap.put("今日-白羊座", R.string.star1);
        starMap.put("本周-白羊座", R.string.star2);
        starMap.put("本月-白羊座", R.string.star3);
        starMap.put("本年-白羊座", R.string.star4);

        starMap.put("今日-金牛座", R.string.star5);
        starMap.put("本周-金牛座", R.string.star6);
        starMap.put("本月-金牛座", R.string.star7);
        starMap.put("本年-金牛座", R.string.star8);

        starMap.put("今日-双子座", R.string.star9);
        starMap.put("本周-双子座", R.string.star10);
        starMap.put("本月-双子座", R.string.star11);
        starMap.put("本年-双子座", R.string.star12);

        starMap.put("今日-巨蟹座", R.string.star13);
        starMap.put("本周-巨蟹座", R.string.star14);
        starMap.put("本月-巨蟹座", R.string.star15);
        starMap.put("本年-巨蟹座", R.string.star16);

        starMap.put("今日-狮子座", R.string.star17);
        starMap.put("本周-狮子座", R.string.star18);
        starMap.put("本月-狮子座", R.string.star19);
        starMap.put("本年-狮子座", R.string.star20);

        starMap.put("今日-处女座", R.string.star21);
        starMap.put("本周-处女座", R.string.star22);
        starMap.put("本月-处女座", R.string.star23);
        starMap.put("本年-处女座", R.string.star24);

        starMap.put("今日-天秤座", R.string.star25);
        starMap.put("本周-天秤座", R.string.star26);
        starMap.put("本月-天秤座", R.string.star27);
        starMap.put("本年-天秤座", R.string.star28);

        starMap.put("今日-天蝎座", R.string.star29);
        starMap.put("本周-天蝎座", R.string.star30);
        starMap.put("本月-天蝎座", R.string.star31);
        starMap.put("本年-天蝎座", R.string.star32);

        starMap.put("今日-射手座", R.string.star33);
        starMap.put("本周-射手座", R.string.star34);
        starMap.put("本月-射手座", R.string.star35);
        starMap.put("本年-射手座", R.string.star36);

        starMap.put("今日-摩羯座", R.string.star37);
        starMap.put("本周-摩羯座", R.string.star38);
        starMap.put("本月-摩羯座", R.string.star39);
        starMap.put("本年-摩羯座", R.string.star40);

        starMap.put("今日-水瓶座", R.string.star41);
        starMap.put("本周-水瓶座", R.string.star42);
        starMap.put("本月-水瓶座", R.string.star43);
        starMap.put("本年-水瓶座", R.string.star44);

        starMap.put("今日-双鱼座", R.string.star45);
        starMap.put("本周-双鱼座", R.string.star46);
        starMap.put("本月-双鱼座", R.string.star47);
        starMap.put("本年-双鱼座", R.string.star48);

        // Keys are compared as exact strings by getHolidayUrl, so a name must match a key exactly
        // to get an icon, and an unknown name yields null.
        holidayIconMap.put("立春", "http://img.festival.example/find_icon_festivall_lichun.png");
        holidayIconMap.put("雨水", "http://img.festival.example/find_icon_festivall_yushui.png");
        holidayIconMap.put("惊蛰", "http://img.festival.example/find_icon_festivall_jingzhe.png");
        holidayIconMap.put("春分", "http://img.festival.example/find_icon_festivall_chunfen.png");
        holidayIconMap.put("清明", "http://img.festival.example/find_icon_festivall_qingming.png");
        holidayIconMap.put("谷雨", "http://img.festival.example/find_icon_festivall_guiyu.png");
        holidayIconMap.put("立夏", "http://img.festival.example/find_icon_festivall_lixia.png");
        holidayIconMap.put("小满", "http://img.festival.example/find_icon_festivall_xiaomang.png");
        holidayIconMap.put("芒种", "http://img.festival.example/find_icon_festivall_manzhong.png");
        holidayIconMap.put("夏至", "http://img.festival.example/find_icon_festivall_xiazhi.png");
        holidayIconMap.put("小暑", "http://img.festival.example/find_icon_festivall_xiaoshu.png");
        holidayIconMap.put("大暑", "http://img.festival.example/find_icon_festivall_dashu.png");
        holidayIconMap.put("立秋", "http://img.festival.example/find_icon_festivall_liqiu.png");
        holidayIconMap.put("处暑", "http://img.festival.example/find_icon_festivall_chushu.png");
        holidayIconMap.put("白露", "http://img.festival.example/find_icon_festivall_bailu.png");
        holidayIconMap.put("秋分", "http://img.festival.example/find_icon_festivall_qiufen.png");
        holidayIconMap.put("寒露", "http://img.festival.example/find_icon_festivall_hanlu.png");
        holidayIconMap.put("霜降", "http://img.festival.example/find_icon_festivall_shuangjiang.png");
        holidayIconMap.put("立冬", "http://img.festival.example/find_icon_festivall_lido.png");
        holidayIconMap.put("小雪", "http://img.festival.example/find_icon_festivall_xiaoxue.png");
        holidayIconMap.put("大雪", "http://img.festival.example/find_icon_festivall_daxue.png");
        holidayIconMap.put("冬至", "http://img.festival.example/find_icon_festivall_dongzhi.png");
        holidayIconMap.put("小寒", "http://img.festival.example/find_icon_festivall_xiaohang.png");
        holidayIconMap.put("大寒", "http://img.festival.example/find_icon_festivall_dahang.png");
        holidayIconMap.put("上巳节", "http://img.festival.example/find_icon_festivall_shangsijie.png");
        holidayIconMap.put("端午节", "http://img.festival.example/find_icon_festivall_duanwujie.png");
        holidayIconMap.put("七夕", "http://img.festival.example/find_icon_festivall_qixi.png");
        holidayIconMap.put("中元节", "http://img.festival.example/find_icon_festivall_zhongyuangjie.png");
        holidayIconMap.put("中秋节", "http://img.festival.example/find_icon_festivall_zhongqiu.png");
        holidayIconMap.put("重阳节", "http://img.festival.example/find_icon_festivall_zhongyangjie.png");
        holidayIconMap.put("寒衣节", "http://img.festival.example/find_icon_festivall_hangyijie.png");
        holidayIconMap.put("腊八节", "http://img.festival.example/find_icon_festivall_labajie.png");
        holidayIconMap.put("尾牙", "http://img.festival.example/find_icon_festivall_weiya.png");
        holidayIconMap.put("北方小年", "http://img.festival.example/find_icon_festivall_beifangxiaonian.png");
        holidayIconMap.put("南方小年", "http://img.festival.example/find_icon_festivall_nanfanxiaonian.png");
        holidayIconMap.put("除夕", "http://img.festival.example/find_icon_festivall_chuxi.png");
        holidayIconMap.put("春节", "http://img.festival.example/find_icon_festivall_chunjie.png");
        holidayIconMap.put("元宵节", "http://img.festival.example/find_icon_festivall_yuangxiao.png");
        holidayIconMap.put("龙抬头", "http://img.festival.example/find_icon_festivall_longtaitou.png");

        holidayIconMap.put("愚人节", "http://img.festival.example/find_icon_festivall_aprilfoolsday.png");
        holidayIconMap.put("地球日", "http://img.festival.example/find_icon_festivall_earthday.png");
        holidayIconMap.put("读书日", "http://img.festival.example/find_icon_festival_readingday.png");
        holidayIconMap.put("世界知识产权日", "http://img.festival.example/find_icon_festival_knowledge.png");
        holidayIconMap.put("劳动节", "http://img.festival.example/find_icon_festival_laborday.png");

        holidayIconMap.put("青年节", "http://img.festival.example/find_icon_festival_youthday.png");
        holidayIconMap.put("微笑日", "http://img.festival.example/find_icon_festival_smileday.png");
        holidayIconMap.put("母亲节", "http://img.festival.example/find_icon_festival_mothersday.png");
        holidayIconMap.put("护士节", "http://img.festival.example/find_icon_festival_nursesday.png");
        holidayIconMap.put("国际家庭日", "http://img.festival.example/find_icon_festival_family.png");

        holidayIconMap.put("中国旅游日", "http://img.festival.example/find_icon_festival_travel.png");
        holidayIconMap.put("无烟日", "http://img.festival.example/find_icon_festival_smokefreeday.png");
        holidayIconMap.put("儿童节", "http://img.festival.example/find_icon_festival_childrensday.png");
        holidayIconMap.put("世界环境保护日", "http://img.festival.example/find_icon_festival_environmentalscience.png");
        holidayIconMap.put("爱眼日", "http://img.festival.example/find_icon_festival_eyecareday.png");

        holidayIconMap.put("父亲节", "http://img.festival.example/find_icon_festivall_fathersay.png");
        holidayIconMap.put("国际奥林匹克日", "http://img.festival.example/find_icon_festivall_olympics.png");
        holidayIconMap.put("国际禁毒日", "http://img.festival.example/find_icon_festivall_drugcontrol.png");
        holidayIconMap.put("建党节", "http://img.festival.example/find_icon_festivall_partybuildingday.png");

        holidayIconMap.put("香港回归纪念日", "http://img.festival.example/find_icon_festivall_hongkong.png");
        holidayIconMap.put("七七事变", "http://img.festival.example/find_icon_festivall_incident77.png");
        holidayIconMap.put("中国航海日", "http://img.festival.example/find_icon_festivall_sailingday.png");
        holidayIconMap.put("建军节", "http://img.festival.example/find_icon_festivall_armyday.png");

        holidayIconMap.put("全国律师咨询日", "http://img.festival.example/find_icon_festivall_lawyer.png");
        holidayIconMap.put("抗日战争胜利纪念日", "http://img.festival.example/find_icon_festivall_Counter-japanesewar.png");
        holidayIconMap.put("教师节", "http://img.festival.example/find_icon_festivall_teachers'day.png");
        holidayIconMap.put("九一八纪念日", "http://img.festival.example/find_icon_festivall_anniversary918.png");

        holidayIconMap.put("爱牙日", "http://img.festival.example/find_icon_festivall_lovetoothday.png");
        holidayIconMap.put("中国农民丰收节", "http://img.festival.example/find_icon_festivall_afarmer.png");
        holidayIconMap.put("孔子诞辰纪念日", "http://img.festival.example/find_icon_festivall_confucius.png");
        holidayIconMap.put("中国烈士纪念日", "http://img.festival.example/find_icon_festivall_martyr.png");
        holidayIconMap.put("国庆节", "http://img.festival.example/find_icon_festivall_nationalday.png");

        holidayIconMap.put("辛亥革命纪念日", "http://img.festival.example/find_icon_festivall_revolutionof1911.png");
        holidayIconMap.put("世界保健日", "http://img.festival.example/find_icon_festivall_healthday.png");
        holidayIconMap.put("世界粮食日", "http://img.festival.example/find_icon_festivall_grainday.png");
        holidayIconMap.put("联合国日", "http://img.festival.example/find_icon_festivall_unitednationsday.png");

        holidayIconMap.put("万圣节", "http://img.festival.example/find_icon_festivall_halloween.png");
        holidayIconMap.put("记者日", "http://img.festival.example/find_icon_festivall_pressday.png");
        holidayIconMap.put("光棍节", "http://img.festival.example/find_icon_festivall_singlesday.png");
        holidayIconMap.put("国际大学生节", "http://img.festival.example/find_icon_festivall_collegestudent.png");
        holidayIconMap.put("感恩节", "http://img.festival.example/find_icon_festivall_thanksgiving.png");
        holidayIconMap.put("艾滋病日", "http://img.festival.example/find_icon_festivall_aidsday.png");

        holidayIconMap.put("人权日", "http://img.festival.example/find_icon_festivall_humanrightsday.png");
        holidayIconMap.put("南京大屠杀死难者公祭日", "http://img.festival.example/find_icon_festivall_memorialday.png");
        holidayIconMap.put("澳门回归纪念日", "http://img.festival.example/find_icon_festivall_macao.png");
        holidayIconMap.put("平安夜", "http://img.festival.example/find_icon_festivall_christmaseve.png");
        holidayIconMap.put("圣诞节", "http://img.festival.example/find_icon_festivall_christmas.png");

        holidayIconMap.put("元旦", "http://img.festival.example/find_icon_festivall_newyearsday.png");
        holidayIconMap.put("情人节", "http://img.festival.example/find_icon_festivall_valentinesday.png");
        holidayIconMap.put("爱耳日", "http://img.festival.example/find_icon_festivall_earday.png");
        holidayIconMap.put("妇女节", "http://img.festival.example/find_icon_festivall_womensday.png");
        holidayIconMap.put("植树节", "http://img.festival.example/find_icon_festivall_arborday.png");

        holidayIconMap.put("圆周率日", "http://img.festival.example/find_icon_festivall_piday.png");
        holidayIconMap.put("消权日", "http://img.festival.example/find_icon_festivall_consumer.png");
        holidayIconMap.put("世界水日", "http://img.festival.example/find_icon_festivall_worldwaterday.png");
        holidayIconMap.put("世界气象日", "http://img.festival.example/find_icon_festivall_weatherday.png");
    }

    /**
     * Receives the result of a news-link lookup. The single-link or multi-link choice follows the
     * NewsInfo type set by transToNewsInfo.
     */
    public interface NewsCallback {

        //单链接
        void singleH5(NewsInfo newsInfo);

        //多链接
        void multipleH5(NewsInfo newsInfo);

        /**
         * handleNewsUrl does not call this method; its network-error branch reports through
         * multipleH5 with a built-in default instead.
         */
        void onError(Throwable e, NewsInfo newsInfo);
    }

    /**
     * handleNewsUrl needs this subtype because it calls closeH5 when transToNewsInfo rejects the
     * server response (state not open, or a multi-link list with no usable pairs).
     */
    public interface NewsCallbackEx extends NewsCallback {
        void closeH5();
    }

    /**
     * When the listener passed to secondHandleAd implements this interface, an enabled
     * first-platform ad goes to showGdtAdSplash instead of the plain showGdtAd.
     */
    public interface AdCallbackEx extends AdShowListener {

        /**
         * 广点通 开屏
         *
         * @param adControllEntity adControllEntity
         */
        void showGdtAdSplash(final AdControllEntity adControllEntity);

        /**
         * 广点通 原生
         *
         * @param adControllEntity adControllEntity
         */
        void showGdtAdNative(final AdControllEntity adControllEntity);

        /**
         * 头条广告
         *
         * @param adControllEntity adControllEntity
         */
        void showTouTiaoAd(final AdControllEntity adControllEntity);

        /**
         * 广点通广告
         *
         * @param adControllEntity adControllEntity
         */
        void showGdtAd(final AdControllEntity adControllEntity);

        /**
         * 百度广告
         *
         * @param adControllEntity adControllEntity
         */
        void showBaiduAd(final AdControllEntity adControllEntity);

        /**
         * 关闭广告
         *
         * @param adControllEntity adControllEntity
         */
        void closeAd(final AdControllEntity adControllEntity);

    }

    //头条
    public interface TouTiaoAdFlowCallback extends AdShowListener {

        /**
         * 头条广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showTouTiaoAd(final AdControllEntity mAdControllEntity);

        void showSmallAd(final AdControllEntity mAdControllEntity);

        void showBigAd(final AdControllEntity mAdControllEntity);

        void showImage3Ad(final AdControllEntity mAdControllEntity);

        /**
         * 广点通广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showGdtAd(final AdControllEntity mAdControllEntity);

        /**
         * 百度广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showBaiduAd(final AdControllEntity mAdControllEntity);

        /**
         * 关闭广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void closeAd(final AdControllEntity mAdControllEntity);

    }

    //头条
    public interface TouTiaoAdCallback extends AdShowListener {

        /**
         * 头条广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showTouTiaoAd(final AdControllEntity mAdControllEntity);

        /**
         * Declares the same methods as TouTiaoAdFlowCallback. Both extend AdShowListener, so
         * either can be passed to secondHandleAd, which treats them like any other listener.
         */
        void showSmallAd(final AdControllEntity mAdControllEntity);

        void showBigAd(final AdControllEntity mAdControllEntity);

        void showImage3Ad(final AdControllEntity mAdControllEntity);

        /**
         * 广点通广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showGdtAd(final AdControllEntity mAdControllEntity);

        /**
         * 百度广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void showBaiduAd(final AdControllEntity mAdControllEntity);

        /**
         * 关闭广告
         *
         * @param mAdControllEntity mAdControllEntity
         */
        void closeAd(final AdControllEntity mAdControllEntity);
    }

    /**
     * Asks PackageManager for the package's info and reports true only if no exception is raised.
     * Both NameNotFoundException and runtime failures of the package service count as not
     * installed.
     */
    public static boolean checkHasInstalledApp(@NonNull Context context, String pkgName) {
        boolean isAvailable;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            isAvailable = true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            isAvailable = false;
        }
        return isAvailable;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel for positive input: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dip2px(float dpValue, Activity act) {
        Resources resources = act.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }

    //获取build里面的APP_NAME
    public static String geAPPNameFromBuild(Context context) {
        // Reads the manifest meta-data "APP_NAME" through the shared lookup, which checks SPUtils
        // first.
        if (app_amanifest_name == null) {
            app_amanifest_name = getPackageUmengAppKey(context, "APP_NAME");
        }
        return app_amanifest_name;
    }

    //获取build里面的百度贴片广告appid BaiduMobAd_APP_ID
    public static String geBaiduMobAdAppId(Context context) {
        if (baidu_mob_app_id == null) {
            baidu_mob_app_id = getPackageUmengAppKey(context, "BaiduMobAd_APP_ID");
        }
        return baidu_mob_app_id;
    }

    /**
     * Returns null for ids outside the three platform constants.
     */
    public static String getAdPlatform(int platform) {
        return adPlatformMap.get(platform);
    }

    //获取广告位名称
    public static String getAdTypeName(int adId) {
        String adPos = AdPosMapping.getAdPos(adId);
        // Returns an empty string when StringUtils.isEmpty accepts the mapped value, otherwise the mapped value.
        if (StringUtils.isEmpty(adPos)) {
            return "";
        }
        return adPos;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 0 requests basic package info only; the own package is normally always found,
            // so the fallback value below is used only if the lookup fails.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.1";
    }

    public static int getAppVersionNumber(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Uses the int versionCode field; the fallback is 1 when the lookup fails.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static String getChannelName() {
        // The choice is made on the first call only: a USER_CHANNEL value stored later does not
        // replace an already cached package channel until the process restarts.
        if (channel_name == null) {
            String handleChannel = SPUtils.getInstance().getString("USER_CHANNEL");
            // A channel stored under USER_CHANNEL that passes the StringUtils.isEmpty check takes precedence over
            // the package channel.
            if (!StringUtils.isEmpty(handleChannel)) {
                channel_name = handleChannel;
            } else {
                channel_name = getPackageChannelName(App.getInstance());
            }
        }
        return channel_name;
    }

    /**
     * Case-sensitive prefix test on the cached channel; null, which can occur if both sources
     * yield nothing, gives false.
     */
    public static boolean IsShafaChannel() {
        String channelName = getChannelName();
        if (channelName != null) {
            return channelName.startsWith("shafa");
        }
        return false;
    }

    /**
     * The same "tt" prefix is what makes getPackageChannelName try the APK channel, because it
     * starts with "t".
     */
    public static boolean IsTTChannel() {
        String channelName = getChannelName();
        if (channelName != null) {
            return channelName.startsWith("tt");
        }
        return false;
    }

    /**
     * True only when the exact channel string is a key of AppConfig.getChannelConfigs; prefixes
     * are not considered.
     */
    public static boolean IsGdtChannel() {
        String channelName = getChannelName();
        if (channelName != null) {
            return AppConfig.getChannelConfigs().containsKey(channelName);
        }
        return false;
    }

    public static NewsInfo getDefaultNewsInfo() {
        if (defaultNewsInfo == null) {
            // Uses the same format transToNewsInfo builds for multi-link results: "channel" and
            // "h5" are ";"-joined lists with a trailing ";", paired by position, and each holds 17
            // entries. The type is "多链接", so handleNewsUrl-style callers route it to multipleH5.
            String json = "{\"channel\":\"推荐;热点;本地;娱乐;美女;搞笑;体育;财经;汽车;房产;军事;科技;生活;文化;游戏;动漫;健康;\",\"h5\":\"https://cpu.baidu.com/1022/YOUR_APP_ID?scid=55324;https://cpu.baidu.com/1021/YOUR_APP_ID?scid=55327;https://cpu.baidu.com/1080/YOUR_APP_ID?scid=55346;https://cpu.baidu.com/1001/YOUR_APP_ID?scid=55326;https://cpu.baidu.com/1024/YOUR_APP_ID?scid=55347;https://cpu.baidu.com/1025/YOUR_APP_ID?scid=55349;https://cpu.baidu.com/1002/YOUR_APP_ID?scid=55336;https://cpu.baidu.com/1006/YOUR_APP_ID?scid=55338;https://cpu.baidu.com/1007/YOUR_APP_ID?scid=55352;https://cpu.baidu.com/1008/YOUR_APP_ID?scid=55344;https://cpu.baidu.com/1012/YOUR_APP_ID?scid=55334;https://cpu.baidu.com/1013/YOUR_APP_ID?scid=55340;https://cpu.baidu.com/1035/YOUR_APP_ID?scid=55335;https://cpu.baidu.com/1036/YOUR_APP_ID?scid=55342;https://cpu.baidu.com/1040/YOUR_APP_ID?scid=55339;https://cpu.baidu.com/1055/YOUR_APP_ID?scid=55341;https://cpu.baidu.com/1043/YOUR_APP_ID?scid=55348;\",\"linkId\":0,\"location\":\"首页\",\"state\":\"打开\",\"type\":\"多链接\"}";
            defaultNewsInfo = MyGson.fromJson(json, NewsInfo.class);
        }
        return defaultNewsInfo;

    }

    /**
     * Maps the stored counter to one letter: 1 gives "o", 2 through 5 give "t", and anything else,
     * including 0, negatives and values above 5, gives "f".
     */
    public static String getDigital() {
        int count = SPUtils.getInstance().getInt("SP_FIVE_AD");
        String result;
        if (count == 1) {
            result = "o";
        } else if (count > 1 && count <= 5) {
            result = "t";
        } else {
            result = "f";
        }
        return result;
    }

    public static int getDisplayHeight(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Read from the Activity's resources, so the values follow the current orientation and
        // configuration, not the physical screen.
        return dm.heightPixels;
    }

    public static int getDisplayWidth(Activity context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static String getHolidayUrl(String holidayName) {
        // Returns null for names without an icon entry.
        return holidayIconMap.get(holidayName);
    }

    public static String getPackageChannelName(Context context) {
        if (package_channel_name == null) {
            // The AppConfig channel is the starting value; the context is used only on a first
            // call whose channel starts with "t", to read the APK channel.
            package_channel_name = AppConfig.getChannelName();

            // Only channels starting with "t", which includes the "tt" prefix tested by
            // IsTTChannel, are replaced by the channel read from the APK. If reading fails, or the
            // value read does not pass the StringUtils.isEmpty check, the AppConfig value stays.
            if (package_channel_name != null && package_channel_name.startsWith("t")) {
                try {
                    String handleChannel = ChannelHelper.getChannelFromApk(context);
                    if (!StringUtils.isEmpty(handleChannel)) {
                        package_channel_name = handleChannel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return package_channel_name;
    }

    //获取build中 的umeng app key
    public static String getPackageUmengAppKey(Context context) {
        // The result comes from the two-argument overload; a null result leaves the cache empty,
        // so the next call reads again.
        if (package_umeng_appkey == null) {
            package_umeng_appkey = getPackageUmengAppKey(context, "UMENG_APPKEY");
        }
        return package_umeng_appkey;
    }

    //获取build中 UMENG_MESSAGE_SECRET推送sha1值
    public static String getPackageUmengMsgSecret(Context context) {
        // Same lookup path as getPackageUmengAppKey(Context), keyed on "UMENG_MESSAGE_SECRET".
        if (package_umeng_msg_secret == null) {
            package_umeng_msg_secret = getPackageUmengAppKey(context, "UMENG_MESSAGE_SECRET");
        }
        return package_umeng_msg_secret;
    }

    /**
     * start 包括； end 不包括
     * 取随机数
     */
    public static int getRandomNum(int start, int end) {
        // nextInt(n) gives 0 to n-1, so start 3 and end 7 yield 3 to 6. Random.nextInt throws
        // IllegalArgumentException when end - start is zero or negative.
        return new Random().nextInt(end - start) + start;
    }

    public static String getStar(String content) {
        // The Integer from starMap is unboxed to pass as a resource id, so a key not in the map
        // throws NullPointerException here.
        return App.getInstance().getString(starMap.get(content));
    }

    public static String getTestDeviceInfo(Context context) {
        // Both slots stay null when the context is null or either DeviceConfig call throws.
        // Concatenation then writes the text null inside the quotes, for example
        // {"device_id":"null","mac":"null"}.
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }
        } catch (Exception ignored) {
        }
        return "{\"device_id\":\"" + deviceInfo[0] + "\",\"mac\":\"" + deviceInfo[1] + "\"}";
    }

    public static String getTopActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        // At most one task is requested; get(0) throws IndexOutOfBoundsException if the returned
        // list is empty.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        return runningTaskInfo.get(0).topActivity.getClassName();
    }

    public static String[] getVersionNumber(String version) {
        String[] result = new String[]{"0", "0", "0"};
        String[] split;
        if (version.startsWith("v")) {
            // replace removes every "v" in the string, not only the leading one; the other branch
            // likewise removes every "d". A null version throws at startsWith.
            split = version.replace("v", "").split("\\.");
        } else {
            split = version.replace("d", "").split("\\.");
        }
        System.arraycopy(split, 0, result, 0, split.length < 3 ? split.length : 3);
        return result;
    }

    public static String getZodiac(String content) {
        // Same lookup as getStar; an unknown key throws NullPointerException on unboxing.
        return App.getInstance().getString(zodiacMap.get(content));
    }

    public static void handleNewsUrl(String location, final NewsCallbackEx callback) {
        // The current channel is sent with the location, so the server can answer per channel.
        NetApi.getLocation(location, getChannelName(), new ResultCallback<NewsUrl>() {
            @Override
            public void onError(String e) {
                // For this one location the failure only sets the App static fields to a built-in
                // link with state 1, and no callback method is called.
                if ("小视频10007".equals(location)) {//小视频10007
                    App.newsState = 1;
                    App.newsH5Url = "https://cpu.baidu.com/1085/YOUR_APP_ID?scid=55325";
                } else {
                    // Parses a fresh NewsInfo from the same text as getDefaultNewsInfo, so each
                    // failure hands the callback its own instance, not the shared cached one.
                    NewsInfo newsInfo = MyGson.fromJson("{\"channel\":\"推荐;热点;本地;娱乐;美女;搞笑;体育;财经;汽车;房产;军事;科技;生活;文化;游戏;动漫;健康;\",\"h5\":\"https://cpu.baidu.com/1022/YOUR_APP_ID?scid=55324;https://cpu.baidu.com/1021/YOUR_APP_ID?scid=55327;https://cpu.baidu.com/1080/YOUR_APP_ID?scid=55346;https://cpu.baidu.com/1001/YOUR_APP_ID?scid=55326;https://cpu.baidu.com/1024/YOUR_APP_ID?scid=55347;https://cpu.baidu.com/1025/YOUR_APP_ID?scid=55349;https://cpu.baidu.com/1002/YOUR_APP_ID?scid=55336;https://cpu.baidu.com/1006/YOUR_APP_ID?scid=55338;https://cpu.baidu.com/1007/YOUR_APP_ID?scid=55352;https://cpu.baidu.com/1008/YOUR_APP_ID?scid=55344;https://cpu.baidu.com/1012/YOUR_APP_ID?scid=55334;https://cpu.baidu.com/1013/YOUR_APP_ID?scid=55340;https://cpu.baidu.com/1035/YOUR_APP_ID?scid=55335;https://cpu.baidu.com/1036/YOUR_APP_ID?scid=55342;https://cpu.baidu.com/1040/YOUR_APP_ID?scid=55339;https://cpu.baidu.com/1055/YOUR_APP_ID?scid=55341;https://cpu.baidu.com/1043/YOUR_APP_ID?scid=55348;\",\"linkId\":0,\"location\":\"首页\",\"state\":\"打开\",\"type\":\"多链接\"}",
                            NewsInfo.class);
                    callback.multipleH5(newsInfo);
                }
            }

            @Override
            public void onSucc(NewsUrl o) {
                // A null result means the server state was not "打开" or a multi-link list had no
                // usable pairs; both end in closeH5.
                NewsInfo newsInfo = transToNewsInfo(location, o);
                if (newsInfo != null) {
                    // Only the exact type "多链接" goes to multipleH5; "单链接" and any other value go
                    // to singleH5.
                    if ("多链接".equals(newsInfo.getType())) {
                        callback.multipleH5(newsInfo);
                    } else {
                        callback.singleH5(newsInfo);
                    }
                } else {
                    callback.closeH5();
                }

            }
        });
    }

    public static void has_PHONE_STATEP(Activity activity, Runnable runnable) {
        // The runnable runs synchronously and only when READ_PHONE_STATE is not granted; nothing
        // happens when it is granted, and no permission request is made here.
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            runnable.run();
        }
    }

    public static boolean isDoneUpgrade() {
        String version = SPUtils.getInstance().getString("INSTALL_VERSION");
        // On the first call the current getAppVersionCode() value is stored and the call reports no upgrade.
        // This method writes the key only when it is missing, so after a change it keeps returning
        // true until something else rewrites INSTALL_VERSION.
        if (StringUtils.isEmpty(version)) {
            String versionName = String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
            SPUtils.getInstance().put("INSTALL_VERSION", versionName);
            return false;
        } else {
            return !version.equals(String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()));
        }
    }

    public static boolean isInstallToday() {
        // DateUtils.datetoStr must produce the same format that was used when INSTALL_DATE was
        // written; a missing key never equals today's string, so the result is false.
        String oldDate = SPUtils.getInstance().getString("INSTALL_DATE");
        Date newDate = new Date();
        String datetoStr = DateUtils.datetoStr(newDate);
        return datetoStr.equals(oldDate);
    }

    public static boolean isOppo() {
        // Exact, case-sensitive comparison with Build.BRAND; showOpenOppoNotify depends on it.
        return "OPPO".equals(android.os.Build.BRAND);
    }

    public static boolean isPoint() {
        Calendar cal = Calendar.getInstance();
        String year = cal.get(Calendar.YEAR) + "";
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        // The day key is the year, the 1-based month and the day joined with "-" and no
        // zero padding. It must stay in the same format as savePoint, which writes SCOLL_POINT.
        String today = year + "-" + month + "-" + day;
        return !today.equals(SPUtils.getInstance().getString("SCOLL_POINT", ""));
    }

    public static boolean isShouldRefresh() {
        Calendar cal = Calendar.getInstance();
        String year = cal.get(Calendar.YEAR) + "";
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        // The unary plus has no effect on the int. The key format must match saveDay, which writes
        // refresh_day with the same unpadded year-month-day form.
        String day = +cal.get(Calendar.DAY_OF_MONTH) + "";
        String today = year + "-" + month + "-" + day;
        return !today.equals(SPUtils.getInstance().getString("refresh_day", ""));

    }

    private static void loadTouTiaoAd(AdControllEntity mAdControllEntity, AdShowListener callback) {
        // Forwards straight to the listener; secondHandleAd reaches it only after checking that
        // the ad code is not "0".
        callback.showTouTiaoAd(mAdControllEntity);

    }

    public static void openOppoLaunch(Activity context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Targets a vendor component by class name; if it is missing or not exported,
            // startActivity throws and the catch opens general settings instead.
            intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.FakeActivity");
            context.startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // An exception from this fallback start is not caught and reaches the caller.
            context.startActivity(intent);
        }

    }

    public static void openOppoSettings(Activity context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The ">= 9" branch opens the app's own details page via a "package:" URI; the "<= 8"
            // branch uses the older component with the package passed as an extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());

            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Unlike openOppoLaunch, this fallback intent has no FLAG_ACTIVITY_NEW_TASK; it is
            // started from the given Activity, and a failure here is not caught.
            intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }

    }

    public static void openVivoSettings(Context context) {
        try {
            String product = Build.MODEL;
            // Two model patterns open the permission tab activity with tabId "1"; every other
            // model opens the detail activity through its custom action. Any failure falls back to
            // general settings.
            if ((product.contains("Y85") && !product.contains("Y85A")) || product.contains("vivo Y53L")) {
                Intent it = new Intent();
                it.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                it.putExtra("packagename", context.getPackageName());
                it.putExtra("tabId", "1");
                context.startActivity(it);
            } else {
                Intent it = new Intent();
                it.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                it.setAction("secure.intent.action.softPermissionDetail");
                it.putExtra("packagename", context.getPackageName());
                context.startActivity(it);
            }
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            // No FLAG_ACTIVITY_NEW_TASK is added to any intent in this method, so the context
            // passed in must be able to start activities on its own; an exception here reaches the
            // caller.
            context.startActivity(intent);
        }

    }

    public static Intent openXiaomiSettings(Context context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Same branch choice as openOppoSettings, with one log line on the modern path.
            if (Build.VERSION.SDK_INT >= 9) {
                LogUtils.e("XiaomiSettings", "APPLICATION_DETAILS_SETTINGS");
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());

            }
            context.startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
        // Returns whichever intent was last started: the details intent on success, or the general
        // settings intent after a failure.
        return intent;
    }

    public static void releaseWeakLock(Context context) {
        Log.d(TAG, "releaseWeakLock");
        try {
            // The loop below runs at most this many times and releases only while isHeld reports
            // true.
            int numLocks = 10;
            PowerManager pw = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            // A new WakeLock object is made with the class TAG as its tag; isHeld and release act
            // on this object. Any exception, including one from release, is printed and swallowed.
            PowerManager.WakeLock steamroller = pw.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, TAG);

            for (int i = 0; i < numLocks; i++) {
                if (steamroller.isHeld()) {
                    steamroller.release();
                    Log.d(TAG, "===========已释放锁" + i);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static void saveDay() {
        Calendar cal = Calendar.getInstance();
        String year = cal.get(Calendar.YEAR) + "";
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        // Writes the same unpadded year-month-day key that isShouldRefresh compares, so after this
        // call isShouldRefresh returns false until the local date changes.
        String today = year + "-" + month + "-" + day;
        SPUtils.getInstance().put("refresh_day", today);
    }

    public static void savePoint() {
        Calendar cal = Calendar.getInstance();
        String year = cal.get(Calendar.YEAR) + "";
        String month = (cal.get(Calendar.MONTH) + 1) + "";
        String day = cal.get(Calendar.DAY_OF_MONTH) + "";
        String today = year + "-" + month + "-" + day;
        // Counterpart of isPoint: the written key makes isPoint return false for the rest of the
        // same local day.
        SPUtils.getInstance().put("SCOLL_POINT", today);
    }

    public static void secondHandleAd(final AdControllEntity mAdControllEntity, AdShowListener callback) {
        // Null input is ignored without calling closeAd, so the caller hears nothing back in that
        // case.
        if (mAdControllEntity == null || callback == null) {
            return;
        }
        LogUtils.i(TAG, "secondHandleAd " + "AdControllEntity====" + mAdControllEntity.toString());

        // The constant name is on the left, so a null AdPlatform2 does not throw; it fails all
        // three tests and reaches closeAd in the last branch.
        if (getAdPlatform(GDT_AD).equals(mAdControllEntity.getAdPlatform2())) {
            // An AdCode2 of "0" means the slot is turned off for this platform. In this branch and
            // the next, a null AdCode2 throws NullPointerException.
            if (!mAdControllEntity.getAdCode2().equals("0")) {
                if (callback instanceof AppUtils.AdCallbackEx) {
                    LogUtils.i(TAG, "secondHandleAd " + "广点通开屏showGdtAdSplash");

                    AdCallbackEx ex = (AppUtils.AdCallbackEx) callback;
                    ex.showGdtAdSplash(mAdControllEntity);
                } else {
                    LogUtils.i(TAG, "secondHandleAd " + "广点通原生广告showGdtAd");

                    callback.showGdtAd(mAdControllEntity);
                }
            } else {
                LogUtils.i(TAG, "secondHandleAd " + "广点通关闭");

                callback.closeAd(mAdControllEntity);
            }

        } else if (getAdPlatform(BAIDU_AD).equals(mAdControllEntity.getAdPlatform2())) {
            if (!mAdControllEntity.getAdCode2().equals("0")) {
                LogUtils.i(TAG, "secondHandleAd " + "百度广告");

                callback.showBaiduAd(mAdControllEntity);
            } else {
                LogUtils.i(TAG, "secondHandleAd " + "百度广告关闭");

                callback.closeAd(mAdControllEntity);
            }
        } else if (getAdPlatform(TOUTIAO_AD).equals(mAdControllEntity.getAdPlatform2())) {

            // Here the literal is on the left, so a null AdCode2 counts as "not 0" and the ad
            // loads.
            if (!"0".equals(mAdControllEntity.getAdCode2())) {
                LogUtils.i(TAG, "secondHandleAd " + "头条广告");

                AppUtils.loadTouTiaoAd(mAdControllEntity, callback);
            } else {
                LogUtils.i(TAG, "secondHandleAd " + "头条广告关闭");

                callback.closeAd(mAdControllEntity);
            }
        } else {
            // Any platform name outside the three in adPlatformMap is treated like a disabled
            // slot.
            LogUtils.i(TAG, "secondHandleAd " + "非三家平台广告（默认）");

            callback.closeAd(mAdControllEntity);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        // requestFocus has no effect on a view that is not focusable, so both focusable flags are
        // set first; showSoftInput needs the view to hold focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public static void showOpenOppoNotify(final Activity activity) {
        // The stored HasNotify flag is set before the dialog opens, so the prompt appears at most
        // once while that flag stays true, even if the user dismisses it.
        boolean oppoNotify = SPUtils.getInstance().getBoolean("HasNotify", false);
        if (!oppoNotify && AppUtils.isOppo()) {
            // Only devices passing isOppo with notifications currently off get the prompt; a
            // device that already allows notifications does not set the flag, so it is checked
            // again on later calls.
            boolean notificationEnabled = CheckOppoNotifyUtils.isNotificationEnabled(activity);
            if (!notificationEnabled) {
                SPUtils.getInstance().put("HasNotify", true);
                DialogUtils.showOpenNotifyDialog(activity, new DialogUtils.ConfirmListener() {
                    @Override
                    public void clickNegative() {
                        // This handler records an analytics event and opens the notification
                        // settings; after the delay it then starts the AppConfig notification
                        // action as well.
                        UmengUtils.onEvent("4933", "oppo开启权限通知弹框开启");
                        CheckOppoNotifyUtils.gotoNotificationSetting(activity);
                        // The 500 passed to UiUtils.post delays the second settings intent until
                        // after the first one has been started.
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                startOpenPermissionNotify(activity);
                            }
                        }, 500);
                    }

                    // Left empty, so this button only closes the dialog.
                    @Override
                    public void clickPositive() {

                    }
                });
            }
        }
    }

    public static void startOpenPermissionNotify(Activity activity) {
        Intent intent = new Intent();
        // The action comes from AppConfig; startActivity is not wrapped here, so an action that no
        // activity handles throws to the caller.
        intent.setAction(AppConfig.NOTIFY_SETTING_ACTION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        activity.startActivity(intent);
    }

    public static NewsInfo transToNewsInfo(String location, NewsUrl newsUrl) {
        NewsInfo newsInfo = new NewsInfo();
        // This location is kept only on the paths below that keep this object; the default branch
        // replaces it with the shared cached instance, which keeps its own location.
        newsInfo.setLocation(location);
        // A null response or a null state counts as "no data" and gives the built-in default
        // rather than closing the news view.
        if (newsUrl != null && newsUrl.getState() != null) {
            // Any state other than "打开" closes the feature: the method returns null, and
            // handleNewsUrl calls closeH5.
            if (!newsUrl.getState().equals("打开")) {
                return null;
            }
            newsInfo.setState(newsUrl.getState());

            // A link name other than "多链接", including null, is treated as one link: the name
            // becomes the channel and the raw link becomes the address.
            if (newsUrl.getLinkName() == null || !newsUrl.getLinkName().equals("多链接")) {
                newsInfo.setChannel(newsUrl.getLinkName());
                newsInfo.setH5(newsUrl.getLink());
                newsInfo.setType("单链接");
            } else {
                String link = newsUrl.getLink();
                // Each ";"-separated element should be "name,address". A null link throws
                // NullPointerException at split.
                String[] arr = link.split(";");
                if (ObjectUtils.isEmpty(arr)) {
                    return null;
                }
                StringBuilder channelStr = new StringBuilder();
                StringBuilder h5Str = new StringBuilder();
                // Elements with fewer than two comma parts are skipped, and extra parts are
                // ignored. Example: "A,u1;B,u2;C" gives channel "A;B;" and h5 "u1;u2;", with "C"
                // dropped, matching the trailing-";" form of the default.
                for (String ele : arr) {
                    String[] split = ele.split(",");
                    if (!ObjectUtils.isEmpty(split) && split.length >= 2) {
                        channelStr.append(split[0]).append(";");
                        h5Str.append(split[1]).append(";");
                    }
                }
                // When this check fails, null is returned, which handleNewsUrl turns into
                // closeH5.
                if (ObjectUtils.isNotEmpty(channelStr) && ObjectUtils.isNotEmpty(h5Str)) {
                    newsInfo.setChannel(channelStr.toString());
                    newsInfo.setH5(h5Str.toString());
                    newsInfo.setType("多链接");
                } else {
                    return null;
                }
            }
        } else {
            // Returns the shared cached default, so changes made to it later are seen by every
            // caller.
            newsInfo = getDefaultNewsInfo();
        }
        return newsInfo;
    }

    public static String getPackageUmengAppKey(Context context, String keyName) {
        // Preference keys get a "META_DATA_" prefix, so "UMENG_APPKEY" is stored as
        // "META_DATA_UMENG_APPKEY".
        String spKEY = "META_DATA_" + keyName;
        String umengAppkey = SPUtils.getInstance().getString(spKEY);
        // A stored value that passes the StringUtils.isEmpty check wins over the manifest. A changed manifest
        // value is only read again once the stored entry no longer passes that check.
        if (!StringUtils.isEmpty(umengAppkey)) {
            return umengAppkey;
        }
        try {

            PackageManager packageManager = context.getPackageManager();
            // Each null step returns before anything is stored, so the next call reads the
            // manifest again.
            if (packageManager == null) {
                return null;
            }

            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return null;
            }
            Bundle metaData = applicationInfo.metaData;
            if (metaData == null) {
                return null;
            }
            // Bundle.getString returns null when the entry was parsed as a non-string type, as
            // happens with purely numeric meta-data values.
            String value = metaData.getString(keyName);
            // The value, null included, is written back under the prefixed key, so later calls are
            // answered from SPUtils whenever it passes the emptiness check above.
            SPUtils.getInstance().put(spKEY, value);
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
