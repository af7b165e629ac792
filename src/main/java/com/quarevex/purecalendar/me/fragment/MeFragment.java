/*
 * Supplies the fragment_me layout to BaseFragment and declares the view fields and the click
 * handler that MeFragment_ViewBinding fills in and wires up; the handler and lifecycle bodies
 * shown are empty.
 */
package com.quarevex.purecalendar.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.quarevex.wealthcalendar.R;

public class MeFragment extends BaseFragment {
    @BindView(R.id.rv_apps)
    RecyclerView rvapps;
    @BindView(R.id.rv_other_tools)
    RecyclerView rvtools;
    @BindView(R.id.tv_coin_income)
    TextView tvCoinIncome;
    @BindView(R.id.tv_me_nick)
    TextView tvMeNick;
    @BindView(R.id.tv_money_income)
    TextView tvMoneyIncome;

    /**
     * MeFragment_ViewBinding attaches a debouncing listener to each of these seven views and
     * forwards every click here, passing the view that was clicked.
     */
    @OnClick({R.id.tv_go_login, R.id.tv_money_income, R.id.tv_me_nick, R.id.iv_me_avatar, R.id.tv_money, R.id.tv_title_money_income, R.id.tv_withdraw_logo})
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {

    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
