package com.quarevex.purecalendar.luckymoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.purecalendar.luckymoney.fragment.adapter.LuckyMoneyHistoryAdapter;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;
import com.quarevex.wealthcalendar.R;

/**
 * 全部红包记录，最新的在前
 */
public class RedenvelopeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_red_history)
    RecyclerView rvHistory;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "红包记录");
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        new LuckyMoneyHistoryAdapter(this, R.layout.item_lucky_money_history,
                RedPacketUtils.loadRedPackets(SPUtils.getInstance().getInt("RED_CURRENT", 0))).attachTo(rvHistory);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redenvelope_detail;
    }
}
