/*
 * Runs under an application subclass that stores a "tencent" USER_CHANNEL and IS_FIRST_IN false
 * before start-up. It then follows the upgrade flow with the file-download library's service bound
 * in-process: the automatic WiFi download ends in an install dialog, the "check update" route
 * downloads and installs directly with a progress notification, and an apk link's notification
 * opens a download-progress box. The helpers started, installer and await poll the shadow queues
 * through FindFragmentTest.waitFor. They consume and drop every intent that does not match.
 */
package com.quarevex.purecalendar.kalendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.DownApkDialogActivity;
import com.quarevex.purecalendar.kalendar.activity.UpdateDialogActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindFragmentTest;
import com.quarevex.purecalendar.kalendar.view.UpdateDialog;
import com.quarevex.purecalendar.kalendar.view.UpdateInstallDialog;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadIntentServiceTest.TencentApp.class)
public class DownloadIntentServiceTest {

    /** 从应用宝渠道装的、已同意过隐私协议的应用：服务端给这个渠道的旧版本升级信息 */
    public static class TencentApp extends App {
        @Override
        public void onCreate() {
            // commit() writes synchronously, so both values are stored before super.onCreate runs.
            getSharedPreferences("spUtils", MODE_PRIVATE).edit().putString("USER_CHANNEL", "tencent").putBoolean("IS_FIRST_IN", false).commit();
            super.onCreate();
        }
    }

    /** 下载库的服务在本进程里：绑定它时交出它的 binder。手机存储有空余：知道总长时下载库先查可用空间 */
    static void bindDownloadService(Application app) {
        // Registers 1 << 20 (1,048,576) total, free and available blocks for the external files
        // directory, so the space check passes.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 << 20, 1 << 20, 1 << 20);
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Any bind to the library's separate-process service receives the binder of a service
        // instance created in this process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
    }

    /**
     * 有新版本：连着 WiFi 启动时自动从服务端下载，下完弹安装框，点安装交给系统安装器；关于我们里检查更新弹更新框，
     * 点立即更新下载，通知栏显示进度，下完直接安装。发现页里的安装包链接也走下载服务，点它的通知打开下载进度框。
     */
    @Test
    public void upgradeIsDownloadedAndHandedToInstaller() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        bindDownloadService(app);

        ShadowConnectivityManager net = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A connected WiFi network is set before launch, so the automatic download path is taken.
        net.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CalendarActivity main = ProgramStart.launchMain();
        Intent service = started(app);
        // The getter's default is true, so this assertion fails unless install_directly is present
        // and false.
        assertFalse(service.getBooleanExtra("install_directly", true));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // handleIntent runs the service's work on the test thread.
        Robolectric.buildIntentService(DownloadIntentService.class, service).create().handleIntent();
        // 通知栏的进度从 0 往上数，不超过 100
        List<Integer> shown = new ArrayList<>();
        FindFragmentTest.waitFor(() -> {
            Notification n = shadowOf(nm).getNotification(10);
            // Keeps only digits and minus signs before parsing. For example, "已下载37%" becomes 37.
            // A reading is taken on every poll until the install dialog appears.
            if (n != null) shown.add(Integer.parseInt(shadowOf(n).getContentText().toString().replaceAll("[^-\\d]", "")));
            return ShadowDialog.getLatestDialog() instanceof UpdateInstallDialog;
        });
        // The list equals its sorted copy only if the readings never go down.
        assertEquals(shown.stream().sorted().collect(Collectors.toList()), shown);
        // The first reading must be 0 and the last must be between 1 and 100. The list itself is
        // printed as the failure message.
        assertTrue(shown.toString(), shown.get(0) == 0 && shown.get(shown.size() - 1) > 0 && shown.get(shown.size() - 1) <= 100);
        Dialog downloaded = ShadowDialog.getLatestDialog();
        // The install dialog writes "版本:" with an ASCII colon. The update dialog at the check
        // below uses a full-width colon.
        assertEquals("版本:1.0.3", text(downloaded, R.id.update_version_name));
        downloaded.findViewById(R.id.update_positiveButton).performClick();
        assertTrue(installer(app).getData().getPath().endsWith("1.0.3.apk"));

        Activity about = ProgramStart.open(FindFragmentTest.opened(main, Pages.tab(main, 4).getView(), "关于我们")).get();
        about.findViewById(R.id.tv_check_update).performClick();
        // Waits until the latest dialog is no longer the install dialog shown before.
        FindFragmentTest.waitFor(() -> ShadowDialog.getLatestDialog() != downloaded);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(UpdateDialog.class, update.getClass());
        assertEquals("版本：1.0.3", text(update, R.id.update_version_name));
        update.findViewById(R.id.update_positiveButton).performClick();
        service = started(app);
        // This route sets both is_update and install_directly, unlike the automatic download.
        assertTrue(service.getBooleanExtra("is_update", false) && service.getBooleanExtra("install_directly", false));
        Robolectric.buildIntentService(DownloadIntentService.class, service).create().handleIntent();
        Notification progress = shadowOf(nm).getNotification(10);
        // Right after handleIntent, notification 10 still reads 0%.
        assertEquals("已下载0%", shadowOf(progress).getContentText());
        assertEquals(UpdateDialogActivity.class.getName(), shadowOf(progress.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("application/vnd.android.package-archive", installer(app).getType());
        // After the hand-off to the installer, notification 10 is gone.
        assertNull(shadowOf(nm).getNotification(10));

        Pages.click(Pages.tab(main, 3).getView(), "天气小工具");
        service = started(app);
        Robolectric.buildIntentService(DownloadIntentService.class, service).create().handleIntent();
        // The tap intent stored in notification 10's PendingIntent is launched to get the progress
        // box.
        Intent tap = shadowOf(shadowOf(nm).getNotification(10).contentIntent).getSavedIntent();
        Activity progressBox = ProgramStart.open(tap).get();
        assertEquals(DownApkDialogActivity.class, progressBox.getClass());
        View box = progressBox.getWindow().getDecorView();
        assertEquals("下载中", text(box, R.id.update_title));
        // Waits until the box's button text switches to the downloaded state.
        FindFragmentTest.waitFor(() -> text(box, R.id.update_positive_button).startsWith("已下载"));
        assertTrue(text(box, R.id.update_positive_button).startsWith("已下载"));
    }

    /** 等到启动下载服务 */
    private static Intent started(Application app) {
        // Returns the first started-service intent aimed at DownloadIntentService, or null if none
        // arrives within waitFor's limit.
        return await(() -> shadowOf(app).getNextStartedService(), i -> DownloadIntentService.class.getName().equals(i.getComponent().getClassName()));
    }

    /** 等到交给系统安装器的意图 */
    private static Intent installer(Application app) {
        // Matches the first started activity whose action is ACTION_VIEW.
        return await(() -> shadowOf(app).getNextStartedActivity(), i -> Intent.ACTION_VIEW.equals(i.getAction()));
    }

    private static Intent await(Supplier<Intent> next, Predicate<Intent> wanted) {
        // A one-element array lets the lambda record the match.
        Intent[] found = new Intent[1];
        FindFragmentTest.waitFor(() -> {
            // Each poll drains the queue until a match is found or the queue is empty. Intents
            // that do not match are consumed and lost.
            for (Intent i = next.get(); i != null && found[0] == null; i = next.get()) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(Dialog d, int id) {
        return text(d.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
