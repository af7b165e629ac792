/*
 * Ringtone picker. The list of ringtone URIs is read from a JSON string cached in SPUtils. When
 * that cache is empty, the list is built once on a background thread from the system ringtones and
 * saved, and the adapter is then set up on the UI thread. The finish button returns the adapter's
 * selected URI and position, either by writing them to preferences or, when the caller passed
 * ISALARM, as result extras. Playback in the adapter is stopped on pause and on destroy.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.RingtoneUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.adapter.RingtoneAdapter;
import com.quarevex.wealthcalendar.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomRingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_rings)
    RecyclerView rvRings;
    @BindView(R.id.btn_right)
    Button btnRight;

    RingtoneAdapter adapter;
    /**
     * Ringtone URIs as strings. When read from the cache, this is a fixed-size list from
     * Arrays.asList.
     */
    List<String> ringtoneUris;//铃声列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_ring;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.custom_ring);
        btnRight.setText(R.string.finish);
        String listStr = SPUtils.getInstance().getString("key_ringtone_list", "");
        if (!TextUtils.isEmpty(listStr)) {
            // Cached list: the adapter is built right away.
            ringtoneUris = Arrays.asList(new Gson().fromJson(listStr, String[].class));
        } else {
            // No cache: initData returns here, and loadRingtones builds the adapter when it
            // finishes, so the list starts out empty.
            new Thread(this::loadRingtones).start();
            return;
        }
        initAdapter();
    }

    /**
     * Called on the UI thread on both paths; the null check skips the wiring when the list view is
     * not bound.
     */
    private void initAdapter() {
        adapter = new RingtoneAdapter(ringtoneUris, this);
        if (rvRings != null) {
            rvRings.setLayoutManager(new LinearLayoutManager(this));
            rvRings.setAdapter(adapter);
        }
    }

    /**
     * Runs off the UI thread. Each ringtone's URI is read through reflection over Ringtone's
     * declared fields. The value of a field whose name passes the endsWith test against mUri is
     * added as a string.
     */
    private void loadRingtones() {
        List<Ringtone> ringtones = RingtoneUtils.getRingtoneList(RingtoneManager.TYPE_RINGTONE, this);
        ringtoneUris = new ArrayList<>();
        for (Ringtone ringtone : ringtones) {
            Class<Ringtone> clz = Ringtone.class;
            Field[] fields = clz.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                try {
                    System.out.println("field = " + field.getName() + "  field value = " + field.get(ringtone));
                    if ("mUri".endsWith(field.getName())) {
                        ringtoneUris.add(field.get(ringtone).toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // The list is cached so later openings skip this scan. Work then moves to the UI thread to
        // create the adapter.
        SPUtils.getInstance().put("key_ringtone_list", GsonUtils.toJson(ringtoneUris));
        runOnUiThread(() -> refreshAdapter());
    }

    private void refreshAdapter() {
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is still null if the screen closes before the background load finishes.
        if (adapter != null) {
            adapter.stopPlaying();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.stopPlaying();
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_right:
                // ISALARM chooses how the selection is returned: false saves it as the default
                // ringtone in preferences, true passes it back to the caller only.
                boolean isAlarm = getIntent().getBooleanExtra("ISALARM", false);
                // Without a selected URI no result is set, so the caller receives the default
                // cancelled result.
                if (adapter != null && adapter.getSelectedUri() != null) {
                    if (!isAlarm) {
                        // Preferences are written before setResult, so a caller that sees
                        // RESULT_OK can read them.
                        SPUtils.getInstance().put("key_ringtone_index", adapter.getSelectedPosition());
                        SPUtils.getInstance().put("key_ringtone", adapter.getSelectedUri());
                        setResult(RESULT_OK);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("key_ringtone", adapter.getSelectedUri());
                        intent.putExtra("key_ringtone_index", adapter.getSelectedPosition());
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
