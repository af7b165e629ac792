/*
 * Hosts a KsVideoFragment in its container and requests a full-screen ad on creation. Whether it
 * is closed by the back key or the back button, it returns result code 100 to the caller.
 */
package com.quarevex.ad.ks;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.base.ui.BaseFragment;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.purecalendar.kalendar.fragment.KsVideoFragment;
import com.quarevex.wealthcalendar.R;

public class KsVideoActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ks_emptycontainer);
        // 1. 请求视频激励内容
        BaseFragment fragment = KsVideoFragment.newInstance();
        fragment.SetAsync(false);

        Button backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this::onBackButtonClick);

        // 2. 加载fragment
        FragmentManager manager = getSupportFragmentManager();
        // commit() is asynchronous, so the fragment is attached later, and the ad request below
        // does not wait for it.
        manager.beginTransaction().replace(R.id.container, fragment).commit();

        FullMireVel.loadFullAd(this, 321);
    }

    private void finishWithResult() {
        // The result data is the intent that started this activity, not a newly built one.
        setResult(100, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        finishWithResult();
        super.onBackPressed();
    }

    private void onBackButtonClick(View view) {
        // The back button finishes directly without going through onBackPressed.
        finishWithResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
