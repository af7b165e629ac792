/*
 * Turns a matched notification into sound, vibration and a stored LuckyMoneyItem. A SoundPool
 * built in the constructor plays each sample once loading finishes, so alert() triggers playback
 * just by loading the configured sound after unloading the previous one. alert() then records the
 * packet under one millisecond timestamp, used as the item id, the icon file name prefix and the
 * key into App.redPacketCallbacks and App.bitmapCache. release() unloads the last sample and frees
 * the pool.
 */
package com.quarevex.purecalendar.luckymoney.sound;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.luckymoney.BaseConfiguration;
import com.quarevex.purecalendar.luckymoney.fragment.bean.LuckyMoneyItem;
import com.quarevex.purecalendar.luckymoney.fragment.callback.RedPacketCallback;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;

/**
 * 红包提示器
 */
public class RedPacketAlerter {

    private BaseConfiguration config;
    /**
     * Id of the last sample this alerter loaded; -1 means none is loaded.
     */
    private int loadedSoundId = -1;
    private SoundPool soundPool = null;

    //构造方法
    public RedPacketAlerter(BaseConfiguration config) {
        this.config = config;
        // Up to 8 streams can play at once on the music stream.
        soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // A non-zero status means the load failed, so nothing plays.
                if (status != 0)
                    return;
                int num = SPUtils.getInstance().getInt("RED_VOICE_NUM", 100);
                // RED_VOICE_NUM is a percentage: the default 100 gives volume 1.0, and 40 gives
                // 0.4 on both channels.
                float voice = num * 0.01f;
                soundPool.play(sampleId, voice, voice, 1, 0, 1);
            }
        });
    }

    public void release() {
        if (soundPool != null) {
            if (loadedSoundId != -1) {
                soundPool.unload(loadedSoundId);
                loadedSoundId = -1;
            }
            soundPool.release();
        }
    }

    public void alert(int packetSource, Notification notification) {
        // Play sound load notification bean
        Integer redPacketSoundId = config.getSoundId();
        boolean have_voice = SPUtils.getInstance().getBoolean("Have_voice", true);

        // Loading is how the sound gets played, because the load-complete listener plays each
        // sample; the previous sample is unloaded first, so the pool holds at most one sample from
        // this alerter.
        if (have_voice && redPacketSoundId != null && soundPool != null) {
            if (loadedSoundId != -1) {
                soundPool.unload(loadedSoundId);
            }
            loadedSoundId = soundPool.load(config.getContext(), redPacketSoundId, 0);
        }

        // Make the device vibrator
        boolean have_vibrato = SPUtils.getInstance().getBoolean("Have_shake", true);
        if (have_vibrato) {
            Vibrator vibrator = (Vibrator) config.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                // Pattern timings alternate off and on: 200 ms wait, 100 ms buzz, 400 ms pause,
                // 100 ms buzz, about 800 ms in all; -1 plays it once.
                vibrator.vibrate(new long[]{200, 100, 400, 100}, -1);
            }
        }
        // This one value links the saved item, the icon file and both App map entries.
        long getTime = System.currentTimeMillis();
        LuckyMoneyItem redPacketsBean = new LuckyMoneyItem();
        redPacketsBean.setId(getTime);
        redPacketsBean.setTime(notification.when);
        redPacketsBean.setType(packetSource);
        // A title extra is expected, because its value is converted with toString() directly.
        redPacketsBean.setTitle(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        redPacketsBean.setOpenInApp(false);
        String iconPath = "";
        Bitmap icon = null;
        try {
            // A non-Bitmap value makes the cast throw; the exception is caught and icon stays
            // null, so iconPath stays empty.
            icon = (Bitmap) (notification.extras.getParcelable("android.largeIcon"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (icon != null) {
            iconPath = com.quarevex.purecalendar.luckymoney.util.BitmapFileUtils.saveBitmap(getTime + "avatoricon.png", icon, config.getContext());
        }
        redPacketsBean.setIconUrl(iconPath);
        RedPacketCallback callback = new RedPacketCallback(getTime, false, notification);

        App.redPacketCallbacks.put(getTime, callback);
        App.bitmapCache.put(getTime, icon);
        RedPacketUtils.saveRedPacket(redPacketsBean);
    }
}
