/*
 * Holds shared constants: preference keys, intent extra keys and values, cache file names and a
 * few numeric settings. Fields declared in an interface are implicitly public, static and final,
 * so each String or int given a literal here is a compile-time constant copied into every class
 * that reads it. Changing a key's value therefore changes which stored entry or extra is read and
 * leaves data saved under the old value unreachable. The single field that needs runtime work,
 * APP_ROOT_PATH, is computed once when the interface is first initialized.
 */
package com.common.constant;

import android.os.Environment;

import com.quarevex.purecalendar.App;

public interface Constant {

    /**
     * The stored value is "IEMI", not the field name, so readers and writers must both go through
     * this constant to hit the same entry.
     */
    String IMEI = "IEMI";
    String OAID = "OAID";
    String UUID = "UUID";
    String CHANNEL_ID = "channel_id";
    String SP_LOCK_SCREEN_STYLE_INDEX = "SP_LOCK_SCREEN_STYLE_INDEX";
    String SP_LOCK_SCREEN_NEWS_INDEX = "SP_LOCK_SCREEN_NEWS_INDEX";
    /**
     * An int rather than a key string; it is inlined as 100 wherever it is used.
     */
    int RESHULT_BACK = 100;
    String SP_USER_CITY = "SP_USER_CITY";
    String SP_LAST_REFRESH_TIME = "SP_LAST_REFRESH_TIME";
    String RECENT_HOLIDY = "recent_holiday";
    /**
     * The two ".bin" names are plain file names with no directory, so the caller decides where the
     * file lives.
     */
    String HOT_NEWS_DATA = "hot_news.bin";
    String START_DATA = "start_data.bin";
    int Hot_news_id = 1090;

    String BdAppid = "YOUR_BD_APP_ID";

    String FESTIVAL_TITLE = "festival_title";
    String OUTER_ID = "outerId";

    String ALARM_THINGS_TITLE = "alarm_thinsg_title";
    String ALARM_RECORD_THINGS_TITLE = "alarm_record_thinsg_title";

    String HAVE_WIDGET = "have_widget";
    String HAVE_NOTIFY = "have_notify";
    String HAVE_START = "have_start";
    String HAVE_CREATE_SHORTCUT = "HAVE_CREATE_SHORTCUT";
    String HAVE_CREATE_PERMISSIONR_SHORTCUT = "HAVE_CREATE_SHORTCUT_PERMISSION";

    /**
     * The value is "inspire"; the keys on the next lines are separate constants and do not include
     * this value as a prefix.
     */
    String INSTANCE_NAME = "inspire";
    String INSPIRE_TOKEN = "token";
    String INSPIRE_ID = "inspire_id";
    String INSPIRE_GOUN = "goldCount";
    String INSPIRE_CASHCOUNT = "cashcount";

    String RED_ALA_TIME = "RED_ALA_TIME";
    String RED_HAVE_SHAKE = "Have_shake";	//是否有摇一摇
    String RED_HAVE_VOICE = "Have_voice";
    String RED_HAVE_QQ = "Have_qq";	//是否出现qq红包
    String RED_HAVE_WECHAT = "Have_wechat";	//是否出现微信红包
    String RED_VOICE_NUM = "RED_VOICE_NUM";

    String RED_MESSAGE_NUM = "msg_num";
    String RED_MESSAGE_DATE = "msg_num_date";	//日期
    String RED_MESSAGE_DATE_NUM = "msg_num_date_num";

    String RED_VOICE = "voice";


    String RED_FILE = "RED_FILE";
    String RED_COUNT = "RED_COUNT";
    String RED_CURRENT = "RED_CURRENT";

    /**
     * The two bounds give a span of 990000 - 700000 = 290000, and min_num stays below max_num.
     */
    int min_num = 700000;
    int max_num = 990000;

    /**
     * Folded by the compiler to 1000; the "*1" does not change the value.
     */
    int webview_ad = 1000*1;

    String SP_FIVE_AD = "SP_FIVE_AD";

    String KEY_CHECK_UPDATE_TIME = "cut";

    /**
     * Each of these three values ends in an underscore, so appending a suffix gives a key such as
     * "COUNT_" + "x" = "COUNT_x".
     */
    String SP_COUNT_ = "COUNT_";
    String SP_DATE_ = "DATE_";
    String SP_DEGREE_ = "DEGREE_";

    String DIVINATION = "DIVINATION_TODAY";
    String USER_INFO_UPDATA = "USER_INFO_UPDATA";
    String INSTALL_DATE = "INSTALL_DATE";
    String SP_INSTALL_DATE = "SP_INSTALL_DATE";
    String INSTALL_VERSION = "INSTALL_VERSION";
    String REFRESH_SCOLL_POINT = "SCOLL_POINT";
    String REFRESH_DAY = "refresh_day";
    String RETURN_DAY_NUM = "return_day_num";
    String CONSTELLATION_TODAY = "CONSTELLATION_TODAY";
    String ZODIAC_TODAY = "ZODIAC_TODAY";
    String SP_WEATHER_IP_CITY = "SP_WEATHER_IP_CITY";
    String SP_WEATHER_CITYS = "SP_WEATHER_CITYS";
    String SP_WEATHER_LAST_LCATING_CITY = "SP_WEATHER_LAST_LCATING_CITY";
    /**
     * A non-ASCII display string rather than a key; comparisons against it must use equals, not
     * reference equality.
     */
    String AUTO_LOCATING = "自动定位";
    /**
     * The "_v48" suffix is part of the key, so entries saved under any other suffix are not seen
     * through this constant.
     */
    String SP_LAST_WEATHER_TIME_WEATHER = "SP_LAST_WEATHER_TIME_WEATHER_v48";
    String intWeatherCity = "intWeatherCity";
    String intWeatherIsLocation = "intWeatherIsLocation";
    String USER_CHANNEL = "USER_CHANNEL";
    String SP_ALMANAC_NOTIFY = "almanac_notify";
    String SP_CALENDAR_NOTIFY = "calendar_notify";
    String SP_WEATHER_NOTIFY = "weather_notify";
    String CURRENT_DAY = "current_day";
    String SP_NOTIFY_NAME = "notify_link_name";
    String SP_NOTIFY_LINK = "notify_link";
    String SP_NOTIFY_IMG_S = "notify_link_img_s";
    String SP_NOTIFY_IMG_N = "notify_link_img_n";
    String SP_NOTIFY_HAS_IN_AD = "notify_link_has_in_ad";
    String SP_NOTIFY_HAS_OUT_AD = "notify_link_has_out_ad";
    String SP_NOTIFY_LINK_STATE = "notify_link_state";
    String CLICK_STAY_NOTIFY_LINK = "click_stay_notify_link";
    String NOTIFY_COUNT = "notify_count";
    String NOTIFY_CURRENT = "notify_current";
    String SP_STAR_NAME = "SP_STAR_NAME";
    String SP_ZODIAC_NAME = "SP_ZODIAC_NAME";
    String REMIND_POSITION = "REMIND_POSITION";
    String INTENT_KEY_NOTIFY_FROM = "notify_from";
    String INTENT_VALUE_FROM_LOCKSCREEN = "lockscreen";
    String INTENT_VALUE_FROM_NOTIFY = "notify";
    String INTENT_KEY_NOTIFY_OP = "notify_op";
    String INTENT_KEY_NOTIFY_OP_VALUE = "notifyStyle";
    String INTENT_KEY_NOTIFY_DOT_CLICK = "notify_dot_click";
    String INTENT_KEY_NOTIFY_TYPE = "notify_type";
    String INTENT_KEY_IS_SHOW_AD = "is_show_ad";
    String INTENT_KEY_FLASH_AD_TYPE = "flash_ad_type";
    String INTENT_VALUE_FLASH_AD_TYPE_SINGLE = "flash_ad_type_single";
    String INTENT_VALUE_FLASH_AD_TYPE_DOUBLE = "flash_ad_type_double";
    String INTENT_KEY_IS_FROM_FLASH_PAGE = "is_from_flash_page";
    String INTENT_KEY_IS_FROM_PUSH_NEWS = "is_from_push_news";
    String HasNotify = "HasNotify";

    String INTENT_KEY_DESC = "desc";
    String INTENT_KEY_IMG = "img";
    String INTENT_KEY_TIP1 = "tip1";
    String INTENT_KEY_TIP2 = "tip2";
    String INTENT_KEY_YEAR = "year";
    String INTENT_KEY_MONTH = "month";
    String INTENT_KEY_DAY_INDEX = "DAY_INDEX";
    String INTENT_KEY_DAY = "day";
    String INTENT_KEY_OP = "op";
    String INTENT_KEY_BTN = "btn";
    String INTENT_KEY_IS_LAZY = "isLazy";
    String INTENT_KEY_ID = "id";
    String INTENT_KEY_URL = "url";
    String INTENT_KEY_URL_POS = "url_pos";
    String INTENT_KEY_Text_SIZE = "change_textsize";
    String INTENT_VALUE_AD = "ad";
    String INTENT_VALUE_BIG_AD = "big_ad";
    String INTENT_KEY_NO_AD = "no_ad";
    String INTENT_KEY_LINEK_TYPE = "lk_type";
    String INTENT_VALUE_ADD_CITY = "add_city";
    String INTENT_KEY_TITLE = "title";
    String INTENT_KEY_TYPE = "type";
    String INTENT_VALUE_NEWS = "news";
    String INTENT_VALUE_PUSH = "push";
    String INTENT_VALUE_VIDEO = "video";
    String INTENT_VALUE_ZODIAC = "zodiac";
    String INTENT_VALUE_WEATHER = "weather";
    String INTENT_VALUE_GOOD_DAY = "good_day";
    String INTENT_VALUE_GOOD_BAD = "good_bad";
    String HAVE_DATA = "have_data";
    String INTENT_KEY_TARGET_FRAGMENT = "TargetFragment";
    String INTENT_VALUE_MAIN = "Main";
    String INTENT_VALUE_MAIN_NEWS = "MainNews";
    String NONE_OPTION = "none_option";
    String INTENT_KEY_APPROPRIATENESS = "appropriateness";
    String SP_STAR_DATA = "SP_STAR_DATA";
    /**
     * The extra key is the single letter "c", so any other extra named "c" in the same intent
     * overwrites it.
     */
    String INTENT_KEY_CITY = "c";
    String INTENT_KEY_LOCATION = "location";
    String IS_HOME_ADD = "isHomeAdd";
    String INTENT_KEY_PROV = "PROV";
    String INTENT_KEY_TOWN = "TOWN";
    String INTENT_KEY_STYLE = "style";
    String SP_DO_EVENT_SET_WALLPAPER = "do_event_set_wallpaper";
    String SP_DO_EVENT_SET_WIDGET = "do_event_set_widget";
    /**
     * These ints carry no unit in their names; POP_AD_DELAY is 20 times POP_AD_CHECK_INTERVAL
     * (20000 / 1000).
     */
    int POP_AD_DELAY = 20000;
    int POP_AD_CHECK_INTERVAL = 1000;
    int POP_CHECK_INTERVAL = 1000;
    int delay_show_pop_ad = 3;
    String LOCK_4_SHOW_THREE = "LOCK_4_SHOW_THREE";
    String GONE_LOCAK_BAIDU_AD = "GONE_LOCAK_BAIDU_AD";
    String SP_LOCK_SETTINGS = "lock_settings";
    /**
     * Shares the "_v48" suffix with SP_LAST_WEATHER_TIME_WEATHER.
     */
    String WEATHER_DATA = "WEATHER_DATA_v48";
    String SP_AD_CONFIG_DATA = "SP_AD_CONFIG_DATA";
    String BLACK_LIST_FOR_INSTALL_GUIDE = "black_list_for_install_guide";
    String PLAY_NETWORK = "network";
    String PLAY_MUTE = "mute";
    /**
     * Not a compile-time constant: reading it runs Environment.getExternalStorageDirectory() and
     * App.getInstance() during interface initialization, so App.getInstance() must already return
     * an instance by then. For storage root /storage/emulated/0 and package name p, the result is
     * /storage/emulated/0/p, with no trailing slash.
     */
    String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+ App.getInstance().getPackageName();
    /**
     * Starts and ends with a slash, so APP_ROOT_PATH + DOWNLOAD_DIR gives exactly one separator on
     * each side of the directory name.
     */
    String DOWNLOAD_DIR = "/downlaod/";
    /**
     * KEY_RINGTONE and SP_KEY_RINGTONE hold the same string, as do the two index constants below,
     * so either name addresses the same entry in a given store or bundle.
     */
    String KEY_RINGTONE = "key_ringtone";
    String SP_KEY_RINGTONE = "key_ringtone";
    String KEY_RINGTONE_INDEX = "key_ringtone_index";
    String SP_KEY_RINGTONE_INDEX = "key_ringtone_index";
    String SP_KEY_RINGTONE_LIST = "key_ringtone_list";
    String IS_FIRST_IN_CALENDAR_ACTIVITY = "IS_FIRST_IN_CALENDAR_ACTIVITY";
    String IS_TEST_ENV = "is_test_evn";
    String EXPLAIN_DREAMS_AD_TIME = "explain_dreams_ad_time";
    String ENABLE_USER_CONTROL = "enable_user_control";
    String ENABLE_DETAIL_PAGE = "enable_detail_page";
    String DETAIL_PAGE_MUTED = "detail_page_muted";
    String EXPLAIN_INDEX = "explain_index";

    String INTENT_VALUE_LITTER_VIDEO = "LitterVideo";
    String INTENT_KEY_HAS_VIDEO_AD = "has_video_ad";
    String INTENT_KEY_IS_YI = "is_yi";
    /**
     * The stored key is "IS_FIRST_IN" whatever the field is called; a different value would lose
     * the saved policy state.
     */
    String IS_USER_NOT_AGREE_POLICY_YET = "IS_FIRST_IN";

    String NEED_COVER = "need_cover";
    String NEED_PROGRESS = "need_progress";
    String WATER_NO_TODAY = "WATER_NO_TODAY";
    String WATER_NO = "WATER_NO";
    String WATER_NO_TODAY_DATE = "WATER_NO_TODAY_DATE";

    /**
     * The value ends with a slash, so anything appended to it forms a path segment under it.
     */
    String NOTIFY_LINK_DEFAULT = "https://notify.example/default/";
}
