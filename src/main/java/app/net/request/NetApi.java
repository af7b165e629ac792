/*
 * Each method maps one server endpoint to a typed result for a ResultCallback. Most build a
 * relative "api/v3/..." URL with query values concatenated in, then give HttpUtils.getProto a
 * ProtoCallback naming the generated response class. Single-object results pass a plain data class
 * so that ProtoCallback converts them by reflection, while list results override onProtoData and
 * convert each protobuf item with ProtoUtil.fromProtoV3. The two JSON calls, addFeedbackLog and
 * pingBaidu, first set an explicit Gson type on the callback. Results reach callers through
 * UiUtils.post, whether they come from the network or from the location cache.
 */
package app.net.request;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.BaseEntity;
import com.common.huangli.DateUtils;
import com.common.util.AppUtils;
import com.common.util.MyBlankjAppUtils;
import com.common.util.UiUtils;
import com.google.gson.reflect.TypeToken;
import com.quarevex.net.AppUpgradeInfo;
import com.quarevex.net.Audit;
import com.quarevex.net.Constellation;
import com.quarevex.net.Divination;
import com.quarevex.net.HotNewsList;
import com.quarevex.net.NewsUrl;
import com.quarevex.net.OwnAd;
import com.quarevex.net.ProtoUtil;
import com.quarevex.net.StartIndex;
import com.quarevex.net.ThirdPartyControlVo;
import com.quarevex.net.TodayImage;
import com.quarevex.net.WeatherEntity;
import com.quarevex.net.Zodiac;
import com.quarevex.net.api.NetEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import app.mirevel.AdConfigManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NetApi {
    /**
     * Uses the two-argument ProtoCallback, so there is no data class for reflection and
     * onProtoData must be overridden; without the override, the base version reports an error
     * instead of data.
     */
    public static void getThirdPartyControls(String channel,ResultCallback<List<ThirdPartyControlVo>> callback) {
        HttpUtils.getProto("api/v3/thirdParty?channel=" + channel, new ProtoCallback<List<ThirdPartyControlVo>, NetEntity.ThirdPartyControlList>(callback, NetEntity.ThirdPartyControlList.class) {
            @Override
            public void onProtoData(NetEntity.ThirdPartyControlList data) {

                List<ThirdPartyControlVo> thirdPartyControls = new ArrayList<>();
                // An empty list in the response gives an empty list to onSucc, not an error.
                for (NetEntity.ThirdPartyControlVo item : data.getThirdPartyControlVosList()) {
                    ThirdPartyControlVo thirdPartyControlVo = ProtoUtil.fromProtoV3(item, new ThirdPartyControlVo());
                    thirdPartyControls.add(thirdPartyControlVo);
                }

                callback.onSucc(thirdPartyControls);

            }

        });
    }

    /**
     * constellation and typeTime are placed into the query exactly as passed, without encoding.
     */
    public static void getConstellations(String constellation, String typeTime, ResultCallback<List<Constellation>> callback) {
        HttpUtils.getProto("api/v3/constellation?constellation=" + constellation + "&typeTime=" + typeTime,
            new ProtoCallback<List<Constellation>, NetEntity.ConstellationList>(callback,
                NetEntity.ConstellationList.class) {
                @Override
                public void onProtoData(NetEntity.ConstellationList data) {

                    List<Constellation> constellations = new ArrayList<>();
                    for (NetEntity.Constellation item : data.getConstellationList()) {
                        constellations.add(ProtoUtil.fromProtoV3(item, new Constellation()));
                    }

                    callback.onSucc(constellations);

                }

            });
    }

    /**
     * Single-object result: ProtoCallback creates a Divination and copies the fields from the
     * protobuf message into it, so no override is needed.
     */
    public static void getDivination(ResultCallback<Divination> callback) {
        HttpUtils.getProto("api/v3/divination",
            new ProtoCallback<>(callback, NetEntity.Divination.class, Divination.class));
    }

    /**
     * Results are kept per locationName in App.newsUrlMap, and a cache hit skips the network
     * entirely.
     */
    public static void getLocation(String locationName, String channel, ResultCallback<NewsUrl> callback) {
        if (App.newsUrlMap.containsKey(locationName)) {
            // The cached value is still posted rather than delivered inline, so callers receive
            // the result asynchronously on both paths.
            UiUtils.post(() -> callback.onSucc(App.newsUrlMap.get(locationName)));
            return;
        }
        Log.e("NetApi", "locationName=" + locationName);
        HttpUtils.getProto("api/v3/location?locationName=" + locationName + "&channel=" + channel,
            new ProtoCallback<NewsUrl, NetEntity.NewsUrl>(callback, NetEntity.NewsUrl.class, NewsUrl.class) {
                @Override
                public void onProtoData(NetEntity.NewsUrl data) {
                    NewsUrl newsUrl = new NewsUrl();
                    // The map entry is stored before reductionLike runs on newsUrl, and the
                    // callback receives newsUrl itself rather than the value returned by
                    // fromProtoV3.
                    App.newsUrlMap.put(locationName, ProtoUtil.fromProtoV3(data, newsUrl));
                    newsUrl.reductionLike();
                    callback.onSucc(newsUrl);
                }
            });

    }

    public static void getTodayImages(ResultCallback<List<TodayImage>> callback) {
        // Requests the window from one month before now up to now, with both dates formatted by
        // DateUtils.datetoStr.
        getTodayImagesByTime(DateUtils.datetoStr(DateUtils.lastNMonth(new Date(), 1)), DateUtils.datetoStr(DateUtils.lastNMonth(new Date(), 0)), callback);
    }

    public static void getTodayImagesByTime(String time1, String time2, ResultCallback<List<TodayImage>> callback) {
        HttpUtils.getProto("api/v3/todayBeautiful?createTime1=" + time1 + "&createTime2=" + time2,
            new ProtoCallback<List<TodayImage>, NetEntity.TodayImage>(callback, NetEntity.TodayImage.class) {
                @Override
                public void onProtoData(NetEntity.TodayImage data) {

                    List<TodayImage> images = new ArrayList<>();
                    for (NetEntity.ImageResult item : data.getResultList()) {
                        images.add(ProtoUtil.fromProtoV3(item, new TodayImage()));
                    }

                    callback.onSucc(images);

                }

            });
    }

    /**
     * Uses a 3-second connect timeout instead of the default 8, and sends the installed version
     * code as text, e.g. version code 42 becomes "version=42".
     */
    public static void getAuditState(String channel, ResultCallback<Audit> callback) {
        int versionCode = MyBlankjAppUtils.getAppVersionCode();
        String version = String.valueOf(versionCode);
        HttpUtils.getProtoWithTimeout("api/v3/auditState?channel=" + channel + "&version=" + version, 3,
            new ProtoCallback<>(callback, NetEntity.Audit.class, Audit.class));
    }

    public static void addFeedbackLog(Map<String, String> map, ResultCallback<String> callback) {
        // The TypeToken is created here with the concrete String argument. The default getType
        // builds its token inside the generic class, where T is only a type variable, so Gson
        // could not learn the data type from it.
        Type bean_type = new TypeToken<BaseEntity<String>>(){}.getType();
        callback.setType(bean_type);
        HttpUtils.postForm("feedbacklog/add", map,callback);
    }


    /**
     * The appName parameter carries the channel name from AppUtils, sent together with the version
     * code.
     */
    public static void getAppUpgrade(ResultCallback<AppUpgradeInfo> callback) {
        int versionCode = MyBlankjAppUtils.getAppVersionCode();
        String version = String.valueOf(versionCode);
        String appName = AppUtils.getChannelName();
        HttpUtils.getProto("api/v3/appUpgrade?appName=" + appName + "&version=" + version, new ProtoCallback<>(callback, NetEntity.AppUpgradeInfo.class, AppUpgradeInfo.class));
    }

    public static void getHotNews(ResultCallback<HotNewsList> callback) {
        HttpUtils.getProto("api/v3/queryHotNewsLimit", new ProtoCallback<>(callback, NetEntity.HotNewsList.class, HotNewsList.class));
    }

    public static void getStartIndex(ResultCallback<StartIndex> callback) {
        // The guid from AdConfigManager, the channel name and the version code are all appended to
        // the query without encoding.
        String guid = AdConfigManager.getInstance().getGuid();
        String channelName = AppUtils.getChannelName();
        int versionCode = MyBlankjAppUtils.getAppVersionCode();
        String version = String.valueOf(versionCode);
        HttpUtils.getProto("api/v3/startIndex?guid=" + guid + "&channel=" + channelName + "&version=" + version,new ProtoCallback<>(callback,NetEntity.StartIndex.class,StartIndex.class));
    }

    public static void getZodiacLabel(String zodiacName, String typeTime, ResultCallback<List<Zodiac>> callback) {
        // Falls back to "shu" when ObjectUtils.isNotEmpty rejects the name or the name is not in zodiac_array.
        // The two arrays are read by the same index, so they must keep the same length and order.
        String zodiac="shu";
        if(ObjectUtils.isNotEmpty(zodiacName)){
            String[] zodiaArray=App.getInstance().getResources().getStringArray(R.array.zodiac_array);
            String[] zodiacPinyinArray=App.getInstance().getResources().getStringArray(R.array.zodiac_pinyin_array);
            for(int i=0;i<zodiaArray.length;i++){
                if(zodiaArray[i].equals(zodiacName)){
                    zodiac=zodiacPinyinArray[i];
                    break;
                }
            }
        }
        // The query always carries a zodiac value, either the matched pinyin entry or the default.
        HttpUtils.getProto("api/v3/labelZodiac?zodiac=" + zodiac + "&typeTime=" + typeTime,
            new ProtoCallback<List<Zodiac>, NetEntity.Zodiac>(callback, NetEntity.Zodiac.class) {
                @Override
                public void onProtoData(NetEntity.Zodiac data) {

                    List<Zodiac> zodiacs = new ArrayList<>();
                    for (NetEntity.ZodiacResult item : data.getResultList()) {
                        Zodiac zodiac = ProtoUtil.fromProtoV3(item, new Zodiac());
                        zodiacs.add(zodiac);
                    }

                    callback.onSucc(zodiacs);

                }

            });
    }

    public static void getWeather(String province, String city, ResultCallback<WeatherEntity> callback) {
        // Only the text before the first "-" is sent, e.g. "abc-def" becomes "abc". A null city is
        // passed through and appears as the text "null" in the query.
        if (city != null && city.contains("-")) {
            city = city.substring(0, city.indexOf("-"));
        }
        HttpUtils.getProto("api/v3/tianqi?province=" + province + "&city=" + city,
            new ProtoCallback<>(callback, NetEntity.Tianqi.class, WeatherEntity.class));
    }

    /**
     * A JSON call through getWithTimeout with a 2-second connect timeout, while the read timeout
     * stays at the shared client's 8 seconds.
     */
    public static void pingBaidu(ResultCallback<String> callback) {
        Type bean_type = new TypeToken<BaseEntity<String>>(){}.getType();
        callback.setType(bean_type);
        // The connectivity check goes to "ping" under BASE_URL. The JSON type is set explicitly
        // for the same reason as in addFeedbackLog.
        HttpUtils.getWithTimeout("ping",2,callback);
    }

    /**
     * 获取自己的广告与信息
     */
    public static void getOwnAds(ResultCallback<List<OwnAd>> callback){
        // Two-argument ProtoCallback again, so each OwnAd item is converted here before onSucc.
        HttpUtils.getProto("api/v3/ownAd", new ProtoCallback<List<OwnAd>, NetEntity.OwnAdList>(callback, NetEntity.OwnAdList.class) {
            @Override
            public void onProtoData(NetEntity.OwnAdList data) {
                List<OwnAd> thirdPartyControls = new ArrayList<>();
                for (NetEntity.OwnAd item : data.getOwnAdList()) {
                    thirdPartyControls.add(ProtoUtil.fromProtoV3(item,new OwnAd()));
                }
                callback.onSucc(thirdPartyControls);
            }

        });
    }
}
