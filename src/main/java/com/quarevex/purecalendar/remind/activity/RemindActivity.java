/*
 * Hosts the reminder home screen. initData puts a RemindMyFragment into the vp_remind container,
 * and each onResume decides whether the history button or the add button is shown. That decision
 * first shows the history button, then reads the stored reminder records on a pool thread and
 * switches back to the add button only when no record is marked as history. Clicks from the add,
 * back and history views all arrive at addRemind, which opens the new-reminder or history screen,
 * or finishes.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.fragment.RemindMyFragment;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.wealthcalendar.R;

public class RemindActivity extends BaseActivity {

    @BindView(R.id.iv_add_remind)
    ImageView ivAddRemind;

    @BindView(R.id.iv_history_remind)
    ImageView ivHistoryRemind;

    @BindView(R.id.vp_remind)
    FrameLayout vpRemind;

    /**
     * NewRemindActivity receives isHomeAdd set to true together with the given type; the add
     * button passes "important".
     */
    private void openNewRemind(String type) {
        Intent intent = new Intent(this, NewRemindActivity.class);
        intent.putExtra("isHomeAdd", true);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * The value under alarm_record_thinsg_title is a ';'-separated list of preference keys, each
     * holding one RemindEvent as JSON. The method returns true at the first record that parses and
     * has both a day type and the history flag. An empty key list, or no such record, gives false.
     */
    private boolean hasPendingRemind() {
        String spStringData = SPUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(spStringData)) {
            String[] titles = spStringData.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < titles.length; i++) {
                RemindEvent remindEvent = gson.fromJson(SPUtils.getInstance().getString(titles[i]), RemindEvent.class);
                if (remindEvent != null && remindEvent.getDayType() != null && remindEvent.isHistory()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private void showRemindFragment() {
        RemindMyFragment myFragment = RemindMyFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.vp_remind, myFragment);
        ft.commit();
    }

    private void refreshRemindVisibility() {
        if (!hasPendingRemind()) {
            // The view change goes through UiUtils.post rather than being made directly on the
            // pool thread that runs this check.
            UiUtils.post(new Runnable() {
                @Override
                public void run() {
                    Ui.setVisibility(RemindActivity.this.ivHistoryRemind, View.GONE);
                    Ui.setVisibility(RemindActivity.this.ivAddRemind, View.VISIBLE);
                }
            });
        }
    }

    private void refreshRemindState() {
        Ui.setVisibility(ivAddRemind, View.GONE);
        Ui.setVisibility(ivHistoryRemind, View.VISIBLE);
        ViThreadPoolManager.getInstance().execute(() -> refreshRemindVisibility());
    }

    @OnClick
    public void addRemind(View view) {
        int id = view.getId();
        if (id == R.id.iv_add_remind) {
            openNewRemind("important");
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_history_remind) {
            startActivity(new Intent(this, RemindHistoryActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showRemindFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshRemindState();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }
}
