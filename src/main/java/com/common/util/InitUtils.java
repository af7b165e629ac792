/*
 * Startup and configuration helpers for the calendar app. handlerstartIndex fetches the
 * start-index payload, and its byte handler caches the payload to start_data.bin; loadLocalData
 * replays that file or a bundled asset. All three paths go through parseStartIndexBuiltIn, which
 * spreads one StartIndex into LitePal rows, shared preferences and static fields on App.
 * Third-party entries written by saveThirdParty are read back by createData, initThirdData and the
 * two grid setup methods, so those reads only see new data after a save has run. The remaining
 * methods fill static maps and lists on App, map lucky-day names for display and analytics, fetch
 * zodiac readings with a per-day cache and a bundled fallback, and start the notification service.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.Ui;
import com.common.bean.ExplainIdType;
import com.common.bean.GridItemBean;
import com.common.bean.Holiday;
import com.common.bean.NewsInfo;
import com.common.bean.OwnAdDaoEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.common.notify.StayNotifyService;
import com.common.umeng.UmengUtils;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quarevex.infoflow.DisplayText;
import com.quarevex.net.LockQuotes;
import com.quarevex.net.NewsUrl;
import com.quarevex.net.NotifyStyle;
import com.quarevex.net.ProtoUtil;
import com.quarevex.net.StartIndex;
import com.quarevex.net.ThirdPartyControlVo;
import com.quarevex.net.Zodiac;
import com.quarevex.net.api.NetEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.GridImageAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindListView;
import com.quarevex.wealthcalendar.R;

import app.constants.AppConfig;
import app.mirevel.AdConfigManager;
import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class InitUtils {
    public static final String TAG = "InitUtils";
    /**
     * Traditional-term to common-name table, built lazily by jiRiInit on the first replacejiRi
     * call and kept for the process lifetime.
     */
    private static HashMap<String, String> jirimapping;

    /**
     * Builds one FindData per stored ThirdpartyEntity at this location that is not in the closed
     * state and has a title, a first icon and a first link. It returns an empty list when nothing
     * qualifies and keeps the query's order.
     */
    public static List<FindListView.FindData> createData(String location) {
        List<FindListView.FindData> dataList = new ArrayList<>();
        List<ThirdpartyEntity> all = LitePal.where("location = ?", location).find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(all)) {
            for (ThirdpartyEntity entity : all) {
                String title = entity.getTitle();
                List<String> icon = entity.getIcon();
                List<String> link = entity.getLink();
                // A null state is not equal to the closed literal, so entries without a state are
                // kept.
                if (!"关闭".equals(entity.getState())) {
                    // The && chain short-circuits, so icon.get(0) and link.get(0) are only reached
                    // after their lists passed the emptiness check.
                    if (!(OtherUtils.isEmpty(title)) &&
                            !(OtherUtils.isEmpty(icon)) &&
                            !(OtherUtils.isEmpty(link)) &&
                            !(OtherUtils.isEmpty(icon.get(0)))
                            && !(OtherUtils.isEmpty(link.get(0)))) {
                        dataList.add(new FindListView.FindData(entity));
                    }
                }
            }
        }
        return dataList;
    }


    /**
     * 名称  说明id
     * 结婚 3948
     * 订婚 3949
     * 出行 3950
     * 搬家 3951
     * 装修 3952
     * 求子 3953
     * 动土 3954
     * 入宅 3955
     * 会亲友 3956
     * 买房 3957
     * 祈福 3958
     * 开业 3959
     * 订盟 3960
     * 盖屋 3961
     * 签约合同 3962
     */

    public static void eventId(String jiri_code) {
        // A null jiri_code makes this string switch throw a NullPointerException, and any name
        // without a case sends no event. The "签约" case reports the contract label with id 3962,
        // matching the key used in gethuangliyijiList rather than the longer name in the table
        // above.
        switch (jiri_code) {
            case "结婚":
                UmengUtils.onEventAndDot("3948", "首页吉日-结婚\t3948\t");
                break;
            case "订婚":
                UmengUtils.onEventAndDot("3949", "首页吉日-订婚\t3949\t");
                break;
            case "出行":
                UmengUtils.onEventAndDot("3950", "首页吉日-出行\t3950\t");
                break;
            case "搬家":
                UmengUtils.onEventAndDot("3951", "首页吉日-搬家\t3951\t");
                break;
            case "装修":
                UmengUtils.onEventAndDot("3952", "首页吉日-装修\t3952\t");
                break;
            case "求子":
                UmengUtils.onEventAndDot("3953", "首页吉日-求子\t3953\t");
                break;
            case "动土":
                UmengUtils.onEventAndDot("3954", "首页吉日-动土\t3954\t");
                break;
            case "入宅":
                UmengUtils.onEventAndDot("3955", "首页吉日-入宅\t3955\t");
                break;
            case "会亲友":
                UmengUtils.onEventAndDot("3956", "首页吉日-会亲友\t3956\t");
                break;
            case "买房":
                UmengUtils.onEventAndDot("3957", "首页吉日-买房\t3957\t");
                break;
            case "祈福":
                UmengUtils.onEventAndDot("3958", "首页吉日-祈福\t3958\t");
                break;
            case "开业":
                UmengUtils.onEventAndDot("3959", "首页吉日-开业\t3959\t");
                break;
            case "订盟":
                UmengUtils.onEventAndDot("3960", "首页吉日-订盟\t3960\t");
                break;
            case "盖屋":
                UmengUtils.onEventAndDot("3961", "首页吉日-盖屋\t3961\t");
                break;
            case "签约":
                UmengUtils.onEventAndDot("3962", "首页吉日-签订合同\t3962\t");
                break;
        }
    }

    /**
     * Scans the 365 days starting today and sorts each day's holiday name into five lists, each
     * entry holding a name, a "M月D日" label and the day offset. Days with no holiday name are
     * skipped entirely, including their solar term.
     */
    public static void getHolidayList() {
        List<Holiday> nonSolarTermHolidays = new ArrayList<>();
        List<Holiday> knownHolidays = new ArrayList<>();
        List<Holiday> allHolidays = new ArrayList<>();
        List<Holiday> traditionHolidays = new ArrayList<>();
        List<Holiday> solarTermHolidays = new ArrayList<>();
        GregorianCalendar calendar1 = new GregorianCalendar();
        int currentYear = calendar1.get(Calendar.YEAR);
        for (int i = 0; i < 365; i++) {
            // A fresh calendar plus i days per iteration lets the dates roll into the next year.
            // For example, i = 10 from March 5 gives March 15, labelled "3月15日" with offset 10.
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DAY_OF_MONTH, i);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added for the label.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String holiday = OtherUtils.getHoliday(year, month, day);
            String traditionFestival = OtherUtils.getTraditionFestival(year, month, day);
            String solarTerm = OtherUtils.getSolarTermFestival(year, month, day);
            if (!TextUtils.isEmpty(holiday)) {
                if (LunarCalendar.getInstance().getContainsKey(holiday)) {
                    knownHolidays.add(new Holiday(holiday, month + "月" + day + "日", i));
                }
                if (!TextUtils.isEmpty(traditionFestival)) {
                    // Names match when they are equal or when either contains the other, so a
                    // festival name that is part of a longer holiday name still counts.
                    if (holiday.equals(traditionFestival) || holiday.contains(traditionFestival) || traditionFestival.contains(holiday)) {
                        traditionHolidays.add(new Holiday(holiday, month + "月" + day + "日", i));
                    }
                }
                if (!TextUtils.isEmpty(solarTerm)) {
                    solarTermHolidays.add(new Holiday(solarTerm, month + "月" + day + "日", i));
                }
                // When solarTerm is empty, every holiday differs from it and is added here.
                if (!holiday.equals(solarTerm)) {
                    nonSolarTermHolidays.add(new Holiday(holiday, month + "月" + day + "日", i));
                }
                allHolidays.add(new Holiday(holiday, month + "月" + day + "日", i));
            }
        }
        // Each App list is replaced only when CollectionUtils.isNotEmpty accepts it. Otherwise the previous list stays.
        if (CollectionUtils.isNotEmpty(nonSolarTermHolidays)) {
            App.nonSolarTermHolidays = nonSolarTermHolidays;
        }
        if (CollectionUtils.isNotEmpty(knownHolidays)) {
            App.knownHolidays = knownHolidays;
        }
        if (CollectionUtils.isNotEmpty(allHolidays)) {
            App.allHolidays = allHolidays;
        }
        if (CollectionUtils.isNotEmpty(traditionHolidays)) {
            App.traditionHolidays = traditionHolidays;
        }
        if (CollectionUtils.isNotEmpty(solarTermHolidays)) {
            App.solarTermHolidays = solarTermHolidays;
        }
    }

    /**
     * Returns a new list of the eight voice names each call. The names are the same keys that
     * initvoiceBitmapMap and initvoiceMap fill, so a name picked from this list finds an icon and
     * a sound.
     */
    public static List<String> getList() {
        List<String> voiceList = new ArrayList<>();
        voiceList.add("默认");
        voiceList.add("金币声");
        voiceList.add("可爱音");
        voiceList.add("甜美音");
        voiceList.add("知性音");
        voiceList.add("浑厚音");
        voiceList.add("粤语音");
        voiceList.add("叮咚音");
        return voiceList;
    }

    /**
     * Returns "" when no SIM operator code is available, otherwise one of three carrier names
     * chosen by matching the SIM's MCC+MNC code against the listed values, and "other" for any
     * unlisted code.
     */
    public static String getOperator(Context context) {
        if (!hasSim(context)) {
            return "";
        }
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        String providersName = "other";
        if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009")) {
            providersName = "中国联通";
        } else if (operator.equals("46000") || operator.equals("46002") || operator.equals("46004") || operator.equals("46007")) {
            providersName = "中国移动";
        } else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
            providersName = "中国电信";
        }
        return providersName;
    }

    /**
     * Treats an empty or null operator code from TelephonyManager as no usable SIM.
     */
    private static boolean hasSim(Context context) {
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        return !TextUtils.isEmpty(operator);
    }

    /**
     * Uses today's ZODIAC_TODAY list cached for this sign when one exists. Otherwise it fetches.
     * Callers receive the full list in the cached and fetched cases, but exactly four entries in
     * the fallback, ordered today, week, month, year.
     */
    public static void getZodiacList(final ZodiacCallback callback, final String code) {
        // Cache key is per sign code, so each sign has its own daily entry. The cast is unchecked
        // and relies on the TypeToken type used for deserialising.
        List<Zodiac> zodiacList = (List<Zodiac>) MyUtil.getTodayData("ZODIAC_TODAY" + code, new TypeToken<List<Zodiac>>() {
        }.getType());
        if (zodiacList == null) {
            // The "all" request is made only on a cache miss, and the callback runs later on the
            // network callback's thread.
            NetApi.getZodiacLabel(code, "all", new ResultCallback<List<Zodiac>>() {
                @Override
                public void onSucc(List<Zodiac> list) {
                    if (ObjectUtils.isNotEmpty(list)) {
                        // Only a list accepted by ObjectUtils.isNotEmpty is cached, so a rejected response is fetched
                        // again next time.
                        MyUtil.saveTodayData("ZODIAC_TODAY" + code, list);
                        Zodiac[] z = new Zodiac[list.size()];
                        callback.callback(list.toArray(z));
                    } else {
                        // Neither the fallback path nor the error path saves anything, so the next
                        // call fetches again.
                        Zodiac[] zodiacs = new Zodiac[4];
                        Zodiac z1 = OtherUtils.jsonToBean(AppUtils.getZodiac("今日-" + code), Zodiac.class);
                        Zodiac z2 = OtherUtils.jsonToBean(AppUtils.getZodiac("本周-" + code), Zodiac.class);
                        Zodiac z3 = OtherUtils.jsonToBean(AppUtils.getZodiac("本月-" + code), Zodiac.class);
                        Zodiac z4 = OtherUtils.jsonToBean(AppUtils.getZodiac("本年-" + code), Zodiac.class);
                        zodiacs[0] = z1;
                        zodiacs[1] = z2;
                        zodiacs[2] = z3;
                        zodiacs[3] = z4;
                        callback.callback(zodiacs);
                    }

                }

                @Override
                public void onError(String msg) {
                    LogUtils.e(msg);

                    // Errors only log the message and then build the same four-entry fallback as
                    // an empty response.
                    Zodiac[] zodiacs = new Zodiac[4];
                    Zodiac z1 = OtherUtils.jsonToBean(AppUtils.getZodiac("今日-" + code), Zodiac.class);
                    Zodiac z2 = OtherUtils.jsonToBean(AppUtils.getZodiac("本周-" + code), Zodiac.class);
                    Zodiac z3 = OtherUtils.jsonToBean(AppUtils.getZodiac("本月-" + code), Zodiac.class);
                    Zodiac z4 = OtherUtils.jsonToBean(AppUtils.getZodiac("本年-" + code), Zodiac.class);
                    zodiacs[0] = z1;
                    zodiacs[1] = z2;
                    zodiacs[2] = z3;
                    zodiacs[3] = z4;
                    callback.callback(zodiacs);
                }
            });
        } else {
            // toArray with an array of exactly the list's size fills and returns that array.
            Zodiac[] z = new Zodiac[zodiacList.size()];
            callback.callback(zodiacList.toArray(z));
        }

    }


    /**
     * Requests the start index asynchronously. On success it applies the payload, refreshes the
     * home news info from the home-page entry in App.newsUrlMap, and routes the start-jump value.
     * When CalendarActivity is running it handles the jump now; otherwise the value goes to
     * App.isCeshiChannel.
     */
    public static void handlerstartIndex(final Activity context) {
        NetApi.getStartIndex(new ResultCallback<StartIndex>() {
            @Override
            public void onSucc(StartIndex app) {
                //解析数据，包括内置数据
                parseStartIndexBuiltIn(app);

                loadHomeTabIcon(context,app);

                LogUtils.i(InitUtils.TAG,MyGson.toJson(app));
                // Runs after parseStartIndexBuiltIn, so the map lookup sees this response's news
                // URLs when it carried any.
                InitUtils.saveHomeNewsInfo(AppUtils.transToNewsInfo("首页",App.newsUrlMap.get("首页")));

                CalendarActivity instance = CalendarActivity.instance;
                if (instance != null && app.getUidVo() != null) {
                    instance.handleLaunchTarget(app.getUidVo().getStartJump());
                } else if (app.getUidVo() != null) {
                    App.isCeshiChannel(app.getUidVo().getStartJump());
                }

            }

            @Override
            public void onSucc(StartIndex startIndex, byte[] bytes) {
                if (startIndex.getUidVo() != null && startIndex.getUidVo().getConfigurationVos() != null && startIndex.getUidVo().getConfigurationVos().size() > 0){
                    FileUtils.saveBytesToFile(getStartDataFile(), bytes);
                }
                super.onSucc(startIndex, bytes);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(TAG,msg);
                // An error message containing "1003" keeps the home news from the current URL map,
                // and any other error falls back to the default news info. saveHomeNewsInfo
                // ignores a null result in either branch.
                if (!TextUtils.isEmpty(msg) && msg.contains("1003")){
                    InitUtils.saveHomeNewsInfo(AppUtils.transToNewsInfo("首页",App.newsUrlMap.get("首页")));
                }else {
                    InitUtils.saveHomeNewsInfo(AppUtils.getDefaultNewsInfo());
                }
            }
        });
    }

    private static void loadHomeTabIcon(final Activity context,final StartIndex app) {
    }

    /**
     * 解析数据，保存到本地缓存
     *
     * @param app 网络请求对象
     */
    public static void parseStartIndexBuiltIn(StartIndex app) {
        // Applies a StartIndex in a fixed order. When the third-party list is missing or its code
        // is nonzero, saving an empty list deletes every stored third-party row.
        if (app.getThirdPartyControlList() != null && app.getThirdPartyControlList().getThirdPartyControlVos() != null && app.getThirdPartyControlList().getCode() == 0) {
            saveThirdParty(app.getThirdPartyControlList().getThirdPartyControlVos());
            //保存通知栏配置
            List<ThirdpartyEntity> find = LitePal.where("location = ?", "通知栏").find(ThirdpartyEntity.class);
            if (!OtherUtils.isEmpty(find)) {
                ThirdpartyEntity data = find.get(0);
                if (data != null && !OtherUtils.isEmpty(data.getIcon()) && !OtherUtils.isEmpty(data.getLink())) {
                    SPUtils sp = SPUtils.getInstance();
                    // The state is written whenever icon and link exist. The link, ad flags,
                    // images and name are written only when the state is not closed, so a closed
                    // state leaves the earlier values in preferences.
                    sp.put("notify_link_state", data.getState());
                    if (!"关闭".equals(data.getState())) {
                        sp.put("notify_link", data.getLink().get(0));
                        sp.put("notify_link_has_in_ad", data.hasInAd());
                        sp.put("notify_link_has_out_ad", data.hasOutAd());
                        sp.put("notify_link_img_n", data.getTag());
                        sp.put("notify_link_img_s", data.getIcon().get(0));
                        sp.put("notify_link_name", data.getTitle());
                    }
                }
            }

        } else {
            saveThirdParty(new ArrayList<>());
        }
        // Own-ad rows are replaced only when the list is present with code 0; otherwise the
        // previous rows stay.
        if (app.getOwnAdList() != null && app.getOwnAdList().getOwnAd() != null && app.getOwnAdList().getCode() == 0) {
            saveOwnAd(app.getOwnAdList().getOwnAd());
        }

        if (app.getAppUpgradeInfo() != null){
            CalendarActivity instance = CalendarActivity.instance;
            // With no running activity, the upgrade info is kept on App for later handling;
            // otherwise the activity handles it immediately.
            if (instance == null){
                App.appUpgradeInfo = app.getAppUpgradeInfo();
            }else {
                OtherUtils.dealUpgradeInfo(instance,app.getAppUpgradeInfo());
            }
        }
        // Called on every apply, whatever uidVo holds; loadDataInCache and loadDataInAssets read
        // hasAdEntities right after this step.
        AdConfigManager.getInstance().updateConfig(app.getUidVo());

        App.dynamicParameter.init(app.getKv());

        if (app.getLockQuotes() != null) {
            LockQuotes lockQuotes = app.getLockQuotes();
            // null2Length0 turns a null quote or time into "" so the preference is always a
            // string.
            SPUtils.getInstance("LOCK").put("LOCK_CONTENT", StringUtils.null2Length0(lockQuotes.getQuotes()));
            SPUtils.getInstance("LOCK").put("LOCK_CONTENT_DAY", StringUtils.null2Length0(lockQuotes.getCreateTime()));
        }

        //缓存到内存
        if (app.getNewsUrl() != null) {
            // The map is rebuilt only when the response has news URLs, keyed by location name, so
            // a later duplicate name overwrites an earlier one.
            App.newsUrlMap = new HashMap<>();
            for (NewsUrl newsUrl : app.getNewsUrl()) {
                newsUrl.reductionLike();
                App.newsUrlMap.put(newsUrl.getLocationName(), newsUrl);
            }
        }

        // The short-video entry leads to one of three outcomes: a multi-link type marks the news
        // ready, any other type is applied, and an absent or unconvertible entry resets the state.
        // These are the same outcomes as in loadShowVideoTab.
        if (App.newsUrlMap.containsKey("小视频10007")) {
            NewsInfo newsInfo = AppUtils.transToNewsInfo("小视频10007", App.newsUrlMap.get("小视频10007"));
            if (newsInfo != null) {
                if ("多链接".equals(newsInfo.getType())) {
                    App.getInstance().markNewsReady(newsInfo);
                } else {
                    App.getInstance().applyNewsInfo(newsInfo);
                }
            } else {
                App.getInstance().resetNewsState();
            }
        } else {
            App.getInstance().resetNewsState();
        }

    }

    /**
     * Fetches third-party controls for the current channel and replaces the stored rows. Errors
     * are ignored, so the old rows stay.
     */
    public static void getThirdParty() {
        NetApi.getThirdPartyControls(AppUtils.getChannelName(), new ResultCallback<List<ThirdPartyControlVo>>() {
            @Override
            public void onSucc(List<ThirdPartyControlVo> thirdPartyControlVos) {
                saveThirdParty(thirdPartyControlVos);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    /**
     * A null list leaves the stored rows untouched. Any other list, including an empty one,
     * deletes every ThirdpartyEntity row before saving the new ones, so the table holds exactly
     * this list.
     */
    public static void saveThirdParty(List<ThirdPartyControlVo> thirdPartyControlVos) {
        if (thirdPartyControlVos == null) {
            return;
        }
        List<ThirdpartyEntity> thirdpartyList = new ArrayList<>();
        for (ThirdPartyControlVo vo : thirdPartyControlVos) {
            ThirdpartyEntity thirdpartyEntity = new ThirdpartyEntity(vo.getTag(), vo.getAdvertisingType(), vo.getIsShuffling(), vo.getLocation(), vo.getTitle(), vo.getChannel(), vo.getState(), vo.getIcon(), vo.getLink(), vo.getInAd(),vo.getOutAd(),vo.getAdvertising(),vo.getOutAdvertising());
            thirdpartyList.add(thirdpartyEntity);
        }
        LitePal.deleteAll(ThirdpartyEntity.class);
        LitePal.saveAll(thirdpartyList);

    }

    /**
     * Replaces the stored own-ad rows with the fetched list; on error the old rows stay.
     */
    public static void updateOwnAdInfo() {
        NetApi.getOwnAds(new ResultCallback<List<com.quarevex.net.OwnAd>>() {
            @Override
            public void onSucc(List<com.quarevex.net.OwnAd> s) {
                saveOwnAd(s);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    /**
     * Replays the cached start_data.bin by parsing it as a NetEntity.StartIndex protobuf, copying
     * it into a StartIndex and applying it. It returns whether ad entities exist afterwards, and
     * false when the file is missing or fails to parse; a parse failure is only printed.
     */
    public static boolean loadDataInCache() {
        try {
            byte[] buf = FileUtils.getBytesFromFile(getStartDataFile());
            if (buf != null) {
                LogUtils.i(TAG,"加载缓存数据");
                NetEntity.StartIndex responseEntity = NetEntity.StartIndex.parseFrom(buf);
                StartIndex startIndex = new StartIndex();
                ProtoUtil.fromProtoV3(responseEntity, startIndex);
                parseStartIndexBuiltIn(startIndex);
                return AdConfigManager.getInstance().hasAdEntities();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean loadDataInAssets(int index) {
        try {
            // Index 0 selects the "ad_28.bin" asset and every other index selects "ad_21.bin",
            // both prefixed with AppConfig.assetPrefix and an underscore.
            String file_name = AppConfig.assetPrefix+"_"+ (index == 0 ? "ad_28.bin" : "ad_21.bin");
            LogUtils.i(TAG,"加载内置数据 file_name="+file_name);
            byte[] buf = FileUtils.getBytesFromAssets(file_name);
            if (buf != null) {
                NetEntity.StartIndex responseEntity = NetEntity.StartIndex.parseFrom(buf);
                StartIndex startIndex = new StartIndex();
                ProtoUtil.fromProtoV3(responseEntity, startIndex);
                parseStartIndexBuiltIn(startIndex);
                return AdConfigManager.getInstance().hasAdEntities();
            } else {
                Log.e(TAG, "内置数据加载失败");
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // Reached when the asset is missing or unparsable, so the result reflects whatever ad
        // configuration was already loaded.
        return AdConfigManager.getInstance().hasAdEntities();
    }

    /**
     * The bundled asset is applied only when the cache did not yield ad entities. When the cache
     * parsed but had no ads, both payloads are applied in turn and the asset's values win.
     */
    public static void loadLocalData(int index) {
        if (!loadDataInCache()) {
            loadDataInAssets(index);
        }
    }

    /**
     * Resolves the short-video tab through AppUtils callbacks with the same three outcomes as in
     * parseStartIndexBuiltIn; errors change nothing.
     */
    public static void loadShowVideoTab() {
        AppUtils.handleNewsUrl("小视频10007", new AppUtils.NewsCallbackEx() {
            @Override
            public void closeH5() {
                App.getInstance().resetNewsState();
            }

            @Override
            public void multipleH5(NewsInfo newsInfo) {
                App.getInstance().markNewsReady(newsInfo);
            }

            @Override
            public void singleH5(NewsInfo newsInfo) {
                App.getInstance().applyNewsInfo(newsInfo);
            }

            @Override
            public void onError(Throwable e, NewsInfo newsInfo) {
            }
        });
    }

    /**
     * On first use this stores today's date. On later calls where ObjectUtils.isNotEmpty accepts the stored date and
     * it is not today, the oldUser flag is written. Nothing here clears that flag.
     */
    public static void obtainInstallDate() {
        // Dates are compared as strings produced by DateUtils.datetoStr, so the install date only
        // matches on the same calendar day in that format.
        String installDate = SPUtils.getInstance().getString("INSTALL_DATE");
        String today = DateUtils.datetoStr(new Date());
        if (ObjectUtils.isNotEmpty(installDate)) {
            //安装日期不是今天即为老用户
            if (!today.equals(installDate)) {
                FileUtils.writeOldOrNewUserFlag("oldUser");
            }
        } else {
            SPUtils.getInstance().put("INSTALL_DATE", DateUtils.datetoStr(new Date()));
        }
    }

    /**
     * One path is shared by the writer in handlerstartIndex and the reader in loadDataInCache, and
     * it lies in the app's internal files directory.
     */
    private static String getStartDataFile() {
        return new File(App.getInstance().getFilesDir().getAbsolutePath(), "start_data.bin").getAbsolutePath();
    }

    /**
     * Replaces every OwnAdDaoEntity row with one entity per downloaded ad, deleting before saving
     * so that no old rows remain.
     */
    private static void saveOwnAd(List<com.quarevex.net.OwnAd> owns) {
        List<OwnAdDaoEntity> modes = new ArrayList<>();
        for (com.quarevex.net.OwnAd own : owns) {
            modes.add(new OwnAdDaoEntity(own));
        }
        LitePal.deleteAll(OwnAdDaoEntity.class);
        LitePal.saveAll(modes);
    }

    /**
     * Runs packDataBase on a new background thread and returns at once, with no signal when
     * packing finishes.
     */
    public static void saveExplainDb() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.packDataBase(App.getInstance());
            }
        }).start();

    }

    /**
     * Fills rv with a grid of col columns from the location's third-party items, with nested
     * scrolling off and type passed to GridImageAdapter. When there are no items it hides the view
     * and sets no adapter.
     */
    public static void initFind1(int type,int col, FragmentActivity context, RecyclerView rv, String location, BaseRecyclerAdapter.OnItemClickListener listener) {
        List<GridItemBean> list = initThirdData(location);
        if (list.size() > 0) {
            Ui.setVisibility(rv, View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(context, col));
            rv.setNestedScrollingEnabled(false);
            BaseRecyclerAdapter adapter = new GridImageAdapter(context,type,list);
            adapter.attachTo(rv);
            adapter.setOnItemClickListener(listener);
        } else {
            Ui.setVisibility(rv, View.GONE);
        }
    }

    /**
     * Same flow as initFind1, but with a fixed four-column grid and HuangLiLuckAdapter using the
     * third-link item layout; nested scrolling is left unchanged.
     */
    public static void initRvGrid(FragmentActivity context, RecyclerView rv, String location, BaseRecyclerAdapter.OnItemClickListener listener) {
        List<GridItemBean> items = initThirdData(location);
        if (items.size() > 0) {
            Ui.setVisibility(rv, View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(context, 4));
            BaseRecyclerAdapter adapter = new HuangLiLuckAdapter(context,R.layout.item_rv_third_link_discover, items);
            adapter.attachTo(rv);
            adapter.setOnItemClickListener(listener);
        } else {
            Ui.setVisibility(rv, View.GONE);
        }
    }

    /**
     * Converts the stored entries at a location into grid items, using "" for a missing icon or
     * link. It returns an empty list when the table has no data.
     */
    public static List<GridItemBean> initThirdData(String location) {
        List<ThirdpartyEntity> all1 = LitePal.where("location = ?", location).find(ThirdpartyEntity.class);
        List<GridItemBean> items = new ArrayList<>();
        if (LitePal.hasData(ThirdpartyEntity.class) && all1 != null) {
            for (ThirdpartyEntity entity : all1) {
                List<String> icon = entity.getIcon();
                List<String> link = entity.getLink();
                String imgPath = OtherUtils.isEmpty(icon) ? "" : icon.get(0);
                String url = OtherUtils.isEmpty(link) ? "" : link.get(0);
                // Closed entries are skipped only while App.adClosed is true. Otherwise
                // they are shown. A null state counts as not closed.
                if ("关闭".equals(entity.getState()) && App.adClosed) {
                    continue;
                }
                // The sixth argument is true only when the entry's tag is non-empty; the last two
                // carry the in-ad and out-ad flags.
                GridItemBean item = new GridItemBean(0, imgPath, entity.getTitle(), entity.getTag(), true, OtherUtils.isNotEmpty(entity.getTag()), url,entity.hasInAd(),entity.hasOutAd());
                items.add(item);

            }
        }
        return items;
    }

    /**
     * Replaces App.voiceIconMap with one drawable per voice name, using the same eight keys as
     * getList.
     */
    public static void initvoiceBitmapMap() {
        App.voiceIconMap = new HashMap<>();
        App.voiceIconMap.put("默认", R.drawable.red_icon_1_personalized);
        App.voiceIconMap.put("金币声", R.drawable.red_icon_2_personalized);
        App.voiceIconMap.put("可爱音", R.drawable.red_icon_3_personalized);
        App.voiceIconMap.put("甜美音", R.drawable.red_icon_4_personalized);
        App.voiceIconMap.put("知性音", R.drawable.red_icon_5_personalized);
        App.voiceIconMap.put("浑厚音", R.drawable.red_icon_6_personalized);
        App.voiceIconMap.put("粤语音", R.drawable.red_icon_7_personalized);
        App.voiceIconMap.put("叮咚音", R.drawable.red_icon_8_personalized);
    }

    /**
     * Replaces App.voiceSoundMap with one raw sound resource per voice name, using the same eight
     * keys as getList.
     */
    public static void initvoiceMap() {
        App.voiceSoundMap = new HashMap<>();
        App.voiceSoundMap.put("默认", R.raw.v1);
        App.voiceSoundMap.put("金币声", R.raw.v2);
        App.voiceSoundMap.put("可爱音", R.raw.v3);
        App.voiceSoundMap.put("甜美音", R.raw.v4);
        App.voiceSoundMap.put("知性音", R.raw.v5);
        App.voiceSoundMap.put("浑厚音", R.raw.v6);
        App.voiceSoundMap.put("粤语音", R.raw.v7);
        App.voiceSoundMap.put("叮咚音", R.raw.v8);
    }


    /**
     * Names here use the same strings as the eventId cases. The list order is not the id order,
     * since the fifth entry has id 18.
     */
    public static List<ExplainIdType> gethuangliyijiList() {
        List<ExplainIdType> huangliyijiList = new ArrayList<>();
        huangliyijiList.add(new ExplainIdType("结婚", 1L));
        huangliyijiList.add(new ExplainIdType("订婚", 2L));
        huangliyijiList.add(new ExplainIdType("出行", 3L));
        huangliyijiList.add(new ExplainIdType("搬家", 4L));
        huangliyijiList.add(new ExplainIdType("装修", 18L));
        huangliyijiList.add(new ExplainIdType("求子", 5L));
        huangliyijiList.add(new ExplainIdType("动土", 6L));
        huangliyijiList.add(new ExplainIdType("入宅", 7L));
        huangliyijiList.add(new ExplainIdType("会亲友", 8L));
        huangliyijiList.add(new ExplainIdType("买房", 9L));
        huangliyijiList.add(new ExplainIdType("祈福", 10L));
        huangliyijiList.add(new ExplainIdType("开业", 11L));
        huangliyijiList.add(new ExplainIdType("订盟", 12L));
        huangliyijiList.add(new ExplainIdType("盖屋", 13L));
        huangliyijiList.add(new ExplainIdType("签约", 14L));
        return huangliyijiList;
    }

    /**
     * Returns a new list of news channel labels, each paired with its numeric id, in the order
     * shown.
     */
    public static List<DisplayText> getspinners() {
        List<DisplayText> spinners = new ArrayList<>();

        spinners.add(new DisplayText("娱乐", 1001));
        spinners.add(new DisplayText("体育", 1002));
        spinners.add(new DisplayText("财经", 1006));
        spinners.add(new DisplayText("汽车", 1007));
        spinners.add(new DisplayText("时尚", 1009));
        spinners.add(new DisplayText("文化", 1036));
        spinners.add(new DisplayText("科技", 1013));
        spinners.add(new DisplayText("推荐", 1022));
        spinners.add(new DisplayText("视频", 1057));
        spinners.add(new DisplayText("图集", 1068));
        spinners.add(new DisplayText("本地", 1080));
        return spinners;
    }

    /**
     * Replaces each traditional term found in jiri with its common name, going through keys in
     * insertion order. For example, "嫁娶 移徙" becomes "结婚 搬家". A null or blank input is returned
     * unchanged.
     */
    public static String replacejiRi(String jiri) {
        jiRiInit();
        if (jiri == null || jiri.trim().length() == 0) {
            return jiri;
        }
        Set<String> strings = jirimapping.keySet();
        for (String key : strings) {
            String value = jirimapping.get(key);
            if (jiri.contains(key)) {
                jiri = jiri.replace(key, value);
            }
        }
        return jiri;
    }

    /**
     * A LinkedHashMap keeps insertion order, so replacejiRi applies the replacements in the same
     * sequence every time.
     */
    private static void jiRiInit() {
        if (jirimapping == null) {
            jirimapping = new LinkedHashMap<>();
            jirimapping.put("嫁娶", "结婚");
            jirimapping.put("求嗣", "求子");
            jirimapping.put("冠笄", "成人礼");
            jirimapping.put("纳采", "订婚");
            jirimapping.put("进人口", "收养子女");
            jirimapping.put("纳财", "买房");
            jirimapping.put("开市", "开业");
            jirimapping.put("移徙", "搬家");
            jirimapping.put("修造", "装修");
            jirimapping.put("立券", "签约合同");
        }
    }

    /**
     * A null newsInfo is ignored and the previous App.newsInfo stays. Otherwise the info is stored
     * on App and pushed to the calendar fragment when the activity and fragment both exist.
     */
    private static void saveHomeNewsInfo(NewsInfo newsInfo) {
        if (newsInfo == null) {
            return;
        }
        App.newsInfo = newsInfo;
        LogUtils.i(TAG,MyGson.toJson(newsInfo));
        CalendarActivity instance = CalendarActivity.instance;
        if (instance != null && instance.calendarFragment != null){
            instance.calendarFragment.showNewsInfo(App.newsInfo);
        }
    }

    /**
     * 保存通知栏样式
     */
    public static void saveNotifStyle(List<NotifyStyle> notifyStyles) {
        // Stores the caller's list reference on App as is.
        App.notifyStyles = notifyStyles;
    }

    /**
     * On API 26 and above the service is started as a foreground service, which Android requires
     * to call startForeground shortly after starting; older versions use a plain start.
     */
    public static void startAllService(Context context){
        Intent intent = new Intent(context, StayNotifyService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }

    }
}
