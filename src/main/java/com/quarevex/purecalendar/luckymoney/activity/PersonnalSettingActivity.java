/*
 * Screen that shows SettingFragment under a fixed title, with a back button that closes it.
 * PersonnalSettingActivity_ViewBinding fills the fields and routes back-button clicks here.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.quarevex.purecalendar.luckymoney.fragment.SettingFragment;
import com.quarevex.wealthcalendar.R;

public class PersonnalSettingActivity extends BaseActivity {
    @BindView(R.id.fragment_setting)
    FrameLayout fragment_setting;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tvTitle, "个性化设置");
        SettingFragment redLuckFragment = SettingFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_setting, redLuckFragment);
        transaction.commit();
    }

    /**
     * The annotation lists no ids; the binding class attaches this handler to iv_back only, so the
     * switch has a single case.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void setContentViewBefore() {
        // Runs before the content view is set.
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_setting;
    }
}
