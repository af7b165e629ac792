/*
 * Sends analytics events through Umeng MobclickAgent. initAppInfo stores the application, loads or
 * creates a persistent guid, and caches the version and channel. Each public report method passes
 * alternating key/value pairs to send. send adds the three cached values, logs in debug mode, and
 * forwards to MobclickAgent only once initAppInfo has set app. Events sent earlier carry null
 * guid, version and channel and are not forwarded.
 */
package app.constants;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 打点上报：事件连同设备 guid、版本和渠道交给友盟统计。
 */
public class EventReporter {
    private static final String TAG = "EventReporter";
    private static Application app;
    private static String guid;
    private static String version;
    private static String channel;

    public static void initAppInfo(Application application) {
        app = application;
        guid = SPUtils.getInstance().getString("EVENT_GUID");
        // An empty stored guid means none was saved yet; a new one is generated and saved so later
        // launches reuse it.
        if (guid.isEmpty()) {
            guid = generateGuid();
            SPUtils.getInstance().put("EVENT_GUID", guid);
        }
        version = AppUtils.getAppVersionName();
        channel = com.common.util.AppUtils.getChannelName();
    }

    public static String generateGuid() {
        // A random UUID with its hyphens removed: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 动态参数 dot=1 时，友盟普通事件也打点 */
    public static void reportEventIfEnabled(String id) {
        // A string comparison, so a missing dot key or any value other than "1" skips the event.
        if ("1".equals(App.dynamicParameter.map.get("dot"))) {
            reportEvent(id);
        }
    }

    public static void reportEvent(String id) {
        send("dot", "id", id);
    }

    public static void reportSplash(int code) {
        send("splash", "code", String.valueOf(code));
    }

    public static void reportSplashWithPosition(int code, int position) {
        send("splash", "code", String.valueOf(code), "position", String.valueOf(position));
    }

    public static void reportAdShow(int adType, String adId, String sceneId, int code, int type) {
        send("ad", "adType", String.valueOf(adType), "adId", adId, "sceneId", sceneId,
                "code", String.valueOf(code), "type", String.valueOf(type));
    }

    /**
     * A null msg or extra is dropped by send, not sent as the text null.
     */
    public static void reportAdError(int adType, String adId, String sceneId, int code, String msg, String extra) {
        send("ad", "adType", String.valueOf(adType), "adId", adId, "sceneId", sceneId,
                "code", String.valueOf(code), "msg", msg, "extra", extra);
    }

    public static void reportError(String msg) {
        send("error", "msg", msg);
    }

    public static void reportPage(String page, String action) {
        send("page", "page", page, "action", action);
    }

    /** keyValues 为键值交替；null 值不上报。initAppInfo 之前的事件只记日志 */
    private static void send(String event, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // The i + 1 bound ignores a trailing key without a value; for example
        // ("code","3","msg",null) gives {code=3}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        // Put after the caller's pairs, so these always overwrite any key of the same name.
        params.put("guid", guid);
        params.put("version", version);
        params.put("channel", channel);
        if (DebugLog.isDebug()) {
            LogUtils.d(TAG, event, params);
        }
        if (app != null) {
            MobclickAgent.onEvent(app, event, params);
        }
    }
}
