/*
 * Shows the hours of one day as a list and lets the user open the detail screen for any hour. The
 * year, month, day and the hour to scroll to arrive as intent extras. initData loads that day's
 * hour data through MyHuangLiUtils, drops its first entry, hands the rest to a HourAdapter and,
 * after a short delay, scrolls the enclosing StickyScrollView to the chosen row. Tapping a row
 * starts HourYiJiActivity with the row index and the same date.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.UiUtils;
import com.quarevex.net.HourData;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HourAdapter;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HourJiXiongActivity extends BaseActivity {
    private int hourPos;
    private int hourYear;
    private int hourMonth;
    private int hourDay;
    private List<HourData> hourList = new ArrayList<>();
    private HourAdapter hourAdapter;

    @BindView(R.id.rv_ji_xiong)
    RecyclerView rvJiXiong;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ss_scro)
    public StickyScrollView ss_scro;

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_hour_jixiong;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title, "时辰吉凶");
        // Each extra defaults to 0 when absent. pos is an index into hourList after its first
        // entry has been removed.
        hourPos = getIntent().getIntExtra("pos", 0);
        hourYear = getIntent().getIntExtra("year", 0);
        hourMonth = getIntent().getIntExtra("month", 0);
        hourDay = getIntent().getIntExtra("day", 0);
        List<HourData> hourDatas = MyHuangLiUtils.getHourDatas(hourYear, hourMonth, hourDay).getHourData();
        hourList.clear();
        hourList.addAll(hourDatas);
        // Removing the first entry shifts every index down by one. HourYiJiActivity drops the same
        // entry, so a row position passed to it picks the same hour there.
        hourList.remove(0);
        hourAdapter = new HourAdapter(this, R.layout.item_hour_yiji, hourList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvJiXiong.setLayoutManager(layoutManager);
        // The list sits inside ss_scro, so the outer scroll view does the scrolling, not the
        // RecyclerView.
        rvJiXiong.setNestedScrollingEnabled(false);
        rvJiXiong.setAdapter(hourAdapter);
        hourAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(HourJiXiongActivity.this, HourYiJiActivity.class)
                        .putExtra("pos", position)
                        .putExtra("year", hourYear)
                        .putExtra("month", hourMonth)
                        .putExtra("day", hourDay));
            }
        });

        // scroll to the selected hour once the list has been laid out
        UiUtils.post(() -> {
            // Runs 200 ms after posting so the rows have had time to be laid out. getChildAt only
            // sees the layout manager's attached children; if none sits at hourPos, the screen
            // stays unscrolled.
            View childAt = layoutManager.getChildAt(hourPos);
            if (childAt == null) {
                return;
            }
            Log.e("zhong", "run: " + childAt.getTop());
            // The row's top offset inside the RecyclerView is used as the outer scroll position.
            ss_scro.scrollTo(0, childAt.getTop());
        }, 200L);
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        setTranslucentStatusWhiteText();

    }
}
