/*
 * Static ringer shared by the reminder services: setupBell stops anything already ringing, loops
 * the default ringtone, starts a repeating vibration and opens RemindBellActivity with the event,
 * and stopAll undoes these by cancelling vibration, releasing the player and cancelling
 * notification 1023 when a manager is held.
 */
package com.quarevex.purecalendar.remind.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.quarevex.purecalendar.remind.activity.RemindBellActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;

import java.io.IOException;

public class RemindNotifier {
    /**
     * Held statically so stopAll can reach the player and vibrator that an earlier setupBell call
     * started.
     */
    private static MediaPlayer mediaPlayer;
    private static Vibrator vibrator;
    private static NotificationManager notificationManager;

    public static void stopAll() {
        if(vibrator != null){
            vibrator.cancel();
        }
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            // A released player cannot be reused, so the field is cleared and the next playSound
            // creates a new one.
            mediaPlayer = null;
        }
        if (notificationManager != null)
            notificationManager.cancel(1023);
    }


    private static void playSound(Context context) {
        LogUtils.i("NotifyUtils", "playSound 正在响铃");
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        try {
            // Any failure while loading or preparing the ringtone is only printed; the vibration
            // and activity in setupBell still go ahead.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.setDataSource(context, alert);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setupBell(Context context, RemindEvent mything) {
        if (ObjectUtils.isEmpty(mything)) {
            LogUtils.i("NotifyUtils", "Mything is null");
            return;
        }
        stopAll();
        LogUtils.i("NotifyUtils", "setupBell=" + mything.toString());
        playSound(context);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Pattern {3000, 3000} with repeat index 0: wait 3 s, vibrate 3 s, then repeat from
            // the start until stopAll cancels it.
            vibrator.vibrate(new long[]{3000, 3000}, 0);
        }

        ActivityUtils.startActivity(new Intent(context, RemindBellActivity.class).putExtra("mything", mything));

    }

}
