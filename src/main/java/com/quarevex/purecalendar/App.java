/*
 * Sets up the app process and holds most shared app state in public static fields that other
 * screens read and write. onCreate records a tick, applies release settings and the package
 * channel, and may start keep-alive. It then derives days since install from a stored timestamp
 * and initializes logging, the shared handler and location. After that it branches on the current
 * process name: the main process registers receivers, loads local, weather and almanac data,
 * schedules alarms and sets up ads, downloads and analytics, while a ":channel" process sets up
 * analytics only. getInstance returns null until onCreate has run.
 */
package com.quarevex.purecalendar;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.multidex.MultiDex;

import anet.channel.util.Utils;

import app.constants.AdBootstrap;
import app.constants.AppConfig;
import app.constants.DebugLog;
import app.constants.EnvConfig;
import app.constants.EventReporter;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.bean.AuditCmd;
import com.common.bean.DynamicParameter;
import com.common.bean.Holiday;
import com.common.bean.Huanglidata;
import com.common.bean.NewsInfo;
import com.common.huangli.Huanglidb;
import com.common.huangli.LunarCalendar;
import com.common.manager.AMapLocationHelper;
import com.common.notify.NotifyUtil;
import com.common.umeng.OaidUtil;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.UiUtils;
import com.common.util.alarm.AlarmManagerHelper;
import com.keep.alive.KeepAliveBootstrap;
import com.quarevex.net.AppUpgradeInfo;
import com.quarevex.net.NewsUrl;
import com.quarevex.net.NotifyStyle;
import com.quarevex.net.TodayImage;
import com.quarevex.purecalendar.kalendar.receiver.ReceiverHelper;
import com.quarevex.purecalendar.luckymoney.fragment.callback.RedPacketCallback;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.weather.WeatherManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class App extends Application {

    public static AuditCmd auditCmd = new AuditCmd();
    public static AMapLocation aMapLocation = null;
    public static Map<String, NewsUrl> newsUrlMap = new HashMap<>();
    public static boolean notifyEnabled = false; // 是否开启通知
    public static boolean adClosed = false; // 审核：是否关闭广告
    public static boolean debugMode = false;//开发者模式
    public static boolean newsClosed = false;    //审核：是否关闭新闻
    public static boolean linkClosed = false;   //审核：是否关闭第三方链接
    public static boolean switchState = false;  //开关状态
    public static boolean isCeshiChannel = false;    //开关状态
    public static boolean extraSwitch = false;

    public static int newsState = 1; //热更状态
    public static String newsH5Url = "https://cpu.baidu.com/1085/APP_ID?scid=SCID";

    public static List<NotifyStyle> notifyStyles;   //通知消息实体类
    public static AppUpgradeInfo appUpgradeInfo; //版本更新实体类
    public static NewsInfo newsInfo;   //热更实体类

    public static DynamicParameter dynamicParameter = new DynamicParameter();
    public static Huanglidata huangliData;
    //InitUtils.getHolidayList 填充的未来一年节日
    public static List<Holiday> nonSolarTermHolidays, knownHolidays, allHolidays, traditionHolidays, solarTermHolidays;

    //事件提醒数据
    public static List<RemindEvent> todayReminders = new ArrayList<>();
    public static List<RemindEvent> tomorrowReminders = new ArrayList<>();
    public static List<RemindEvent> weekReminders = new ArrayList<>();
    public static List<RemindEvent> laterReminders = new ArrayList<>();
    public static List<RemindEvent> reminderListE = new ArrayList<>();

    public static String lastUrl = null;
    public static List<TodayImage> todayImages;

    public static boolean fromNewsNotify = false;  //从新闻推送进入

    public static boolean splashShown = false;  //检测是否显示过开屏广告

    private static String packageChannel;
    private static App instance;

    /**
     * Returns the instance saved by the first onCreate in this process, or null if onCreate has
     * not run yet.
     */
    public static App getInstance() {
        return instance;
    }

    public static String getPackageChannel() {
        return packageChannel;
    }

    public static void setPackageChannel(String packageChannel) {
        App.packageChannel = packageChannel;
    }

    private static String launchTarget;   //启动索引下发的首次跳转目标

    /** 首页尚未启动时保存跳转目标，CalendarActivity 启动后由 getLaunchTarget 取走 */
    public static void isCeshiChannel(String target) {
        launchTarget = target;
    }

    /**
     * Reading does not clear the value, so each call returns the last target stored through
     * isCeshiChannel until another one is stored.
     */
    public static String getLaunchTarget() {
        return launchTarget;
    }

    /**
     * Sets newsState to 0; markNewsReady and applyNewsInfo are the only methods here that set it
     * back to 1.
     */
    public void resetNewsState() {
        newsState = 0;
    }


    public static Map<String, Integer> voiceIconMap = new HashMap<>();
    public static Map<String, Integer> voiceSoundMap = new HashMap<>();

    public static Map<Long, RedPacketCallback> redPacketCallbacks = new HashMap<>();

    public static Map<Long, Bitmap> bitmapCache = new HashMap<>();


    public static int installDays = 0;
    /**
     * True when IS_FIRST_IN is stored as false. A missing key reads as true, so on a fresh install
     * this depends only on the legacy-SDK and special-channel checks. In the main process it gates
     * the ad bootstrap, and in the main and ":channel" processes it gates full analytics init.
     */
    public boolean needsUmengInit() {
        return !SPUtils.getInstance().getBoolean("IS_FIRST_IN", true)
                || EnvConfig.isLegacySdk() || AdBootstrap.isSpecialChannel();
    }
    public static boolean firstRunFlag = true;
    public static boolean isPoint = false;
    public static boolean privacyAccepted = true;
    public static int explainIndex = 0;
    public static int adUnlockCount = 0;
    public static int auditSwitch = 0;  //为 0 时启动页按审核结果关闭新闻、链接、广告

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex must be installed here, before onCreate, so classes kept in secondary dex files
        // can be loaded by the startup code.
        MultiDex.install(this);
    }

    /**
     * Only sets newsState to 1; unlike applyNewsInfo, it leaves newsH5Url at its current value.
     */
    public void markNewsReady(NewsInfo newsInfo) {
        newsState = 1;
    }

    /**
     * Marks news ready and replaces newsH5Url with the H5 address carried by newsInfo; a null
     * newsInfo throws a NullPointerException.
     */
    public void applyNewsInfo(NewsInfo newsInfo) {
        newsState = 1;
        newsH5Url = newsInfo.getH5();
    }

    @Override
    public void onCreate() {
        MyUtil.saveTick();
        super.onCreate();
        // Keeps the first instance; a later call in the same process leaves it unchanged.
        if (instance == null) instance = this;
        //正式环境
        AppConfig.applyReleaseSettings();

        //获取当前包名对应的渠道
        AppConfig.loadUserChannel();
        // Keep-alive is skipped only when the channel name is "ceshi" and isCeshiChannel is also
        // true; while the field holds its initial false, keep-alive starts for every channel.
        if (!"ceshi".equals(AppUtils.getPackageChannelName(this)) ||
                !App.isCeshiChannel) {
            //启动保活
            KeepAliveBootstrap.start();
        }
        // 0 is the default returned for a missing key, so it marks a first launch with no stored
        // install date.
        long installDate = SPUtils.getInstance().getLong("SP_INSTALL_DATE", 0L);
        //首次启动初始化安装时间
        if (installDate == 0) {
            SPUtils.getInstance().put("SP_INSTALL_DATE", new Date().getTime());
            installDays = 0;
        } else {
            long time0 = new Date().getTime();
            // Whole days elapsed, truncated by integer division by 86,400,000 ms: 3.5 days gives
            // 3, and a clock set earlier than the stored date gives a negative count.
            installDays = (int) ((time0 - installDate) / (1000 * 60 * 60 * 24));
        }

        EventReporter.initAppInfo(instance);

        LunarCalendar.getInstance().init();
        EnvConfig.initEnv();

        LogUtils.getConfig().setLogSwitch(DebugLog.isDebug());
        //初始化全局可用的Handler
        UiUtils.initThread();
        //初始化地图sdk
        AMapLocationHelper.getInstance().init();

        // 获取当前进程名
        String curProcessName = Utils.getProcessName(this, android.os.Process.myPid());
        // Android runs Application.onCreate in every process of the app, so setup is split by
        // process name; the main process is the one named exactly after the package.
        if (curProcessName != null && curProcessName.equalsIgnoreCase(getPackageName())) {
            OaidUtil.requstImeiAndOaid();
            // 10秒后显示常驻通知
            UiUtils.post(NotifyUtil::showNextNotifyStay, 10000L);

            //锁屏设置开启时注册锁屏
            if (SPUtils.getInstance().getBoolean("lock_settings", true)) {
                // Registers when lock_settings is true or has never been stored.
                ReceiverHelper.registerLockReceiver();
            }
            EventReporter.reportSplash(10);
            //加载本地数据
            InitUtils.loadLocalData(EnvConfig.getSdkFlag());
            //红包提示音（通知监听、快捷方式打开红包页时不经过闪屏）
            InitUtils.initvoiceBitmapMap();
            InitUtils.initvoiceMap();
            //广告初始化
            if (needsUmengInit()) AdBootstrap.init();
            //应用下载初始化
            com.liulishuo.filedownloader.FileDownloader.setup(this);
            //天气数据加载
            WeatherManager.getInstance().loadCities();
            // The almanac database load and the explanation save run on a plain background thread,
            // so onCreate returns without waiting for them.
            new Thread(() -> {
                //加载黄历数据库
                Huanglidb.Ins().LoadData();
                InitUtils.saveExplainDb();
            }).start();
            //日历提醒定时任务
            AlarmManagerHelper.getInstance(this).startWork();
            //友盟初始化
            UmengUtils.preInit(this);
            // preInit runs in the main process every time, but full init runs only when
            // needsUmengInit allows it.
            if (needsUmengInit()) {
                UmengUtils.init(this, false);

            }
        } else if (curProcessName != null && curProcessName.endsWith(":channel")) {
            // The ":channel" process sets up analytics only, with the same needsUmengInit gate as
            // the main process.
            UmengUtils.preInit(this);
            if (needsUmengInit()) {
                UmengUtils.init(this, false);

            }
        } else {
            // Any other process, or a null name, only logs the name.
            LogUtils.i(curProcessName);
        }


        // The crash handler set just below is installed last, so a crash in any earlier setup step
        // goes to whatever default handler was already in place.
        LogUtils.i("App", "curProcessName " + curProcessName);
        // 全局异常处理
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.e("onLowMemory");
    }

    /**
     * Logs the message, prints the stack trace and kills the current process, without passing the
     * exception to any previously installed handler.
     */
    public class CrashHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e("App", String.valueOf(ex.getMessage()));
            ex.printStackTrace();
            android.os.Process.killProcess(android.os.Process.myPid());

        }
    }

}
