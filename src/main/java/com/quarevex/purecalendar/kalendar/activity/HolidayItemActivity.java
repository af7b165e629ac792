/*
 * Titles the screen "节日提醒", may start a background reload of holiday data, and shows
 * App.nonSolarTermHolidays in a RecyclerView. A tap on a row opens FestivalActivity with that
 * row's day name as "holidayName". The reload runs only when AppUtils.isShouldRefresh allows it.
 * It calls InitUtils.getHolidayList on a ViThreadPoolManager thread and calls AppUtils.saveDay
 * only when the list is non-empty afterwards.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.AppUtils;
import com.common.util.InitUtils;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HolidayAdapter;
import com.quarevex.wealthcalendar.R;

/**
 * Lists App.nonSolarTermHolidays and opens FestivalActivity for the tapped holiday.
 */
public class HolidayItemActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_holiday_list)
    public RecyclerView rv_holiday_list;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title , "节日提醒");
        // The refresh runs on a pool thread, so the list bound below reads App.nonSolarTermHolidays as it
        // stands at this moment.
        refreshHolidayData();
        if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays) || CollectionUtils.isEmpty(App.nonSolarTermHolidays)) {
            HolidayAdapter holidayAdapter = new HolidayAdapter(this,R.layout.item_layout_holiday, App.nonSolarTermHolidays);
            rv_holiday_list.setLayoutManager(new LinearLayoutManager(this));
            holidayAdapter.attachTo(rv_holiday_list);
            holidayAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    // The position indexes App.nonSolarTermHolidays directly, so the adapter's rows must keep
                    // that list's order.
                    startActivity(new Intent(HolidayItemActivity.this, FestivalActivity.class).putExtra("holidayName", App.nonSolarTermHolidays.get(position).getDayName()));
                }
            });
        }
    }

    private void refreshHolidayData() {
        // When this returns false no thread starts, and the screen shows whatever
        // App.nonSolarTermHolidays already holds.
        if (AppUtils.isShouldRefresh()) {
            ViThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    InitUtils.getHolidayList();
                    if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays)) {
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        // saveDay runs only after a load that leaves the list non-empty, so an
                        // empty result does not record the day.
                        AppUtils.saveDay();
                    }
                }
            });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_holiday;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @OnClick
    public void onClick(View v) {
        // Only iv_back is handled; any other view passed in is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
