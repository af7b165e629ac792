/*
 * Fragment holding two RecyclerViews and five text views that InspireFragment_ViewBinding fills in
 * from the layout, with clicks on tv_go_sign sent to onClick.
 */
package com.quarevex.purecalendar.inspire.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.quarevex.wealthcalendar.R;

public class InspireFragment extends BaseFragment {

    /**
     * Bound only to tv_go_sign, which has no field of its own in this class.
     */
    @OnClick({R.id.tv_go_sign})
    public void onClick(View view) {
        throw null;
    }

    @BindView(R.id.rv_red_package)
    RecyclerView rvRedPackage;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    @BindView(R.id.tv_money)
    TextView tvMyMoney;

    @BindView(R.id.tv_my_coin)
    TextView tvMyCoin;

    @BindView(R.id.tv_sign)
    TextView tvsign;

    @BindView(R.id.tv_describe)
    TextView tvdescribe;

    @BindView(R.id.tv_coin_count)
    TextView tvcoincount;



    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    protected void initData(View view, Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }

    /**
     * Override of a hook from BaseFragment with an empty body, so nothing is released here when
     * the view is destroyed.
     */
    @Override
    public void destroyAdOnDestroyView() {
    }
}
