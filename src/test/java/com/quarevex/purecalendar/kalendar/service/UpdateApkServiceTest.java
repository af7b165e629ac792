/*
 * Covers two paths. With no update package downloading, UpdateDialogActivity finishes as soon as
 * it opens. When UpdateApkService is started with url, version_name and version_msg extras, its
 * foreground notification shows progress and opens a box with the version, message and percentage.
 * The box closes by itself when the download ends, and the package is then handed to the
 * installer.
 */
package com.quarevex.purecalendar.kalendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.UpdateDialogActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindFragmentTest;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.constants.EnvConfig;

@RunWith(RobolectricTestRunner.class)
public class UpdateApkServiceTest {

    /**
     * 没有更新包在下载时更新框打开即关。更新服务下载升级包：前台通知显示进度，点开是更新框（新版本、说明、已下载百分比），
     * 下完框自己关，包交给系统安装器（已允许本应用安装）。
     */
    @Test
    public void updateServiceShowsProgressThenInstalls() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        DownloadIntentServiceTest.bindDownloadService(app);
        // Opened before any download starts, so finishing at once is the expected result.
        assertTrue(ProgramStart.open(new Intent(app, UpdateDialogActivity.class)).get().isFinishing());

        // Allows this app to install packages.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Intent start = new Intent(app, UpdateApkService.class).putExtra("url", EnvConfig.BASE_URL + "download/wealthcalendar.apk")
                .putExtra("version_name", "1.0.3").putExtra("version_msg", "修复已知问题，天气更准。");
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ServiceController<UpdateApkService> service = Robolectric.buildService(UpdateApkService.class, start).create().startCommand(0, 1);
        Notification progress = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("已下载0%", shadowOf(progress).getContentText());
        Activity box = ProgramStart.open(shadowOf(progress.contentIntent).getSavedIntent()).get();
        View root = box.getWindow().getDecorView();
        assertEquals("新版本：1.0.3", Pages.text(root, R.id.update_version_name));
        assertEquals("修复已知问题，天气更准。", Pages.text(root, R.id.update_message));
        // Waits until the box finishes itself. The button text read afterwards still shows the
        // downloaded state.
        FindFragmentTest.waitFor(box::isFinishing);
        assertTrue(box.isFinishing());
        assertTrue(Pages.text(root, R.id.update_positive_button).startsWith("已下载"));
        // peek leaves the intent in the queue, so the next line can take it.
        FindFragmentTest.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("update.apk"));
    }
}
