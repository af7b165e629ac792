/*
 * Help screen titled 红包不提醒怎么办？ whose button leads the user to notification permissions, plus a
 * back button. RedNotipActivity_ViewBinding wires both buttons to onclick.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.NotifyRedUtils;
import com.quarevex.purecalendar.luckymoney.util.PermissionUtils;
import com.quarevex.wealthcalendar.R;

public class RedNotipActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title,"红包不提醒怎么办？");


    }

    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_permmison: {
                // Opens the system notification settings through PermissionUtils, then shows
                // NotifyRedUtils' permission dialog, in that order on one click.
                PermissionUtils.openNotificationSettings(this);
                NotifyRedUtils.getInstance().showDialogInPermssion(tv_title, this, 1);
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_tip;
    }
}
