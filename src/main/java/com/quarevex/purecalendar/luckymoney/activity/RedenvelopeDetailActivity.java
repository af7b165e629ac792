/*
 * Screen listing red-packet records. It sets the title and back button, loads records using an
 * integer stored under a shared-preferences key, and binds them to the recycler view through a
 * history adapter.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.purecalendar.luckymoney.fragment.adapter.LuckyMoneyHistoryAdapter;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;
import com.quarevex.wealthcalendar.R;

/**
 * 全部红包记录，最新的在前
 */
public class RedenvelopeDetailActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(findViewById(R.id.tv_title), "红包记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rvHistory = findViewById(R.id.rv_red_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // The preference value is 0 when it has never been written; whatever loadRedPackets
        // returns for that value is shown as is.
        new LuckyMoneyHistoryAdapter(this, R.layout.item_lucky_money_history,
                RedPacketUtils.loadRedPackets(SPUtils.getInstance().getInt("RED_CURRENT", 0))).attachTo(rvHistory);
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
