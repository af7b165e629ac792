package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quarevex.ad.mirevel.TtAdSdkHelper;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class EntryActivity extends FragmentActivity {

    private Timer timer;

    private long startTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_entry);
        startTime = new Date().getTime();
        timer = new Timer();
        // Polls every 10 ms until the flash screen may be opened
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Opens FlashUI at once unless ads are to be initialized and the ad SDK is not yet
                // initialized. In that case it waits until 3000 ms have passed since onCreate.
                if (!shouldShowAd() || hasSplashElapsed()) {
                    Intent intent = new Intent(EntryActivity.this, FlashUI.class);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(intent);
                    finish();

                    // Cancelling stops the 10 ms repeat, so FlashUI is started and finish is
                    // called only once.
                    timer.cancel();
                    timer = null;

                }
            }
        }, 0, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timer t = timer;
        if (t != null) {
            t.cancel();
        }
    }

    private boolean shouldShowAd() {
        return App.getInstance().needsUmengInit()
                && TtAdSdkHelper.sdkInitialized == false;
    }

    private boolean hasSplashElapsed() {
        long endTime = new Date().getTime();
        return (endTime - startTime) >= 3000;
    }
}
