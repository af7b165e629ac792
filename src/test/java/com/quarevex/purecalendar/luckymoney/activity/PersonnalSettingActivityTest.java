/*
 * Walks the red-envelope settings page and checks that each control writes the preference the
 * alert reads. The page is reached from the red-envelope home through its right-hand button. The
 * test then toggles switches, picks a sound, confirms the time window, pins a shortcut and follows
 * the help page. ctl keeps the settings activity's controller so that pause and resume can act as
 * a return from system settings, and field digs the sound player out of the fragment.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.SoundPool;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonnalSettingActivityTest {

    /** 红包页“设置”：开关微信与震动、选提示音并试听、确认提醒时段；桌面不支持时先引导开权限，回来后建快捷方式；“红包不提醒怎么办？”引导开自启动 */
    @Test
    public void settingsChangeWhatTheAlertReads() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Activity home = ProgramStart.open(new Intent(app, RedEvelopeActivity.class)).get();
        ((RedEvelopeActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_red).getView().findViewById(R.id.btn_right).performClick();
        ActivityController<? extends Activity> ctl = ProgramStart.open(shadowOf(home).getNextStartedActivity());
        Activity settings = ctl.get();
        Fragment fragment = ((PersonnalSettingActivity) settings).getSupportFragmentManager().findFragmentById(R.id.fragment_setting);
        View page = fragment.getView();

        TextView wechat = page.findViewById(R.id.tv_wechat_check), shake = page.findViewById(R.id.tv_shake_notify_check);
        // Both switches must start selected before any click.
        assertTrue(wechat.isSelected() && shake.isSelected());
        wechat.performClick();
        ProgramStart.run(100);
        shake.performClick();
        ProgramStart.run(100);
        // Reading with a default of true means the key must exist and be false; the view state and
        // the preference are checked in one assertFalse.
        assertFalse(wechat.isSelected() || SPUtils.getInstance().getBoolean("Have_wechat", true));
        assertFalse(shake.isSelected() || SPUtils.getInstance().getBoolean("Have_shake", true));

        // This is the third row of the sound list; the assertions expect it to be the "可爱音" choice
        // and to play R.raw.v3.
        View cute = ((RecyclerView) page.findViewById(R.id.rv_red)).getChildAt(2);
        cute.findViewById(R.id.iv_voice_icon).performClick();
        assertEquals("可爱音", SPUtils.getInstance().getString("voice"));
        SoundPool pool = (SoundPool) field(field(fragment, "voicePlayer"), "soundPool");
        // As with the monitor's alerter, playback is only seen after the shadow pool reports the
        // load.
        shadowOf(pool).notifyResourceLoaded(R.raw.v3, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.v3));

        page.findViewById(R.id.tv_limit_time).performClick();
        ProgramStart.run(100);
        DialogFragment time = (DialogFragment) ((PersonnalSettingActivity) settings).getSupportFragmentManager().findFragmentByTag("time");
        time.getView().findViewById(R.id.tv_yes).performClick();
        // Confirming the dialog without turning the wheels stores "8,0,23,0", the same layout the
        // monitor tests write, and the label shows it as 08:00~23:00.
        assertEquals("8,0,23,0", SPUtils.getInstance().getString("RED_ALA_TIME"));
        assertEquals("08:00~23:00", ((TextView) page.findViewById(R.id.tv_limit_time)).getText().toString());
        ProgramStart.run(100);

        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // With pinning unsupported, the shortcut button shows a dialog whose button sends the user
        // to this app's details settings instead of pinning.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        page.findViewById(R.id.tv_go_shortcut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_see_video).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        // Pinning is allowed again, and pause/resume plays the return from settings; the shortcut
        // is expected to be pinned on that resume.
        ctl.pause().resume();
        ProgramStart.run(100);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals("红包提醒", pinned.get(0).getShortLabel().toString());
        assertEquals(RedEvelopeActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());

        page.findViewById(R.id.tv_go_tip).performClick();
        Activity tip = ProgramStart.open(shadowOf(app).getNextStartedActivity()).get();
        assertEquals("红包不提醒怎么办？", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.findViewById(R.id.btn_permmison).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(tip).getNextStartedActivity().getAction());
        ProgramStart.run(600);
        // The started-activity queue is read in order: the read above took the settings intent,
        // and this one takes the guide page started after it.
        Activity guide = ProgramStart.open(shadowOf(tip).getNextStartedActivity()).get();
        // getCreatedFromResId identifies the drawable by resource id, so the image must come from
        // R.drawable.start_per.
        assertEquals(R.drawable.start_per, shadowOf(((ImageView) guide.findViewById(R.id.tv_get_permmsion)).getDrawable()).getCreatedFromResId());
        guide.findViewById(R.id.btn_i_konwn).performClick();
        assertTrue(guide.isFinishing());
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
