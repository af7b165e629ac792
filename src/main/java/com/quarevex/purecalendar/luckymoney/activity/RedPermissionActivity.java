/*
 * Full-screen permission hint showing one of two images, chosen by an int "type" extra, and closed
 * by its single button. start() is the entry point that sets the extra.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

public class RedPermissionActivity extends BaseActivity {
    @BindView(R.id.tv_get_permmsion)
    ImageView ivbackground;

    /**
     * Starts the screen from another activity, carrying type as the "type" extra.
     */
    public static void start(Activity activity, int type) {

        Intent intent = new Intent(activity, RedPermissionActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        // A missing extra reads as 0. Type 0 shows notify_per, and any other value shows
        // start_per: start(a, 1) gives start_per, and a launch without the extra gives notify_per.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0){
            Ui.setImageResource(ivbackground, R.drawable.notify_per);
        }else {
            Ui.setImageResource(ivbackground,R.drawable.start_per);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_show_permission;
    }

    /**
     * The binding class routes only btn_i_konwn here, and that button closes the screen.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_i_konwn: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void setContentViewBefore() {
    }
}
