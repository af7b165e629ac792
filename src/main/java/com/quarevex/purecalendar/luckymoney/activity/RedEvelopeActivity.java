/*
 * Screen titled 红包提醒 that hosts LuckyMoneyFragment in its frame and closes on the back button.
 * RedEvelopeActivity_ViewBinding fills the four view fields, and only iv_back clicks reach
 * onViewClicked.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.quarevex.purecalendar.luckymoney.fragment.LuckyMoneyFragment;
import com.quarevex.wealthcalendar.R;

public class RedEvelopeActivity extends BaseActivity {
    @BindView(R.id.fragment_red)
    FrameLayout fragment_red;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    Button btnRight;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tvTitle, "红包提醒");
        // btnRight receives a label, but the binding class registers no click handler for it.
        Ui.setText(btnRight, "设置");

        // replace() keeps a single LuckyMoneyFragment in the container.
        LuckyMoneyFragment redLuckFragment = LuckyMoneyFragment.newInstance(1);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_red, redLuckFragment);
        transaction.commit();

        // Runs right after commit(), which only schedules the transaction, so at this point the
        // fragment is neither attached nor showing its views.
        redLuckFragment.showBackButton();
    }

    @OnClick
    public void onViewClicked(View view) {
        // iv_back is the only view routed here, so any other id does nothing.
        switch (view.getId()) {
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
        return R.layout.activity_launch_red;
    }
}
