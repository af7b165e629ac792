/*
 * Declares the integer ids of ad slots, which AdPosMapping uses as keys for its label table. The
 * values fall into ranges: entry and return ads from 141 to 180, page ads from 196 to 211, splash
 * ids 254 to 256 plus 308, weather slots 257 to 267, other slots 301 to 322 and test ids 901 and
 * 902.
 */
package com.quarevex.net.api;

/**
 * Values must stay distinct because AdPosMapping keys a HashMap on them; a repeated value would
 * keep only the label put last for it.
 */
public class Adid {
    /**
     * The splash ids are not adjacent: 256 is followed by 255 and 254 for AD_SPLASH2 and
     * AD_SPLASH3, counting down, while ADTYPE_SPLASH_R1 sits apart at 308.
     */
    public static final int ADTYPE_SPLASH = 256;
    public static final int ADTYPE_SPLASH_R1 = 308;
    public static final int AD_SPLASH2 = 255;
    public static final int AD_SPLASH3 = 254;
    public static final int AD_WEATHER_SEARCH = 257;
    /**
     * Declared out of numeric order, 267 follows the run from 257 to 266 held by the other weather
     * ids.
     */
    public static final int AD_WEATHER_UP_LIFE_INDEX = 267;
    public static final int AD_WEATHER_RIGHT_TIP = 258;
    public static final int AD_WEATHER_24_UNDER = 259;
    //实时天气
    public static final int AD_WEATHER_DETAIL = 260;
    //生活指数
    public static final int AD_WEATHER_INDEX = 261;
    //全国天气1
    public static final int AD_WEATHER_ALL_COUNTRY1 = 262;
    //全国天气2
    public static final int AD_WEATHER_ALL_COUNTRY2 = 263;
    //城市管理广告
    public static final int AD_WEATHER_CITY_MANAGER = 264;
    //14 日预报广告
    public static final int AD_WEATHER_SEVERAL_DAYS = 265;
    //24小时预报广告1
    public static final int AD_WEATHER_24HOUR1 = 266;
    /**
     * Entry and return pairs use an odd entry id followed by the next even id for the return, for
     * example AD_IN_GUA 161 and AD_OUT_GUA 162; some entry ids, such as AD_IN_ALMANAC 143, have no
     * return partner.
     */
    public static final int AD_IN_THIRD = 141;
    public static final int AD_OUT_THIRD = 142;
    public static final int AD_IN_ALMANAC = 143;
    /**
     * 180 lies just past AD_IN_HOME_PAGE64 at 179, not next to AD_IN_ALMANAC.
     */
    public static final int AD_IN_ALMANAC64 = 180;
    public static final int AD_IN_WEATHER = 145;
    public static final int AD_IN_VIDEO = 147;
    public static final int AD_IN_FIND = 151;
    public static final int AD_IN_CCTV = 153;
    public static final int AD_OUT_CCTV = 154;
    //未来14日天气
    public static final int AD_IN_WEATHER_FIVE = 155;
    public static final int AD_OUT_WEATHER_FIVE = 156;
    public static final int AD_IN_WEATHER_INDEX = 157;
    public static final int AD_OUT_WEATHER_INDEX = 158;
    public static final int AD_IN_GUA = 161;
    public static final int AD_OUT_GUA = 162;
    public static final int AD_IN_ZODIAC = 163;
    public static final int AD_OUT_ZODIAC = 164;
    public static final int AD_IN_JIRI = 165;
    public static final int AD_OUT_JIRI = 166;
    public static final int AD_IN_GOODDAY = 167;
    public static final int AD_OUT_GOODDAY = 168;
    public static final int AD_IN_LOTTERY = 171;
    public static final int AD_OUT_LOTTERY = 172;
    public static final int AD_IN_TODAYIMAGE = 173;
    public static final int AD_OUT_TODAYIMAGE = 174;
    public static final int AD_IN_STAR = 175;
    public static final int AD_OUT_STAR = 176;
    public static final int AD_IN_HOME_PAGE = 177;
    public static final int AD_IN_HOME_PAGE63 = 178;
    public static final int AD_IN_HOME_PAGE64 = 179;
    //退出
    public static final int AD_APP_EXIT = 196;
    public static final int AD_PAGE_EXIT = 197;
    public static final int AD_PAGE_JIERI = 198;
    public static final int AD_PAGE_LOCK = 199;
    public static final int AD_PAGE_HOME = 200;
    public static final int AD_PAGE_ALMANAC = 201;
    public static final int AD_PAGE_WEATHER = 202;
    public static final int AD_PAGE_WEATHER_FIVE = 203;
    public static final int AD_PAGE_WEATHER_INDEX= 204;
    public static final int AD_PAGE_GUA= 205;
    public static final int AD_PAGE_ZODIAC = 206;
    public static final int AD_PAGE_JIRI = 207;
    public static final int AD_PAGE_GOODDAY = 208;
    public static final int AD_PAGE_LOTTERY = 209;
    public static final int AD_PAGE_TODAYIMAGE = 210;
    public static final int AD_PAGE_STAR = 211;

    public static final int AD_RED_ENEVLOPE_MAIN = 307;
    public static final int AD_GO_NOTIFY_PERMISSION = 301;
    public static final int AD_GO_NOTIFY_STARTPERMISSION = 302;
    public static final int AD_GO_GET_RED_ENVELOPE = 303;
    public static final int AD_GO_RED_PLUG_SCREEN = 304;
    public static final int AD_GO_GOOD_DISABLE_PLUG_SCREE = 305;
    //通知栏开屏广告
    public static final int NOTIFY_OPEN_AD = 320;

    //进入快手视频广告
    public static final int KS_TV_GO = 321;
    //快手视频返回广告
    public static final int KS_TV_BACK = 322;

    public static final int AD_HOME_LIMIT_TIME = 306;

    public static final int AD_HOME_ANIM_IN = 309;
    public static final int AD_HOME_ANIM_OUT = 310;
    public static final int AD_ZHOUGONG_EXPLAIN_DREAM = 311;
    public static final int AD_HOME_EXPLAIN_DREAM = 312;
    public static final int AD_SEACH_EXPLAIN_DREAM = 313;
    public static final int AD_SHOW_EXPLAIN_DREAM_DETAIL = 314;
    public static final int XIN_WEN_AD = 315;
    /**
     * XIN_WEN_AD_TWO is 318 rather than the value after XIN_WEN_AD, so HOME_BOTTOM_AD at 316 sits
     * between the two.
     */
    public static final int XIN_WEN_AD_TWO = 318;
    public static final int HOME_BOTTOM_AD = 316;

    /**
     * The test ids sit far above every other value, at 901 and 902.
     */
    public static final int AD_TEST = 901;
    public static final int AD_TEST_SPLASH = 902;

}
