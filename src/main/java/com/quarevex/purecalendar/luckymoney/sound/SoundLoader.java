/*
 * Small SoundPool wrapper that plays each sound as soon as loading finishes, at the volume given
 * by the RED_VOICE_NUM percentage, and unloads the previously loaded sample before loading the
 * next.
 */
package com.quarevex.purecalendar.luckymoney.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.blankj.utilcode.util.SPUtils;

/**
 * Load sound to SoundPool
 */

public class SoundLoader {

  private SoundPool soundPool = null;

  /**
   * 0 means no sample has been loaded yet.
   */
  private int loadedSampleId = 0;

  public SoundLoader() {
    soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
    soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0)
          return;
        int num = SPUtils.getInstance().getInt("RED_VOICE_NUM", 100);
        // 100 percent gives 1.0, and 55 gives 0.55.
        float voice = num * 1.0f / 100;
        soundPool.play(sampleId, voice, voice, 1, 0, 1);
      }
    });
  }

  public void loadSound(Context context, int soundId) {
    // A soundId of -1 is rejected and nothing is loaded or played.
    if (soundId != -1 && soundPool != null) {
      if (loadedSampleId != 0) {
        soundPool.unload(loadedSampleId);
      }
      loadedSampleId = soundPool.load(context, soundId, 0);
    }
  }
}
