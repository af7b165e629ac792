/*
 * Runs the app in Robolectric the way a user starts it, and holds static helpers that the other
 * tests reuse. launcherIntent, open, next and run build an activity from an intent, wait for it to
 * start another page, and move time forward. The start test walks from page to page until it
 * reaches CalendarActivity. Pages opened for a result get answered, and the privacy dialog is
 * checked and agreed. Then it selects each bottom tab, and shot saves every screen as a numbered
 * PNG.
 */
package com.quarevex.purecalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.EntryActivity;
import com.quarevex.purecalendar.kalendar.activity.PrivacyPolicyDialog;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * 在 Robolectric 里启动程序：像桌面那样打开启动页，跟着每个页面打开的下一个页面走（首次启动时勾选并同意隐私协议），
 * 到首页后逐个选中底部栏，每屏截图到 target/screens。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStart {
    /**
     * Counts screenshots in this test instance, which gives the files their order prefix.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        server.AppServer.ensureStarted();
        ActivityController<? extends Activity> ctl = open(launcherIntent());
        // The loop ends only at CalendarActivity; next throws if any page along the way opens
        // nothing.
        while (!(ctl.get() instanceof CalendarActivity)) {
            IntentForResult next = next(ctl.get());
            // The screenshot is taken before the next page opens, so it shows the page that
            // started it.
            shot(ctl.get(), ctl.get().getClass().getSimpleName());
            ActivityController<? extends Activity> to = open(next.intent);
            // A plain start is recorded with a negative request code, so only starts made for a
            // result take this branch.
            if (next.requestCode >= 0) {
                // 为结果打开的页面：截图，像用户那样勾选并点同意，结果交回请求方
                ctl.pause();
                Activity dialog = to.get();
                shot(dialog, dialog.getClass().getSimpleName());
                if (dialog instanceof PrivacyPolicyDialog) {
                    dialog.findViewById(R.id.check_agree).performClick();
                    dialog.findViewById(R.id.btn_positiveButton).performClick();
                }
                // The result page is torn down first, then receiveResult hands its code and data
                // to the requester's onActivityResult.
                to.pause().stop().destroy();
                shadowOf(ctl.get()).receiveResult(next.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
                ctl.resume();
            } else {
                // A page that finished itself is destroyed; one that did not is left alive while
                // the loop moves on.
                if (ctl.get().isFinishing()) ctl.pause().stop().destroy();
                ctl = to;
            }
        }
        CalendarActivity main = (CalendarActivity) ctl.get();
        run(2000);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            run(1500);
            // The file is named after the fragment class at the clicked index.
            shot(main, ((FragmentStatePagerAdapter) main.vpMain.getAdapter()).getItem(i).getClass().getSimpleName());
        }
    }

    /** 桌面点图标时发出的意图 */
    public static Intent launcherIntent() {
        // The explicit package and class let open resolve the activity from the component.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.quarevex.wealthcalendar", EntryActivity.class.getName());
    }

    /** 已同意隐私协议时从桌面图标启动：入口页 → 闪屏 → 首页 */
    public static CalendarActivity launchMain() throws ClassNotFoundException {
        // Callers set IS_FIRST_IN to false first; otherwise the privacy dialog comes in between
        // and the cast fails.
        Intent flash = next(open(launcherIntent()).get()).intent;
        return (CalendarActivity) open(next(open(flash).get()).intent).get();
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component, because its class name is loaded by reflection.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and makes it visible.
        return Robolectric.buildActivity(c, intent).setup();
    }

    /** 让主线程消息、延时任务与后台线程走下去，直到页面打开下一个页面 */
    public static IntentForResult next(Activity a) {
        // Up to 300 rounds of run(100): 30 s of looper time and about 6 s of real sleep.
        for (int i = 0; i < 300; i++) {
            run(100);
            // This query sees plain starts as well as starts for a result.
            IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
            if (next != null) return next;
        }
        throw new AssertionError(a.getClass().getSimpleName() + " opened no page");
    }

    /** 主线程时钟走 millis，每 100 毫秒让出 20 毫秒真实时间给后台线程（网络、定时器） */
    public static void run(long millis) {
        // Time moves in whole 100 ms steps, so run(150) moves it 200 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // idleFor moves only the looper clock, so a real sleep gives network and timer
                // threads a chance to run.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void shot(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        // With w360dp-h640dp-xhdpi the density is 2, so the bitmap is 720 by 1280 pixels.
        int w = decor.getResources().getDisplayMetrics().widthPixels, h = decor.getResources().getDisplayMetrics().heightPixels;
        // Measuring and laying out at the display size makes the decor view draw at full screen
        // size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Areas that draw nothing come out white rather than transparent.
        bitmap.eraseColor(Color.WHITE);
        decor.draw(new Canvas(bitmap));
        // The prefix is incremented before use, so the first file is 01; the third, for FlashUI,
        // would be 03-FlashUI.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
