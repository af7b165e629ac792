/*
 * Drives the alarm clock pages end to end. It adds a normal alarm with a system ringtone, a shift
 * alarm and a water alarm, then checks the list, the stored JSON and the bells
 * CalendarRemindService schedules. SystemRingtones answers media queries so the ringtone picker
 * has two rows to show. Alarms are read back from SPUtils, where each is kept as JSON under its
 * id. editShift reopens a shift alarm, picks dates and returns the start date that was saved.
 */
package com.quarevex.purecalendar.remind.activity;

import static com.quarevex.purecalendar.remind.Reminders.scheduledBells;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View layout(RecyclerView list) {
        // The list is measured 1080 wide and at most 6000 tall, then laid out, so the RecyclerView
        // creates its rows and getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** 系统铃声库：媒体库里的两首内置铃声 */
    public static class SystemRingtones extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Rows are filled in the caller's projection order; MatrixCursor rejects a row whose
            // length differs from the column count, so the query must ask for four columns.
            MatrixCursor rings = new MatrixCursor(projection);
            // Only the internal audio URI gets rows; any other URI returns an empty cursor.
            if (uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)) {
                rings.addRow(new Object[]{1, "晨曦", uri.toString(), "a"});
                rings.addRow(new Object[]{2, "海浪", uri.toString(), "b"});
            }
            return rings;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** 发现页「闹钟」→ 闹钟列表，添加普通（选系统铃声）、轮班、喝水三种闹钟，列表里各有一条；先后添加的两个闹钟都定下响铃 */
    @Test
    public void alarmClockAddsNormalShiftAndWaterAlarms() throws Exception {
        // "media" is the MediaStore authority, so the app's MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(SystemRingtones.class, "media");
        // Each data source reports a length of 3000 ms and no preparation delay; Robolectric's
        // MediaPlayer shadow needs such info before it can play a source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<? extends Activity> clockPage = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), AlarmClockActivity.class));
        Activity clock = clockPage.get();
        click(clock.findViewById(R.id.tv_normal));
        Activity add = ProgramStart.open(shadowOf(clock).getNextStartedActivity()).get();
        click(add.findViewById(R.id.ll_choic));
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        Activity ring = ProgramStart.open(pick.intent).get();
        RecyclerView rings = ring.findViewById(R.id.rv_rings);
        // The ring list gets its adapter later, so this polls up to 100 times before the count
        // check.
        for (int i = 0; i < 100 && rings.getAdapter() == null; i++) ProgramStart.run(100);
        assertEquals(2, rings.getAdapter().getItemCount());
        layout(rings);
        // Picks the second ringtone; the label "铃声1" and the stored ringing index 1 both count
        // from zero.
        rings.getChildAt(1).performClick();
        click(ring.findViewById(R.id.btn_right));
        // The result is handed back by hand, because Robolectric does not route a finished
        // activity's result to the page that asked for it.
        shadowOf(add).receiveResult(pick.intent, shadowOf(ring).getResultCode(), shadowOf(ring).getResultIntent());
        assertEquals("铃声1", ((TextView) add.findViewById(R.id.tv_choic)).getText().toString());
        click(add.findViewById(R.id.tv_ok));
        for (int id : new int[]{R.id.tv_repet, R.id.tv_water}) {
            click(clock.findViewById(id));
            Activity more = ProgramStart.open(shadowOf(clock).getNextStartedActivity()).get();
            click(more.findViewById(R.id.tv_ok));
        }

        clockPage.pause().resume();
        RecyclerView alarms = (RecyclerView) layout(clock.findViewById(R.id.rv_clock));
        Set<String> kinds = new HashSet<>();
        for (int i = 0; i < alarms.getChildCount(); i++) {
            View row = alarms.getChildAt(i);
            String type = ((TextView) row.findViewById(R.id.tv_type)).getText().toString();
            // The normal alarm's row has an empty type, so its tips text ("只响一次") stands for it in
            // the set.
            kinds.add(type.isEmpty() ? ((TextView) row.findViewById(R.id.tv_tips)).getText().toString() : type);
        }
        assertEquals(new HashSet<>(Arrays.asList("只响一次", "轮班", "喝水")), kinds);
        // The normal alarm, added first, is stored under key "1".
        AlarmClockBean normal = new Gson().fromJson(SPUtils.getInstance().getString("1"), AlarmClockBean.class);
        assertEquals(1, normal.getRingingIndex());

        // 本地 20 点先后添加两个喝水闹钟，下一次都在 22:00：后一个不取消前一个，两个都定下
        TimeZone zone = TimeZone.getDefault();
        // With UTC hour h, the offset (56 - h) % 24 - 12 puts the local hour at h + offset = 20.
        // Example: h 3 gives 53 % 24 = 5 and an offset of -7, so local time is 20; h 15 gives 41 %
        // 24 = 17 and an offset of +5, so local time is again 20. Offsets stay within -12 and +11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (56 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24 - 12)));
        try {
            // Emptied so the next started services are the timing requests of these two saves.
            shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
            for (String tips : new String[]{"早喝水", "晚喝水"}) {
                click(clock.findViewById(R.id.tv_water));
                Activity water = ProgramStart.open(shadowOf(clock).getNextStartedActivity()).get();
                ((EditText) water.findViewById(R.id.et_tips)).setText(tips);
                click(water.findViewById(R.id.tv_ok));
            }
            Calendar at = Calendar.getInstance();
            at.set(Calendar.HOUR_OF_DAY, 22);
            at.set(Calendar.MINUTE, 0);
            // The first call handles the first save's timing request. The second handles the next
            // request and then reads every scheduled bell, so both bells must still be set.
            scheduledBells(RuntimeEnvironment.getApplication());
            String ten = String.format("%tF %<tR", at);
            assertEquals(Map.of("早喝水", ten, "晚喝水", ten), scheduledBells(RuntimeEnvironment.getApplication()));
        } finally {
            TimeZone.setDefault(zone);
        }

        // 点开普通闹钟，写上备注再保存：选过的铃声不丢
        clockPage.pause().resume();
        layout(alarms);
        while (shadowOf(clock).getNextStartedActivity() != null) ;
        for (int i = 0; i < alarms.getChildCount(); i++) {
            View row = alarms.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_type)).getText().toString().isEmpty()
                    && "只响一次".equals(((TextView) row.findViewById(R.id.tv_tips)).getText().toString())) {
                click(row);
            }
        }
        Activity edit = ProgramStart.open(shadowOf(clock).getNextStartedActivity()).get();
        ((EditText) edit.findViewById(R.id.et_tips)).setText("起床");
        click(edit.findViewById(R.id.tv_ok));
        assertEquals(1, new Gson().fromJson(SPUtils.getInstance().getString("1"), AlarmClockBean.class).getRingingIndex());

        // 轮班闹钟从 2027年1月31日开始；再点开只改备注，开始日不变；改选 4月10日、又选今天之前的日子：后者被拒，存的是 4月10日
        click(clock.findViewById(R.id.tv_repet));
        Activity shift = ProgramStart.open(shadowOf(clock).getNextStartedActivity()).get();
        click(shift.findViewById(R.id.rl_start));
        Pages.pickDate(2027, 1, 31);
        ((EditText) shift.findViewById(R.id.et_tips)).setText("夜班");
        click(shift.findViewById(R.id.tv_ok));
        // With no dates given, only the tips change, and the start date must stay 2027-01-31.
        assertEquals("2027-01-31", editShift(clockPage, alarms, "夜班二"));
        // Dates come in triples; 2026-01-01 lies before today and is refused, leaving 2027-04-10
        // stored.
        assertEquals("2027-04-10", editShift(clockPage, alarms, "夜班三", 2027, 4, 10, 2026, 1, 1));
    }

    /** 点开列表里备注以“夜班”结尾的轮班闹钟，依次选日期、改备注后保存，返回存下的开始日 */
    private static String editShift(ActivityController<? extends Activity> clockPage, RecyclerView alarms, String tips, int... dates) throws Exception {
        Activity clock = clockPage.pause().resume().get();
        layout(alarms);
        while (shadowOf(clock).getNextStartedActivity() != null) ;
        for (int i = 0; i < alarms.getChildCount(); i++) {
            View row = alarms.getChildAt(i);
            // ".*夜班.?" matches tips ending in 夜班 or one character past it, so "夜班" on the first
            // edit and "夜班二" on the second edit both find the row.
            if (((TextView) row.findViewById(R.id.tv_tips)).getText().toString().matches(".*夜班.?")) click(row);
        }
        Intent intent = shadowOf(clock).getNextStartedActivity();
        Activity edit = ProgramStart.open(intent).get();
        // Each triple is a year, month and day, passed to pickDate after the start-date picker is
        // opened.
        for (int i = 0; i < dates.length; i += 3) {
            click(edit.findViewById(R.id.rl_start));
            Pages.pickDate(dates[i], dates[i + 1], dates[i + 2]);
        }
        ((EditText) edit.findViewById(R.id.et_tips)).setText(tips);
        click(edit.findViewById(R.id.tv_ok));
        // The saved JSON sits under the alarm's id, which is read from the "BEAN" extra of the
        // intent that opened the edit page.
        long id = intent.<AlarmClockBean>getParcelableExtra("BEAN").getId();
        return String.format("%tF", new Gson().fromJson(SPUtils.getInstance().getString(id + ""), AlarmClockBean.class).getStartDate());
    }
}
