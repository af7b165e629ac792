/*
 * Tests MyWallpaperService and the home screen's back-press prompt under Robolectric. A PNG
 * written to the service's local file serves as the saved copy of the system wallpaper; while it
 * exists, pressing back on CalendarActivity must start the live-wallpaper chooser for this
 * service, and only once that day. drawnFrame renders one frame into an offscreen bitmap and
 * returns its Robolectric description, which names the image drawn: the copy's path while it
 * exists, the bundled drawable/wallpaper after it is deleted.
 */
package com.common.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {

    /** 壁纸引擎画出的一帧 */
    private static String drawnFrame() {
        // A fresh service for each frame, so nothing drawn before carries over between the two
        // calls.
        MyWallpaperService service = Robolectric.buildService(MyWallpaperService.class).create().get();
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        // The dynamic proxy answers only lockCanvas, with a Canvas over screen; every other
        // SurfaceHolder method returns null.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(screen) : null);
        // Subclasses the Mngine inner class so getSurfaceHolder returns the proxy, then calls
        // onSurfaceChanged with the bitmap's 100 by 200 size.
        service.new Mngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        }.onSurfaceChanged(holder, 0, 100, 200);
        ProgramStart.run(100);
        // Robolectric's bitmap description records what was drawn onto it, which the contains
        // checks below search.
        return shadowOf(screen).getDescription();
    }

    private static Intent backOnHome() {
        // Each call builds a new CalendarActivity and presses back after ProgramStart.run(2000);
        // the result is the next started activity, or null if none was started.
        ActivityController<CalendarActivity> home = Robolectric.buildActivity(CalendarActivity.class).setup();
        ProgramStart.run(2000);
        home.get().onBackPressed();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    /** 有壁纸副本时首页按返回弹设置动态壁纸，当天只弹一次；壁纸画副本，没有副本时画自带图 */
    @Test
    public void wallpaperPromptAndDrawing() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // 首页把系统壁纸存成的副本（Robolectric 的 WallpaperManager 取不出图，这里直接写入）
        File copy = MyWallpaperService.getLocalFile(app);
        try (FileOutputStream out = new FileOutputStream(copy)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent prompt = backOnHome();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, prompt.getAction());
        ComponentName wallpaper = prompt.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(MyWallpaperService.class.getName(), wallpaper.getClassName());
        // A second back press on the same day may start nothing or another activity, but not the
        // wallpaper chooser.
        Intent again = backOnHome();
        assertTrue(again == null || !WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(again.getAction()));

        assertTrue(drawnFrame().contains(copy.getPath()));
        // Once the copy is gone, the next frame must use the bundled image.
        assertTrue(copy.delete());
        assertTrue(drawnFrame().contains("drawable/wallpaper"));
    }
}
