/*
 * Robolectric test for InstallGuide.showGuideIfIdle. Two one-byte APK files in the cache directory
 * have their finish times put into the shared downloadFinishTimes map, one 16 seconds old and one
 * 1 second old. A guide that has just recorded an action starts nothing. A fresh guide with no
 * recorded action starts an install intent, removes the old file's entry and keeps the fresh one.
 * A second call then starts nothing.
 */
package app.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quarevex.purecalendar.ProgramStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallGuideTest {

    /** 按返回时刚操作过不管；闲了 15 秒以上时，下载完已超过 15 秒的广告应用直接装，刚下完的留着；没有可装的时问广点通的安装引导（替身里没有待装的应用，什么也不弹） */
    @Test
    public void backAfterIdleInstallsTheDownloadThatWaitedLongEnough() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        File old = new File(app.getCacheDir(), "old.apk"), fresh = new File(app.getCacheDir(), "fresh.apk");
        Files.write(old.toPath(), new byte[1]);
        Files.write(fresh.toPath(), new byte[1]);
        long now = System.currentTimeMillis();
        // 16 000 ms is past the 15-second wait and 1 000 ms is not, so only the old file
        // qualifies.
        InstallGuide.downloadFinishTimes.put(old.getPath(), now - 16_000);
        InstallGuide.downloadFinishTimes.put(fresh.getPath(), now - 1_000);

        InstallGuide busy = new InstallGuide(page);
        busy.recordActionTime();
        busy.showGuideIfIdle();
        // recordActionTime marks this guide as just used, so no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        InstallGuide idle = new InstallGuide(page);
        idle.showGuideIfIdle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file's entry is removed from the static map, and the fresh file's entry is
        // kept for a later call.
        assertEquals(Set.of(fresh.getPath()), InstallGuide.downloadFinishTimes.keySet());

        idle.showGuideIfIdle();
        // With no eligible file left, no activity has been started 200 ms later.
        ProgramStart.run(200);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
