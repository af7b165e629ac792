/*
 * Gathers the app's static helpers for a calendar app: app-update checks, downloads and dialogs,
 * holiday names for a date, caching of daily images, emptiness tests, third-party link icons and
 * centred popups. An upgrade starts in checkVersionManually or dealUpgradeInfo. Both use compare
 * to decide whether the server version is newer, then either show showUpdataAlertDialog or call
 * downloadApkForUpdate, which starts DownloadIntentService through downLoadInsatllApk. Daily
 * images go through saveTodayImages or saveTodayImage into the directory cached by
 * getTodayImageDir, then saveImage writes them and galleryAddPic announces them.
 * ThirdLinkControler keeps a per-view index that turns icons and links together, using clickThird
 * to open the link for the current index.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.bean.ThirdpartyEntity;
import com.common.calendarview.Calendar;
import com.common.calendarview.LunarUtil;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.huangli.LunarCalendar2;
import com.common.manager.LitePal;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.net.AppUpgradeInfo;
import com.quarevex.net.TodayImage;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.service.DownloadIntentService;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.kalendar.view.UpdateDialog;
import com.quarevex.purecalendar.kalendar.view.UpdateInstallDialog;
import com.qq.e.comm.util.StringUtil;

import app.mirevel.AdConfigManager;
import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

public class OtherUtils {
    public static final String TAG = "OtherUtils";

    /**
     * Reads the asset at the given relative path as text and maps it onto cls with MyGson, with no
     * empty check or exception handling of its own.
     */
    public static <T> T LoadDataTable(String reltiveDirName, Class<T> cls) {
        String jsonOfCats = FileUtils.getFromAssets(reltiveDirName);
        T cats = MyGson.fromJson(jsonOfCats, cls);
        return cats;
    }

    /**
     * Asks the server for upgrade info and reports the outcome to the user, so it is meant for an
     * explicit user action rather than a silent background check.
     */
    public static void checkVersionManually(final Activity activity) {
        NetApi.getAppUpgrade(new ResultCallback<AppUpgradeInfo>() {
            @Override
            public void onError(String msg) {
                // The server answers "no newer version" with code 1004, which arrives here.
                if (("ErrorCode:" + com.quarevex.net.api.ErrorCode.VERSION_CONSISTENCY).equals(msg)) {
                    ToastUtils.showShort(com.quarevex.wealthcalendar.R.string.newest_version);
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSucc(AppUpgradeInfo result) {
                // An empty result ends the check without any toast.
                if (ObjectUtils.isEmpty(result))
                    return;

                if (TextUtils.isEmpty(result.getAppVersion())) {
                    Log.d("AboutUsActivity", "null addr");
                }
                // compare returns true only when the server version is strictly newer, so equal
                // versions show the newest-version toast.
                boolean bool = compare(result.getAppVersion(), AppUtils.getAppVersionName(App.getInstance()));
                if (!bool) {
                    ToastUtils.showShort(com.quarevex.wealthcalendar.R.string.newest_version);
                    return;
                }
                showUpdataAlertDialog(activity, result);
            }
        });
    }

    /**
     * Delegates to the activity overload using the fragment's host activity.
     */
    public static void clickThird(Fragment f, ThirdpartyEntity thirdpartyEntity, int index) {
        clickThird(f.getActivity(), thirdpartyEntity, index);
    }

    /**
     * Does nothing for an entity that isEmpty(ThirdpartyEntity) rejects, meaning closed, or
     * missing a first icon or a first link.
     */
    public static void clickThird(FragmentActivity f, ThirdpartyEntity thirdpartyEntity, int index) {
        if (OtherUtils.isEmpty(thirdpartyEntity)) {
            return;
        }
        thirdpartyEntity.getAdvertisingType();
        List<String> link = thirdpartyEntity.getLink();
        // The index wraps around the link list, e.g. index 5 with 2 links opens link 1.
        String u = link.get(index % link.size());

        AdNavigator.openLink(f, u, thirdpartyEntity.hasInAd(), thirdpartyEntity.hasOutAd());
    }

    /**
     * Returns true only when newVersion is newer than currentVersion, and false when either is
     * empty. A leading "v" on only one side decides alone: "v1.0.0" against "2.0.0" is true and
     * the reverse is false. Otherwise the first three parts from AppUtils.getVersionNumber are
     * compared as integers from left to right, e.g. "2.1.0" against "2.0.5" is true because 1 > 0,
     * and "2.1.0" against "2.1.0" is false.
     */
    private static boolean compare(String newVersion, String currentVersion) {
        if (StringUtils.isEmpty(newVersion) || StringUtils.isEmpty(currentVersion)) {
            return false;
        }
        String newPrefix = newVersion.substring(0, 1);
        String currentPrefix = currentVersion.substring(0, 1);
        if (!newPrefix.equals("v") && currentPrefix.equals("v"))
            return false;
        if (newPrefix.equals("v") && !currentPrefix.equals("v")) {
            return true;
        }
        String[] newParts = AppUtils.getVersionNumber(newVersion);
        String[] currentParts = AppUtils.getVersionNumber(currentVersion);
        if (Integer.parseInt(newParts[0]) > Integer.parseInt(currentParts[0])) {
            return true;
        } else if (Integer.parseInt(newParts[0]) == Integer.parseInt(currentParts[0])) {
            if (Integer.parseInt(newParts[1]) > Integer.parseInt(currentParts[1])) {
                return true;
            } else if (Integer.parseInt(newParts[1]) == Integer.parseInt(currentParts[1])) {
                if (Integer.parseInt(newParts[2]) > Integer.parseInt(currentParts[2])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs after upgrade info has arrived and stops quietly when there is nothing newer. The
     * network type is checked on a new thread, and the result is handed back through UiUtils.post
     * so that the download or the dialog starts from the posted task.
     */
    public static void dealUpgradeInfo(final Activity activity, final AppUpgradeInfo appUpgradeInfo) {

        if (appUpgradeInfo == null)
            return;
        {
            if (ObjectUtils.isEmpty(appUpgradeInfo))
                return;

            if (TextUtils.isEmpty(appUpgradeInfo.getAppVersion())) {
                Log.d("AboutUsActivity", "null addr");
            }
            boolean bool = compare(appUpgradeInfo.getAppVersion(), AppUtils.getAppVersionName(App.getInstance()));
            if (!bool) {
                return;
            }

        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean falg = NetworkUtils.isWifiConnected();
                if (falg) { // WIFI环境直接下载。
                    LogUtils.i("checkVersionAndAutoUpdate", "WIFI环境，直接下载更新");
                    // On Wi-Fi the APK downloads with isInstall false, so the service is told not
                    // to install it directly.
                    UiUtils.post(() -> downloadApkForUpdate(activity, appUpgradeInfo, false));
                } else {// 提示用户版本更新
                    LogUtils.i("checkVersionAndAutoUpdate", "非WIFI环境，弹出更新提示");
                    UiUtils.post(() -> showUpdataAlertDialog(activity, appUpgradeInfo));
                }
            }
        }).start();

    }

    /**
     * Stores the version, the value of getOldVersion under "size", and the release notes in
     * SPUtils before the download starts. The download is always flagged as an update, and
     * isInstall becomes the service's install_directly extra.
     */
    public static void downloadApkForUpdate(Activity activity, final AppUpgradeInfo appUpgradeInfo, boolean isInstall) {
        SPUtils.getInstance().put("app_version", appUpgradeInfo.getAppVersion());
        SPUtils.getInstance().put("size", appUpgradeInfo.getOldVersion());
        SPUtils.getInstance().put("update_content", appUpgradeInfo.getAppContent());
        downLoadInsatllApk(activity, appUpgradeInfo.getAppDefault(), appUpgradeInfo.getAppVersion(), appUpgradeInfo.getAppContent(), true, isInstall);
    }

    public static boolean equalsStr(String s1, String s2) {
        // Returns false if either side is empty by isEmpty(String), so two empty strings or two
        // literal "null" strings never count as equal.
        return !isEmpty(s1) && !isEmpty(s2) && s1.equals(s2);
    }

    /**
     * Scan the picture so that the picture can be displayed in the gallery
     *
     * @param context
     * @param mFilePath
     */
    public static void galleryAddPic(Context context, String mFilePath) {
        // Sends the file as a file URI in a media-scanner broadcast so the system indexes it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(mFilePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Wraps the index around the list, e.g. size 3 and index 7 gives element 1. Returns null for a
     * null or empty list and for a negative index.
     */
    public static <T> T get(List<T> imgs, int index) {
        if (isEmpty(imgs) || index < 0) {
            return null;
        }
        return imgs.get(index % imgs.size());
    }

    /**
     * Maps the numeric ad type to a name through AppUtils and returns null when no name exists;
     * otherwise AdConfigManager picks the entry.
     */
    public static AdControllEntity getAdControllEntity(int type) {
        String name = AppUtils.getAdTypeName(type);
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return AdConfigManager.getInstance().selectAd(name);
    }

    /**
     * Uses a fixed progress message and the defaults of the three-argument overload.
     */
    public static void downLoadInsatllApk(Context context, String url) {
        downLoadInsatllApk(context, url, "正在下载应用");
    }

    public static void downLoadInsatllApk(Context context, String url, String version_msg) {
        // Uses an empty version name, marks the download as not being an update, and asks for
        // direct install.
        downLoadInsatllApk(context, url, "", version_msg, false, true);
    }

    /**
     * Falls back to the current top activity when context is null, so it can be called without a
     * context. The URL travels in a Bundle and the other values are set as extras directly, and
     * putExtras merges both into the same intent before the service starts.
     */
    public static void downLoadInsatllApk(Context context, String url, String version_name, String version_msg, boolean is_update, boolean install_directly) {
        if (context == null) {
            context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        }
        Intent intent = new Intent(context, DownloadIntentService.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtra("version_name", version_name);
        intent.putExtra("version_msg", version_msg);
        intent.putExtra("is_update", is_update);
        intent.putExtra("install_directly", install_directly);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Picks one label for a date, in this priority: Gregorian festival, lunar traditional
     * festival, special festival, solar term, then the special-time lookup. The traditional
     * festival is looked up from selectBean's date while every other lookup uses bean. An empty
     * string means no label.
     */
    public static String getHoliday(Calendar bean, Calendar selectBean) {
        String result = "";
        String str = LunarCalendar2.greAllgorianFestival(bean.getMonth(), bean.getDay());
        String str2 = LunarCalendar2.getTraditionFestival(selectBean.getYear(),
                selectBean.getMonth(), selectBean.getDay());
        String str3 = LunarCalendar2.getSpecialFestival(bean.getYear(), bean.getMonth(), bean.getDay());
        if (ObjectUtils.isNotEmpty(
                str)) {
            result = str;
            LogUtils.d(TAG, "getHoliday=" + bean + "-" + result);
        } else if (ObjectUtils.isNotEmpty(str2)) {
            // These four traditional names are returned with "节" appended, e.g. "中秋" becomes
            // "中秋节". Other names are kept as they are.
            if ("端午".equals(str2) || "重阳".equals(str2) || "中秋".equals(str2) || "元宵".equals(str2)) {
                str2 = str2 + "节";
            }
            result = str2;
        } else if (ObjectUtils.isNotEmpty(str3)) {
            result = str3;
        } else if (ObjectUtils.isNotEmpty(bean.getSolarTerm())) {
            result = bean.getSolarTerm();
        } else {
            String ds = bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay();
            String entity = LunarCalendar.getInstance().getSpecialTime(ds);
            if (ObjectUtils.isNotEmpty(entity)) {
                result = LunarCalendar.getInstance().getSpecialLunar(entity);
                if (!ObjectUtils.isNotEmpty(result)) {
                    result = "";
                }
            }
        }

        //判断除夕：腊月廿九的次日不是三十时，廿九即为除夕
        if (bean.getLunarCalendar().getMonth() == 12 && bean.getLunarCalendar().getDay() == 29) {
            // Checks the lunar date of the next Gregorian day. If that text has no "十" or has "一"
            // (e.g. "初一"), then lunar month 12 has no day 30 and day 29 is the eve. If the next
            // day is "三十", this day's label is cleared so the 30th carries it.
            String time = DateUtils.getLunarDate(bean.getYear(), bean.getMonth(), bean.getDay() + 1);
            if (!time.contains("十") || time.contains("一")) {
                result = "除夕";
            } else {
                result = "";
            }
        }
        // Lunar 12/30 is always the eve and overrides any label chosen earlier.
        if (bean.getLunarCalendar().getMonth() == 12 && bean.getLunarCalendar().getDay() == 30) {
            result = "除夕";
        }
        return result;
    }

    /**
     * Same priority and eve rules as the Calendar overload, but it takes plain Gregorian numbers
     * and converts them with LunarUtil.solarToLunar. The result is read as year, month, day at
     * indexes 0 to 2. When the conversion yields fewer than three values, the traditional-festival
     * and eve steps are skipped.
     */
    public static String getHoliday(int year, int month, int day) {
        String result = "";
        String str = LunarCalendar2.greAllgorianFestival(month, day);
        int[] arr = LunarUtil.solarToLunar(year, month, day);
        String str2 = "";
        if (arr != null && arr.length >= 3) {
            str2 = LunarCalendar2.getTraditionFestival(arr[0], arr[1], arr[2]);
        }
        String str3 = LunarCalendar2.getSpecialFestival(year, month, day);
        if (ObjectUtils.isNotEmpty(
                str)) {
            result = str;
        } else if (ObjectUtils.isNotEmpty(str2)) {
            String tradStr = str2;
            if ("端午".equals(tradStr) || "重阳".equals(tradStr) || "中秋".equals(tradStr) || "元宵".equals(tradStr)) {
                tradStr = tradStr + "节";
            }
            result = tradStr;
        } else if (ObjectUtils.isNotEmpty(str3)) {
            result = str3;
        } else if (ObjectUtils.isNotEmpty(LunarCalendar2.getSolarTerm(year, month, day))) {
            // The solar term is looked up twice, once to test it and once to return it.
            result = LunarCalendar2.getSolarTerm(year, month, day);
        } else {
            String ds = year + "-" + month + "-" + day;
            String sp = LunarCalendar.getInstance().getSpecialTime(ds);
            if (ObjectUtils.isNotEmpty(sp)) {
                result = LunarCalendar.getInstance().getSpecialLunar(sp);
                if (!ObjectUtils.isNotEmpty(result)) {
                    result = "";
                }
            }
        }

        //判断除夕：腊月廿九的次日不是三十时，廿九即为除夕
        if (arr != null && arr.length >= 3 && arr[1] == 12 && arr[2] == 29) {
            String time = DateUtils.getLunarDate(year, month, day + 1);
            if (!time.contains("十") || time.contains("一")) {
                result = "除夕";
            } else {
                result = "";
            }
        }
        if (arr != null && arr.length >= 3 && arr[1] == 12 && arr[2] == 30) {
            result = "除夕";
        }
        return result;
    }

    /**
     * Cached by getTodayImageDir on first use; it stays null until then.
     */
    public static File todayImageDir;

    /**
     * Resolves the app-specific external Pictures directory once and reuses it.
     * getExternalFilesDir can return null when shared storage is unavailable, and a null result is
     * not cached, so it is tried again on the next call.
     */
    public static File getTodayImageDir() {
        if (todayImageDir == null) {
            todayImageDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        return todayImageDir;
    }


    /**
     * 获取指定公历日期的节气，没有则返回空串
     */
    public static String getSolarTermFestival(int year, int m, int d) {
        // Turns a null or empty lookup into "" so callers can concatenate the result without null
        // checks.
        String str = LunarCalendar2.getSolarTerm(year, m, d);
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    public static String getTraditionFestival(int year, int m, int d) {
        // Converts the Gregorian date to lunar first, because traditional festivals are keyed by
        // lunar date, and returns "" when the conversion yields fewer than three values.
        int[] arr = LunarUtil.solarToLunar(year, m, d);
        String str2 = "";
        if (arr != null && arr.length >= 3) {
            str2 = LunarCalendar2.getTraditionFestival(arr[0], arr[1], arr[2]);
        }
        return str2;
    }

    /**
     * Returns null when the file is missing. RGB_565 stores 2 bytes per pixel instead of 4 and
     * drops alpha, and inMutable lets callers draw on the returned bitmap.
     */
    public static Bitmap getImage(String fileName, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inMutable = true;

        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        Bitmap originalBitmap = BitmapFactory.decodeFile(file.toString(), options);
        return originalBitmap;
    }

    //使用bumptech异步处理图片
    public static void loadImgUrl(Context context, String url, ImageView iv) {
        //with() 既可以传入一个Activity对象，也可以传入一个Context对象，还可以传入一个Fragment对象
        //Glide会根据传入的对象自动管理加载图片的生命周期
        if (isEmpty(url)) {
            // Empty URLs, including the literal "null", leave the ImageView unchanged.
            return;
        }
        // The check is on the URL's ending only, so a GIF served from a URL ending in something
        // else loads as a still bitmap.
        if (url.endsWith("gif")) {
            //原gif图，无法加载其他类型图片
            RequestBuilder<?> requestBuilder = Glide.with(context).asGif();
            requestBuilder.load(url);
            // Both branches skip the memory cache. The GIF branch also caches the original
            // downloaded data on disk.
            requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv);
        } else {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(url);
            requestBuilder.skipMemoryCache(true).into(iv);
        }
    }

    /**
     * 获取可滚动区域的高度
     */
    public static int reqHeight(Activity activity, ViewGroup ll) {
        // Measuring with 0, 0 means an UNSPECIFIED spec, so the group reports its natural height.
        // The result is the screen height minus that height, the status bar and the navigation
        // allowance, e.g. 2340 - 600 - (130 + 80) = 1530 pixels.
        ll.measure(0, 0);

        int navHeight = 0;
        if (ViewUtils.isAllScreenDevice(activity)) {
            //是否开启了底部虚拟按键
            boolean b = ViewUtils.phoneHasNav(activity);
            if (b) {
                navHeight = BarUtils.getNavBarHeight();
            }

        } else {
            boolean b = BarUtils.isNavBarVisible(activity);
            if (b) {
                navHeight = BarUtils.getNavBarHeight();
            } else {
                // Without a visible navigation bar, 1 dp is still reserved.
                navHeight = SizeUtils.dp2px(1.0F);
            }

        }
        navHeight += BarUtils.getStatusBarHeight();//处理刘海屏幕
        int h = ScreenUtils.getScreenHeight();//屏幕高度（包含虚拟按键高度，包括底部和顶部）
        int h2 = ll.getMeasuredHeight();
        int rvHeight = h - h2 - navHeight;
        return rvHeight;
    }

    /**
     * Returns null for an empty or literal "null" input and for any parse exception, so callers
     * cannot tell bad JSON from no JSON.
     */
    public static <T> T jsonToBean(String oldApiResult, Class<T> clazz) {
        if (TextUtils.isEmpty(oldApiResult)) {
            return null;
        }
        try {
            MyGson mygson = new MyGson();
            return mygson.fromJson(oldApiResult, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(String str) {
        // Besides null and "", the literal text "null" also counts as empty.
        return TextUtils.isEmpty(str) || str == null || "null".equals(str);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(String[] strs) {
        return strs == null || strs.length == 0;
    }


    public static boolean isEmpty(Collection collection) {
        // A null or zero-size collection counts as empty.
        return collection == null || collection.size() == 0 || collection.isEmpty();
    }

    public static boolean isNotEmpty(List<String> strings) {
        // Java picks this overload only for arguments typed List<String>. It also requires the
        // first string to be non-empty, so a list starting with "" counts as empty.
        return !isEmpty(strings) && isNotEmpty(strings.get(0));
    }

    /**
     * Any other collection, e.g. List<TodayImage>, resolves here and only null or size is checked.
     */
    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    /**
     * @param apkPath 安装包的文件路径
     */
    public static void showUpdataAlertDialog(String apkPath) {
        // Uses the current top activity rather than a passed one, and stores the time of showing
        // under "cut" in SPUtils.
        Context activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();

        SPUtils.getInstance().put("cut", System.currentTimeMillis());


        UpdateInstallDialog.Builder builder = new UpdateInstallDialog.Builder(activity);
        builder.setTitle(com.quarevex.wealthcalendar.R.string.find_newer_version);


        builder.setPositiveButton(activity.getResources().getString(com.quarevex.wealthcalendar.R.string.update),
                (dialog, which) -> {// lambda表达式是一个匿名函数
                    // Installs the APK that is already on disk at apkPath. Nothing is downloaded
                    // here.
                    MyBlankjAppUtils.installApp(apkPath);
                    dialog.dismiss();
                });

        builder.setNegativeButton(activity.getResources().getString(com.quarevex.wealthcalendar.R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        builder.build().show();
    }

    public static void showUpdataAlertDialog(Activity activity, AppUpgradeInfo appUpgradeInfo) {
        // Skips the dialog for a finishing activity, since showing a dialog on it would fail.
        if (activity.isFinishing()) {
            return;
        }

        // Records when the prompt was shown under the same "cut" key as the APK-path overload.
        SPUtils.getInstance().put("cut", System.currentTimeMillis());

        UpdateDialog.Builder builder = new UpdateDialog.Builder(activity);
        builder.setTitle(com.quarevex.wealthcalendar.R.string.find_newer_version);
        builder.setVersionName("版本：" + appUpgradeInfo.getAppVersion());
        builder.setVersionSize("大小：" + appUpgradeInfo.getOldVersion());
        builder.setMessage(appUpgradeInfo.getAppContent());

        builder.setPositiveButton(activity.getResources().getString(com.quarevex.wealthcalendar.R.string.update),
                (dialog, which) -> {
                    // Confirming downloads with install requested, unlike the silent Wi-Fi path in
                    // dealUpgradeInfo.
                    downloadApkForUpdate(activity, appUpgradeInfo, true);
                    dialog.dismiss();
                });

        builder.setNegativeButton(activity.getResources().getString(com.quarevex.wealthcalendar.R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        builder.build().show();
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static boolean isEmulator() {
        // Treats any device whose model name contains "sdk", in any case, as an emulator.
        return android.os.Build.MODEL.toLowerCase().contains("sdk");
    }

    /**
     * 判断手机是否安装了微信
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for one fixed package name and returns false if the list
        // is null.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEmpty(WeatherEntity weatherEntity) {
        // Weather data counts as empty when it, its indices or its icon wrapper is missing, or
        // when there are no indices.
        if (weatherEntity == null
                || weatherEntity.getIndices() == null
                || isEmpty(weatherEntity.getWeatherIconWrap())
                || weatherEntity.getIndices().size() < 1
        ) {
            return true;
        }

        return false;
    }

    public static boolean isNotEmpty(WeatherEntity weatherEntity) {
        return !isEmpty(weatherEntity);
    }

    public static boolean isAPKInstalled(Context context, String packageName) {
        // Any failure from the package lookup, including a package that is not installed, is
        // reported as false.
        if (StringUtil.isEmpty(packageName)) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(packageName, 256);
        } catch (Throwable e) {
            return false;
        }

        if (info != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An entity is empty when null, when its state is "关闭" (closed), or when its icon or link list
     * or the first element of either is empty. Callers use this before indexing both lists.
     */
    public static boolean isEmpty(ThirdpartyEntity thirdpartyEntity) {
        if (thirdpartyEntity == null) {
            return true;
        }
        List<String> icon = thirdpartyEntity.getIcon();
        List<String> link = thirdpartyEntity.getLink();
        if ("关闭".equals(thirdpartyEntity.getState())
                || isEmpty(icon)
                || isEmpty(link)
                || isEmpty(icon.get(0))
                || isEmpty(link.get(0))) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(ThirdpartyEntity thirdpartyEntity) {
        return !isEmpty(thirdpartyEntity);
    }

    /**
     * Returns 0 for empty input and for text that does not parse, e.g. "12a" or a value beyond int
     * range.
     */
    public static int string2Int(String stringValue) {
        if (StringUtils.isEmpty(stringValue)) {
            return 0;
        }
        try {
            return Integer.parseInt(stringValue);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Shows the icon chosen by the wrapped index. Unlike clickThird, this does not check whether
     * the first icon or link is empty.
     */
    public static void setThird(Context mContext, ThirdpartyEntity thirdpartyEntity, int index, ImageView second_level_01) {
        if (thirdpartyEntity == null) return;
        if ("关闭".equals(thirdpartyEntity.getState())) {
            return;
        }
        if (isEmpty(thirdpartyEntity.getIcon()) || isEmpty(thirdpartyEntity.getLink())) {
            return;
        }
        OtherUtils.loadImgUrl(mContext, OtherUtils.get(thirdpartyEntity.getIcon(), index), second_level_01);

    }


    public static void setThirdUI(Fragment fragment, ThirdpartyEntity thirdpartyEntity, ImageView second_level_01) {
        // Binds the first icon and a click handler to the view. The controller stays alive through
        // the listener it sets.
        ThirdLinkControler thirdLinkControler = new ThirdLinkControler(fragment, thirdpartyEntity, second_level_01);
        thirdLinkControler.init();
    }

    public static void setThirdUI(FragmentActivity activity, ThirdpartyEntity thirdpartyEntity, ImageView second_level_01) {
        ThirdLinkControler thirdLinkControler = new ThirdLinkControler(activity, thirdpartyEntity, second_level_01);
        thirdLinkControler.init();
    }

    public static PopupWindowWithMask showPopupwindow(Activity activity, View contentView, int width, int height) {
        // Anchors the popup on the first child of the activity's content frame.
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return showPopupwindow(activity, rootView, contentView, width, height);
    }

    public static PopupWindowWithMask showPopupwindow(Fragment fragment, View contentView, int width, int height) {
        // Anchors on the fragment's root view, which is null before onCreateView or after the view
        // is destroyed, so nothing is shown then.
        return showPopupwindow(fragment.getActivity(), fragment.getView(), contentView, width, height);
    }

    public static PopupWindowWithMask showPopupwindow(Activity activity, View view, View contentView, int width,
            int height) {
        // The anonymous subclass supplies the content view and size through the overrides that
        // PopupWindowWithMask calls.
        PopupWindowWithMask popupWindow = new PopupWindowWithMask(activity) {
            @Override
            public View setContentView() {
                return contentView;
            }

            @Override
            public int getContentWidth() {
                return width;
            }

            @Override
            public int getContentHeight() {
                return height;
            }
        };
        // The popup is shown centred only for a live activity and a non-null anchor, but it is
        // returned either way so the caller can keep or dismiss it.
        if (!popupWindow.isShowing() && view != null && activity != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        return popupWindow;
    }

    /**
     * Keeps a cursor into a third-party entity's icon and link lists for one ImageView. Exactly
     * one of activity and fragment is set, and the fragment takes precedence for image loading and
     * link opening.
     */
    public static class ThirdLinkControler {
        /**
         * Starts at 0 and grows by one per click. Icons and links are both read modulo their own
         * sizes.
         */
        int index;
        FragmentActivity activity;
        ThirdpartyEntity entity;
        ImageView iv;

        public ThirdLinkControler(FragmentActivity activity, ThirdpartyEntity entity, ImageView iv) {
            this.activity = activity;
            this.entity = entity;
            this.iv = iv;
        }

        Fragment fragment;

        public ThirdLinkControler(Fragment fragment, ThirdpartyEntity entity, ImageView iv) {
            this.fragment = fragment;
            this.entity = entity;
            this.iv = iv;
        }

        /**
         * Shows the icon at the current index and installs a click handler. With 3 icons and 2
         * links, clicks open links 0, 1, 0 while the icon moves 1, 2, 0. The try block covers
         * setup only, because the click handler runs later outside it.
         */
        public void init() {
            try {
                if (isEmpty(entity) || isEmpty(entity.getIcon()) || isEmpty(entity.getLink())) {
                    return;
                }
                List<String> icons = entity.getIcon();
                entity.getLink();

                String url = icons.get(
                        index % icons.size());
                if (fragment != null) {
                    ImageLoader.load(fragment, url, iv);
                } else {
                    ImageLoader.load(activity, url, iv);
                }

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null) {
                            clickThird(fragment, entity, index);
                        } else {
                            clickThird(activity, entity, index);
                        }
                        // The advance happens after the link opens, so each click opens the link
                        // matching the icon the user saw.
                        index++;
                        String url2 =
                                icons.get(index % icons.size());
                        if (fragment != null) {
                            ImageLoader.load(fragment, url2, iv);
                        } else {
                            ImageLoader.load(activity, url2, iv);
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isFunOpen(String location) {
        // Finds the rows stored for this location, then requires a row whose title also equals the
        // location and whose state is "打开" (open). Any other state, or no match, means off.
        List<ThirdpartyEntity> find = LitePal.where("location = ?", location).find(ThirdpartyEntity.class);
        if (find != null) {
            for (ThirdpartyEntity thirdpartyEntity : find) {
                if (location.equals(thirdpartyEntity.getTitle()) && "打开".equals(thirdpartyEntity.getState())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDestroy(Activity activity) {
        // && binds tighter than ||, so the SDK check guards only isDestroyed, which exists from
        // API 17. Older devices rely on null and isFinishing.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void saveTodayImages(Context context, List<TodayImage> todayImages) {
        // Only null or empty is tested here, through the Collection overload.
        if (isNotEmpty(todayImages)) {
            File file = OtherUtils.getTodayImageDir();
            if (file == null) {
                return;
            }
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return;
                }
            }
            for (TodayImage imageBean : todayImages) {
                // The file name depends only on the creation time, so an image already saved is
                // skipped without downloading it again.
                String fileName = "rlcjb_" + imageBean.getCreateTime() + ".jpg";

                File file2 = new File(file, fileName);
                if (file2.exists()) {
                    continue;
                }
                RequestBuilder<Bitmap> glideRequest = Glide.with(context).asBitmap();
                glideRequest.load(imageBean.getPhoto());
                // submit() downloads in the background with no view target. The listener writes
                // the bitmap once it is ready, and returning false lets Glide finish its own
                // handling.
                glideRequest.skipMemoryCache(true).listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                            com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                            com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Uses the same creation time, so saveImage builds the same "rlcjb_" name
                        // that the existence check used.
                        saveImage(context, resource, imageBean.getCreateTime(), file);
                        return false;
                    }
                }).submit();
            }
        }
    }

    /**
     * Single-image form of saveTodayImages. It does not check for a null directory, which
     * getTodayImageDir can return.
     */
    public static void saveTodayImage(Context context, TodayImage imageBean) {
        File file = OtherUtils.getTodayImageDir();
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return;
            }
        }
        String fileName = "rlcjb_" + imageBean.getCreateTime() + ".jpg";

        File file2 = new File(file, fileName);
        if (file2.exists())
            return;
        RequestBuilder<Bitmap> glideRequest = Glide.with(context).asBitmap();
        glideRequest.load(imageBean.getPhoto());
        glideRequest.skipMemoryCache(true).listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                    com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model,
                    com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                saveImage(context, resource, imageBean.getCreateTime(), file);
                return false;
            }
        }).submit();

    }

    /**
     * 保存 Image 图片
     *
     * @param context
     * @param bitmap
     * @param fileName 文件名
     * @return
     */
    public static String saveImage(Context context, Bitmap bitmap, String fileName, File file) {
        // Writes JPEG at quality 50 into the given directory, deletes any partial file on failure
        // and returns "" in that case. On success it returns the absolute path and asks the media
        // scanner to index it.
        String quality = "";
        String fileName2 = "rlcjb_" + fileName + ".jpg";
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return quality;
            }
        }

        File file2 = new File(file, fileName2);

        String Path = file2.getAbsolutePath();

        try {
            OutputStream stream = new FileOutputStream(file2);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            file2.delete();
            return quality;
        }
        galleryAddPic(context, Path);
        return Path;
    }

    /**
     * 保存 Image 图片
     *
     * @param context
     * @param bitmap
     * @param fileName 文件名
     * @return
     */
    public static String saveImage(Context context, Bitmap bitmap, String fileName) {
        // Writes a full-quality JPEG to the shared public Pictures directory and shows a toast on
        // success. Failures return null here, whereas the directory overload returns "".
        String fileName2 = "rlcjb_" + fileName + ".jpg";

        File file2 = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        if (!file2.exists()) {
            if (!file2.mkdirs()) {
                return null;
            }
        }
        File file = new File(file2, fileName2);

        String Path = file.getAbsolutePath();

        try {
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        galleryAddPic(context, Path);

        ToastUtils.showShort("保存成功");
        return Path;
    }

}
