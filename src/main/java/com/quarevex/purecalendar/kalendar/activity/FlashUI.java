/*
 * Runs the launch splash screen. It records launch and push data, shows a privacy dialog on first
 * run, then checks the network and a remote audit setting before it either shows a splash ad or
 * goes straight to the main calendar. initData builds the notification data and two ad helpers and
 * starts the privacy step. loadAuditData then races a reachability ping against the audit request,
 * and the two status fields decide which callback acts. The forward path ends in openTargetPage,
 * which picks the next activity from the push data and finishes this one; its launching flag stops
 * repeated calls from launching twice.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.AuditCmd;
import com.common.bean.NotifyBean;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.ad.mirevel.AdMarkManager;
import com.quarevex.net.Audit;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.dialog.DialogUtils;
import com.quarevex.purecalendar.kalendar.activity.push.GoodBadActivity;
import com.quarevex.purecalendar.kalendar.activity.push.WeatherNoticeActivity;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import app.constants.AdBootstrap;
import app.constants.EnvConfig;
import app.constants.EventReporter;
import app.mirevel.AdConfigManager;
import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.Date;
import java.util.Set;

/**
 * 启动引导页
 */
public class FlashUI extends BaseActivity {

    @BindView(R.id.tv_skip_own)
    public TextView tvSkipOwn;
    /**
     * Read from the IS_FIRST_IN preference in initData (default true); together with the channel
     * check it decides whether the privacy dialog is shown.
     */
    boolean isFirstIn = true;
    /**
     * Helper whose state changes drive navigation. initData may replace it with backupAd, after
     * which showSplashAd, openTargetPage, onPause and onResume all act on the backup.
     */
    FlashAdHelper mainAd;
    FlashAdHelper backupAd;
    //排查二次页面进入
    private long createTime = 0;
    private NotifyBean notifyBean = null;
    /**
     * Set true by the first openTargetPage call that gets past its guard, so later calls from
     * timers, ad callbacks or onResume return early; initData resets it to false.
     */
    protected boolean launching = false;
    /**
     * Request code for the privacy dialog; onActivityResult reacts only to results that carry this
     * code.
     */
    private int privacyRequestCode = 999;
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;
    @BindView(R.id.my_adview)
    public MyAdView myAdview;
    @BindView(R.id.my_adview_container)
    public LinearLayout myAdviewContainer;
    @BindView(R.id.ll_slogan)
    public View llSlogan;
    @BindView(R.id.splash_bg)
    public ImageView splash_bg;
    boolean requestStarted = false;
    /**
     * Outcome of the first reachability ping: -1 not yet known, 1 succeeded, 0 failed.
     */
    private int auditStatus = -1;
    /**
     * Outcome of the second ping, which is sent only when the audit request fails, with the same
     * -1/1/0 meaning. It stays -1 when the audit request succeeds, and that keeps the first ping's
     * callbacks from navigating.
     */
    private int fallbackStatus = -1;

    private void loadAuditData() {
        // Guard so the requests go out once, even if privacy acceptance is reported more than
        // once.
        if (requestStarted) {
            return;
        }
        requestStarted = true;
        // The first ping only records auditStatus unless the fallback ping has already failed
        // (fallbackStatus 0); in that case whichever ping finishes last makes the decision.
        NetApi.pingBaidu(new ResultCallback<String>() {
            @Override
            public void onSucc(String urlCode) {
                auditStatus = 1;
                if (fallbackStatus == 0){
                    showSplashAd();
                }
            }

            @Override
            public void onError(String error) {
                auditStatus = 0;
                if (fallbackStatus == 0){
                    openTargetPageDelayed(73);
                }
            }
        });
        if (OtherUtils.isConnected()) {
            NetApi.getAuditState(AppUtils.getChannelName(), new ResultCallback<Audit>() {

                private void openAuditTarget() {
                    openTargetPage(72);
                }

                @Override
                public void onSucc(Audit audit) {
                    // A non-empty city from the audit response is saved to preferences and given
                    // to WeatherManager as its fallback city.
                    String ipCity = audit.getIpCity();
                    if (!StringUtils.isEmpty(ipCity)){
                        SPUtils.getInstance().put("SP_WEATHER_IP_CITY", ipCity);
                        WeatherManager.getInstance().setFallbackCity(ipCity);
                        Log.d("FlashUI", "ipCity=" + ipCity);
                    }
                    // When auditSwitch is 0, the news, link and ad flags are set true when the
                    // matching response field equals the literal 关闭. With ads off, the calendar
                    // opens after 2000 ms while startIndex preloads its data.
                    if (App.auditSwitch == 0) {
                        App.newsClosed = "关闭".equals(audit.getNews());
                        App.linkClosed = "关闭".equals(audit.getLink());
                        App.adClosed = "关闭".equals(audit.getAd());
                        App.auditCmd = new AuditCmd(audit.getCmd());
                        if (App.adClosed) {
                            LogUtils.i("FlashUI", "关闭所有广告");
                            UiUtils.post(() -> openAuditTarget(), 2000);
                            //下面提前加载日历页面相关数据
                            startIndex();
                        } else {
                            showSplashAd();
                        }
                    } else {
                        showSplashAd();
                    }
                }

                @Override
                public void onError(String msg) {
                    // On audit failure a second ping decides: success shows the ad, failure defers
                    // to the first ping. Example: this ping fails while auditStatus is still -1,
                    // so nothing happens here; when the first ping later succeeds it sees
                    // fallbackStatus 0 and calls showSplashAd.
                    NetApi.pingBaidu(new ResultCallback<String>() {
                        @Override
                        public void onSucc(String urlCode) {
                            fallbackStatus = 1;
                            showSplashAd();
                        }

                        @Override
                        public void onError(String error) {
                            fallbackStatus = 0;
                            if (auditStatus == 1){
                                showSplashAd();
                            } else if (auditStatus != -1){
                                openTargetPageDelayed(73);
                            }
                        }
                    });
                }
            });

        } else {
            // When offline, the calendar opens about one second later with no ad. The first ping's
            // callbacks still record auditStatus but do nothing else, because fallbackStatus stays
            // -1.
            openTargetPageDelayed(73);
        }
    }

    /**
     * Resets the ad configuration and clears ad marks; called at the end of initData and again
     * before navigating in openTargetPage.
     */
    private void initAds() {
        AdConfigManager.getInstance().reset();
        AdMarkManager.getInstance().clearMarks();
    }

    /**
     * Sends one analytics event for each listed weather push id; a null id or any unlisted id
     * sends nothing.
     */
    private void reportPushOpen(String id) {
        if (id != null) {
            switch (id) {
                case "1":
                    UmengUtils.onEvent("2066","降雨提醒打开数");
                    break;
                case "2":
                    UmengUtils.onEvent("2068","降雪提醒打开数");
                    break;
                case "3":
                    UmengUtils.onEvent("2072","大风天气打开数");
                    break;
                case "4":
                    UmengUtils.onEvent("2070","空气质量提醒打开数");
                    break;
                case "5":
                    UmengUtils.onEvent("2074","降温提醒打开数");
                    break;
                case "6":
                    UmengUtils.onEvent("2080","高温提醒打开数");
                    break;
                case "7":
                    UmengUtils.onEvent("2076","昼夜温差大打开数");
                    break;
                case "8":
                    UmengUtils.onEvent("2078","晴天提醒打开数");
                    break;
                case "99":
                    UmengUtils.onEvent("2064","今日天气推送打开数");
                    break;
                case "98":
                    UmengUtils.onEvent("2065","明日天气推送打开数");
                    break;
                case "97":
                    UmengUtils.onEvent("2082","极端天气推送打开数");
                    break;
            }
        }
    }

    /**
     * 延迟打开
     */
    private void onDelayedOpen(int pageId) {
        openTargetPage(pageId);
    }

    /**
     * Hands onPrivacyAccepted to FlashPermissionHelper.runAfterPermission, which leads on to
     * loadAuditData.
     */
    private void checkPrivacyThenLoad() {
        FlashPermissionHelper permissionHelper = new FlashPermissionHelper(this);
        permissionHelper.runAfterPermission(this::onPrivacyAccepted);
    }

    /**
     * 可以重写做其他替代开屏页面的
     */
    public void startIntent(Intent intent) {
        // Calls dispatchFloat(3) on CalendarActivity before starting the target; every launch in
        // openTargetPage goes through here.
        CalendarActivity.dispatchFloat(3);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Stores the channel name only when none is saved yet, so USER_CHANNEL keeps the first
        // channel recorded.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("USER_CHANNEL"))) {
            SPUtils.getInstance().put("USER_CHANNEL", AppUtils.getChannelName());
        }

        // Moves a stored index through 1..25 on each launch: a stored 0 becomes 1, 24 becomes 25,
        // and 25 wraps back to 1.
        int  explain_index = SPUtils.getInstance().getInt("explain_index", 0);
        App.explainIndex = explain_index;
        if (explain_index < 25) {
            App.explainIndex = explain_index + 1;
        } else{
            App.explainIndex = 1;
        }
        SPUtils.getInstance().put("explain_index", App.explainIndex);


        if (AppUtils.isPoint()){
            App.isPoint = true;
        }else{
            App.isPoint = false;
        }

        // Notification data is read from the launch intent only once per instance.
        if (notifyBean == null) {
            notifyBean = new NotifyBean();
            Intent intent = getIntent();
            notifyBean.getDataFromIntent(intent);
        }

        launching = false;

        //来自新闻推送
        if (notifyBean.isFromPushNews()) {
            UmengUtils.onEvent("2052","从新闻推送进闪屏");
        }
        if (notifyBean.getNotifyType() == 8 || notifyBean.getNotifyType() == 13) {
            App.fromNewsNotify = true;
        }
        String notify_dot_click =getIntent().getStringExtra("notify_dot_click");
        if (!StringUtils.isEmpty(notify_dot_click)) {
            UmengUtils.onEventAndDot(notify_dot_click, "");
        }
        //单图和混合闪屏广告分支
        int height = 256;
        // The single-image splash hides the slogan and passes 320 instead of 256 as the main
        // helper's height value.
        if ("flash_ad_type_single".equals(notifyBean.getFlashAdType())){
            Ui.setVisibility(llSlogan, View.GONE);
            height = 320;
        } else {
            Ui.setVisibility(llSlogan, View.VISIBLE);
        }
        // The backup helper has no further fallback, so any state change navigates with the given
        // type.
        backupAd = new FlashAdHelper(FlashUI.this,308,null, this) {

            @Override
            public void onAdStateChanged(int type) {
                openTargetPage(type);
            }
        };
        // For the mixed type, the main helper's first state change cancels its countdown and hands
        // over to backupAd by reassigning mainAd. A second change then goes through backupAd's
        // handler and opens the target.
        mainAd = new FlashAdHelper(FlashUI.this,height,backupAd, this) {

            @Override
            public void onAdStateChanged(int type) {
                if ("flash_ad_type_single".equals(notifyBean.getFlashAdType())){
                    openTargetPage(type);
                } else {
                    mainAd.cancelCountdown();
                    mainAd = backupAd;
                    mainAd.startAdOrSkip();
                }
            }
        };
        InitUtils.obtainInstallDate();
        InitUtils.initvoiceBitmapMap();
        InitUtils.initvoiceMap();
        InitUtils.startAllService(this);
        isFirstIn = SPUtils.getInstance().getBoolean("IS_FIRST_IN", true);

        // On the non-legacy SDK path, a first run outside special channels shows the privacy
        // dialog for a result and preloads calendar data in the meantime. The ad flow then waits
        // for result 777 in onActivityResult. All other cases go straight to the privacy helper.
        if (!EnvConfig.isLegacySdk()) {
            if (isFirstIn && !AdBootstrap.isSpecialChannel()) {
                Intent intent = new Intent(this, PrivacyPolicyDialog.class);
                startActivityForResult(intent, privacyRequestCode);
                startIndex();
            } else {
                checkPrivacyThenLoad();
            }
        } else {
            checkPrivacyThenLoad();
        }
        initAds();
    }

    //上报
    protected void reportLaunchSource() {
        // Reports 20 for every launch, then 201 when the intent carries the launcher category and
        // 202 otherwise; a null category set counts as not launcher.
        EventReporter.reportSplash(20);
        Set<String> set = getIntent().getCategories();
        boolean isLauncher = false;
        if (set != null) {
            for (String str : set) {
                if (str.equals(Intent.CATEGORY_LAUNCHER)) {
                    isLauncher = true;
                    break;
                }
            }
        }
        if (isLauncher) {
            LogUtils.i("闪屏", "点桌面图标启动");
            EventReporter.reportSplash(201);

        } else {
            LogUtils.i("闪屏", "不是从桌面启动");
            EventReporter.reportSplash(202);
        }
    }

    /**
     * 开屏广告加载
     */
    public void showSplashAd() {
        // Without a connection no ad is requested, and the calendar opens after about one second.
        if (!OtherUtils.isConnected()) {
            openTargetPageDelayed(73);
        } else {
            mainAd.startAdOrSkip();
        }
    }

    protected void openTargetPage(int type) {
        // The countdown is cancelled before the guard, so even a duplicate call stops mainAd's
        // timer.
        mainAd.cancelCountdown();
        if (launching) {
            return;
        }
        initAds();
        launching = true;
        EventReporter.reportSplash( type);

        // The default target is the calendar in a fresh task, carrying the notification data and
        // an extra that marks it as coming from the splash screen.
        Intent intent = new Intent(getApplicationContext(), CalendarActivity.class);
        notifyBean.putDataToIntent(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("is_from_flash_page", true);
        Intent toWeb = new Intent();
        toWeb.setClass(FlashUI.this, WebView2Activity.class);
        notifyBean.putDataToIntent(toWeb);

        // A null op is treated as empty, which falls to the default branch and opens the calendar.
        String op = notifyBean.getOp() == null ? "" : notifyBean.getOp();
        switch (op) {
            case "good_day":
                UmengUtils.onEvent("2056","黄历择吉日推送打开数");
                startIntent(toWeb);
                break;
            case "good_bad":
                startIntent(new Intent(FlashUI.this, GoodBadActivity.class));
                UmengUtils.onEvent("2054","黄历黄黑道推送打开数");
                break;
            case "weather":
                reportPushOpen(notifyBean.getId());
                // Weather ids 99 and 98 open the calendar on its weather tab, 97 opens the web
                // page, and any other id opens WeatherNoticeActivity.
                if ("99".equals(notifyBean.getId()) || "98".equals(notifyBean.getId())) {
                    intent.putExtra("TargetFragment", "weather");
                    startIntent(intent);
                } else if ("97".equals(notifyBean.getId())) {
                    startIntent(toWeb);
                } else {
                    Intent toWeatherNotice = new Intent();
                    toWeatherNotice.setClass(FlashUI.this, WeatherNoticeActivity.class);
                    notifyBean.putDataToIntent(toWeatherNotice);
                    startIntent(toWeatherNotice);
                }
                break;
            case "big_ad":
                UmengUtils.onEvent("2062","节日/电商推送打开数");
                startIntent(toWeb);
                break;
            case "zodiac":
                UmengUtils.onEvent("2059","生肖推送打开数");
                if (notifyBean.getType() != null){
                    // A zodiac type ending in -0 opens the web page; any other value, or a null
                    // type, opens the calendar.
                    if (notifyBean.getType().endsWith("-0")){
                        startIntent(toWeb);
                    } else{
                        notifyBean.putDataToIntent(intent);
                        startIntent(intent);
                    }
                } else {
                    startIntent(intent);
                }
                break;
            default:
                startIntent(intent);
                break;
        }
        // The splash screen finishes whichever branch ran.
        finish();
    }

    public void openTargetPageDelayed(int type) {
        // Example: openTargetPageDelayed(73) opens the target with type 73 about 1000 ms later,
        // unless an earlier call has already set launching.
        UiUtils.post(() -> onDelayedOpen(type), 1000);
    }

    /**
     * 启动主页面预加载数据
     */
    public void startIndex() {
        InitUtils.handlerstartIndex(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 777 continues to the privacy helper and the audit flow. Result 888 asks for
        // confirmation: going back reopens the dialog, and confirming the refusal finishes the
        // activity. Other results are ignored.
        if (requestCode == privacyRequestCode && resultCode == 777) {
            checkPrivacyThenLoad();
        } else if (requestCode == privacyRequestCode && resultCode == 888) {
            DialogUtils.showConfirmDialog(this, new DialogUtils.ConfirmListener() {
                @Override
                public void clickNegative() {
                    UmengUtils.onEvent("3929","隐私权限再确认弹框-返回查看");
                    Intent intent = new Intent(FlashUI.this, PrivacyPolicyDialog.class);
                    startActivityForResult(intent, privacyRequestCode);
                }

                @Override
                public void clickPositive() {
                    UmengUtils.onEvent("3930","\t隐私权限再确认弹框-仍不同意");
                    finish();
                }
            });
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skip_own:
                // The skip text opens the target at once with type 77.
                openTargetPage(77);
                break;
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    /**
     * Back presses do nothing here, so the screen leaves through openTargetPage, the exit button
     * or the privacy refusal.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        MyUtil.printTick("Tick", "FlashUI onCreate");
        // The launch source is reported before super.onCreate runs.
        reportLaunchSource();
        super.onCreate(savedInstanceState);
        Date date = new Date();
        createTime = date.getTime();
    }

    /**
     * 获取布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Date date = new Date();
        long now = date.getTime();
        //创建已经超过60s,重新启动开屏页
        if (now - createTime > 60000L) {
            // Example: created at 0 ms, a new intent at 61000 ms restarts the screen with no
            // transition animation, while one at 30000 ms changes nothing.
            startActivity(new Intent(this, FlashUI.class));
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops mainAd's jump timer while the screen is paused.
        mainAd.cancelJumpTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(R.color.black);
        AdBootstrap.reportAppStart();
        // If mainAd still reports loading when the screen resumes, the target opens at once with
        // type 76.
        if (mainAd.isLoading) {
            openTargetPage(76);
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    /**
     * Entry point after privacy handling; it starts loadAuditData, whose guard lets it run only
     * once.
     */
    public void onPrivacyAccepted() {
        loadAuditData();
    }
}
