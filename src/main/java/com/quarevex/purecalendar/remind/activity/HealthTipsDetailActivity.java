/*
 * Shows the detail page for one health tip: initData reads the INDEX extra and fills the title and
 * five text sections from six string arrays at that same index.
 */
package com.quarevex.purecalendar.remind.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.wealthcalendar.R;

/**
 * describe : 健康提醒
 */

public class HealthTipsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips_weather)
    TextView mTvTipsWeather;
    @BindView(R.id.tv_tips_eat)
    TextView mTvTipsEat;
    @BindView(R.id.tv_tips_cook)
    TextView mTvTipsCook;
    @BindView(R.id.tv_tips_how)
    TextView mTvTipsHow;
    @BindView(R.id.tv_tips_attention)
    TextView mTvTipsAttention;

    /**
     * Position into every health_tips_* array; it is 0 when the extra is absent, which shows the
     * first entry.
     */
    private int index = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_tips_detail;
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The index must be below the length of all six arrays, since each lookup below indexes
        // them directly; HealthTipsActivity sends 0 to 11.
        index = getIntent().getIntExtra("INDEX", 0);

        // Each line fetches the whole array again and takes one entry, and the entries at one
        // index form one tip. For example, INDEX 2 shows entry 2 of the title, weather, eat, cook,
        // how and attention arrays.
        tvTitle.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_title)[index].toString()));
        mTvTipsWeather.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_weather)[index].toString()));
        mTvTipsEat.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_eat)[index].toString()));
        mTvTipsCook.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_cook)[index].toString()));
        mTvTipsHow.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_how)[index].toString()));
        mTvTipsAttention.setText(StringUtils.null2Length0(getResources().getTextArray(R.array.health_tips_attention)[index].toString()));
    }

    @Override
    protected void onDestroy() {
        LogUtils.i("onDestroy");
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
