/*
 * Keeps a process-wide table from the integer ad-slot ids declared in Adid to Chinese display
 * labels, and builds it on first use. Every public method calls lazyInit before touching the
 * table, so callers need no setup step and may call them in any order. getAdPos reads one label,
 * getAdTypeMap hands out the table itself, and setAdPos replaces or adds a label that later reads
 * then see.
 */
package com.quarevex.net.api;

import java.util.HashMap;

public class AdPosMapping {
    /**
     * Null until lazyInit runs and never reset afterwards, so entries changed through setAdPos or
     * through the map returned by getAdTypeMap last for the life of the class.
     */
    private static HashMap<Integer, String> adTypeMap;

    public static String getAdPos (int adPos) {
        lazyInit();
        // An id with no entry, such as one not declared in Adid, gives null rather than an
        // exception, so callers must handle a missing label.
        return adTypeMap.get(adPos);
    }

    public static HashMap<Integer, String> getAdTypeMap() {
        lazyInit();
        // Returns the stored map itself, not a copy, so a put or remove by the caller changes what
        // getAdPos and setAdPos see afterwards.
        return adTypeMap;
    }

    private static void lazyInit() {
        // The null check means the defaults are loaded only on the first call; later calls skip
        // the block, so labels set later are never overwritten by the defaults.
        if (adTypeMap == null) {
            adTypeMap = new HashMap<>();
            // Each Adid constant has a distinct value, so each put adds a new key; a constant that
            // reused a value would make its later put replace the earlier label.
            adTypeMap.put(Adid.ADTYPE_SPLASH, "开屏广告");
            adTypeMap.put(Adid.ADTYPE_SPLASH_R1, "双开屏1");
            adTypeMap.put(Adid.AD_SPLASH2, "开屏广告第二层");
            adTypeMap.put(Adid.AD_SPLASH3, "开屏广告第三层");

            //一级页面
            adTypeMap.put(Adid.AD_IN_THIRD, "第三方产品进入广告");
            adTypeMap.put(Adid.AD_OUT_THIRD, "第三方产品返回广告");
            adTypeMap.put(Adid.AD_IN_ALMANAC, "黄历进入广告");
            adTypeMap.put(Adid.AD_IN_ALMANAC64, "黄历进入广告64");
            adTypeMap.put(Adid.AD_IN_WEATHER, "天气进入广告");
            adTypeMap.put(Adid.AD_IN_VIDEO, "小视频进入广告");
            adTypeMap.put(Adid.AD_IN_FIND, "发现进入广告");
            adTypeMap.put(Adid.AD_IN_CCTV, "天气视频预报进入广告");
            adTypeMap.put(Adid.AD_OUT_CCTV, "天气视频预报返回广告");
            adTypeMap.put(Adid.AD_IN_WEATHER_FIVE, "未来14日天气进入广告");
            adTypeMap.put(Adid.AD_OUT_WEATHER_FIVE, "未来14日天气返回广告");
            adTypeMap.put(Adid.AD_IN_WEATHER_INDEX, "天气生活指数进入广告");
            adTypeMap.put(Adid.AD_OUT_WEATHER_INDEX, "天气生活指数返回广告");
            adTypeMap.put(Adid.AD_IN_GUA, "看卦象进入广告");
            adTypeMap.put(Adid.AD_OUT_GUA, "看卦象返回广告");
            adTypeMap.put(Adid.AD_IN_ZODIAC, "看生肖进入广告");
            adTypeMap.put(Adid.AD_OUT_ZODIAC, "看生肖返回广告");
            adTypeMap.put(Adid.AD_IN_JIRI, "查吉日进入广告");
            adTypeMap.put(Adid.AD_OUT_JIRI, "查吉日返回广告");
            adTypeMap.put(Adid.AD_IN_GOODDAY, "热门好日子进入广告");
            adTypeMap.put(Adid.AD_OUT_GOODDAY, "热门好日子返回广告");
            adTypeMap.put(Adid.AD_IN_LOTTERY, "彩票查询进入广告");
            adTypeMap.put(Adid.AD_OUT_LOTTERY, "彩票查询返回广告");
            adTypeMap.put(Adid.AD_IN_TODAYIMAGE, "今日美图进入广告");
            adTypeMap.put(Adid.AD_OUT_TODAYIMAGE, "今日美图返回广告");
            adTypeMap.put(Adid.AD_IN_STAR, "星座运势进入广告");
            adTypeMap.put(Adid.AD_OUT_STAR, "星座运势返回广告");

            //二级页面
            adTypeMap.put(Adid.AD_APP_EXIT, "退出插屏广告");
            adTypeMap.put(Adid.AD_PAGE_EXIT, "退出框广告");
            adTypeMap.put(Adid.AD_PAGE_JIERI, "节日详情页面内广告");
            adTypeMap.put(Adid.AD_PAGE_LOCK, "锁屏页面内广告");
            adTypeMap.put(Adid.AD_PAGE_HOME, "首页页面内广告");
            adTypeMap.put(Adid.AD_PAGE_ALMANAC, "黄历页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER, "天气页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER_FIVE, "未来14日天气页面内广告");
            adTypeMap.put(Adid.AD_PAGE_WEATHER_INDEX, "天气生活指数页面内广告");
            adTypeMap.put(Adid.AD_PAGE_GUA, "看卦象页面内广告");
            adTypeMap.put(Adid.AD_PAGE_ZODIAC, "看生肖页面内广告");
            adTypeMap.put(Adid.AD_PAGE_JIRI, "查吉日页面内广告");
            adTypeMap.put(Adid.AD_PAGE_GOODDAY, "热门好日子页面内广告");
            adTypeMap.put(Adid.AD_PAGE_LOTTERY, "彩票查询页面内广告");
            adTypeMap.put(Adid.AD_PAGE_TODAYIMAGE, "今日美图页面内广告");
            adTypeMap.put(Adid.AD_PAGE_STAR, "星座运势页面内广告");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE, "首页进入广告");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE63, "首页进入广告63");
            adTypeMap.put(Adid.AD_IN_HOME_PAGE64, "首页进入广告64");

            //天气
            adTypeMap.put(Adid.AD_WEATHER_SEARCH, "天气顶部");
            adTypeMap.put(Adid.AD_WEATHER_RIGHT_TIP, "天气顶部右边");
            adTypeMap.put(Adid.AD_WEATHER_24_UNDER, "天气24小时底部");
            adTypeMap.put(Adid.AD_WEATHER_DETAIL, "实时天气广告1");
            adTypeMap.put(Adid.AD_WEATHER_INDEX, "生活指数广告");
            adTypeMap.put(Adid.AD_WEATHER_ALL_COUNTRY1, "全国天气1");
            adTypeMap.put(Adid.AD_WEATHER_ALL_COUNTRY2, "全国天气2");
            adTypeMap.put(Adid.AD_WEATHER_CITY_MANAGER, "城市管理广告");
            adTypeMap.put(Adid.AD_WEATHER_SEVERAL_DAYS, "14日预报广告");
            adTypeMap.put(Adid.AD_WEATHER_24HOUR1, "24小时预报广告1");
            adTypeMap.put(Adid.AD_WEATHER_UP_LIFE_INDEX, "天气指数底部");

            adTypeMap.put(Adid.AD_GO_NOTIFY_PERMISSION, "通知栏权限返回广告");
            adTypeMap.put(Adid.AD_GO_NOTIFY_STARTPERMISSION, "自启动权限返回广告");
            adTypeMap.put(Adid.AD_GO_GET_RED_ENVELOPE, "抢红包进入广告");
            adTypeMap.put(Adid.AD_GO_RED_PLUG_SCREEN, "抢红包插屏广告");
            adTypeMap.put(Adid.AD_GO_GOOD_DISABLE_PLUG_SCREE, "趋吉避凶插屏广告");
            adTypeMap.put(Adid.AD_HOME_LIMIT_TIME, "首页按时间弹出广告");
            adTypeMap.put(Adid.AD_RED_ENEVLOPE_MAIN, "抢红包主页广告");

            adTypeMap.put(Adid.AD_TEST, "测试自渲染");
            adTypeMap.put(Adid.AD_TEST_SPLASH, "测试开屏");

            adTypeMap.put(Adid.AD_HOME_ANIM_IN, "进入视频广告");
            adTypeMap.put(Adid.AD_HOME_ANIM_OUT, "退出视频广告");
            adTypeMap.put(Adid.AD_ZHOUGONG_EXPLAIN_DREAM, "周公解梦激励视频");
            adTypeMap.put(Adid.AD_HOME_EXPLAIN_DREAM, "解梦主页广告");
            adTypeMap.put(Adid.AD_SEACH_EXPLAIN_DREAM, "解梦搜索页广告");
            adTypeMap.put(Adid.AD_SHOW_EXPLAIN_DREAM_DETAIL, "周公解梦插屏广告");
            adTypeMap.put(Adid.XIN_WEN_AD, "新闻资讯内广告1");
            adTypeMap.put(Adid.XIN_WEN_AD_TWO, "新闻资讯内广告2");
            adTypeMap.put(Adid.HOME_BOTTOM_AD, "首页底部广告");

            adTypeMap.put(Adid.NOTIFY_OPEN_AD, "通知栏开屏广告");
            adTypeMap.put(Adid.KS_TV_GO, "快手视频进入广告");
            adTypeMap.put(Adid.KS_TV_BACK, "快手视频返回广告");
        }
    }

    public static String setAdPos (int adpos, String dbValue) {
        // lazyInit runs first so the table exists and already holds its defaults before the write;
        // because lazyInit never rebuilds a non-null table, the new value stays.
        lazyInit();
        // Returns the label previously stored for the id, or null if there was none: setAdPos(256,
        // "x") returns the default label for ADTYPE_SPLASH, and getAdPos(256) then returns "x".
        return adTypeMap.put(adpos , dbValue);
    }
}
