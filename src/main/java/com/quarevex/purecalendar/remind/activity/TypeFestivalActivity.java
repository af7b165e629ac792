/*
 * Shows one category of holidays, chosen by the "title" extra, which is also shown as the page
 * title. initData copies the matching list from App (known, traditional or solar-term holidays)
 * into holidayList, attaches a HolidayAdapter over it, and opens FestivalActivity for a tapped
 * row. A title matching none of the three categories leaves the list empty.
 */
package com.quarevex.purecalendar.remind.activity;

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
import com.common.bean.Holiday;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HolidayAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;

public class TypeFestivalActivity extends BaseActivity {
    @BindView(R.id.rv_holiday_list)
    public RecyclerView rv_holiday_list;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Cleared and refilled in initData; the adapter and the click handler both read it by
     * position.
     */
    private ArrayList<Holiday> holidayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_festival;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives a null title, which matches none of the categories below.
        String title = getIntent().getStringExtra("title");
        Ui.setText(this.tv_title, title);
        this.holidayList.clear();
        // Title strings must match exactly: 热门节日 selects App.knownHolidays, 传统节日 selects
        // App.traditionHolidays and 二十四节气 selects App.solarTermHolidays.
        if ("热门节日".equals(title)) {
            if (CollectionUtils.isNotEmpty(App.knownHolidays) || CollectionUtils.isEmpty(App.knownHolidays)) {
                this.holidayList.addAll(App.knownHolidays);
            }
        } else if ("传统节日".equals(title)) {
            if (CollectionUtils.isNotEmpty(App.traditionHolidays) || CollectionUtils.isEmpty(App.traditionHolidays)) {
                this.holidayList.addAll(App.traditionHolidays);
            }
        } else if ("二十四节气".equals(title) && (CollectionUtils.isNotEmpty(App.solarTermHolidays) || CollectionUtils.isEmpty(App.solarTermHolidays))) {
            this.holidayList.addAll(App.solarTermHolidays);
        }
        if (CollectionUtils.isNotEmpty(this.holidayList) || CollectionUtils.isEmpty(this.holidayList)) {
            // Each row uses item_layout_holiday, and the adapter reads holidayList, the same list
            // the click handler indexes.
            BaseRecyclerAdapter adapter = new HolidayAdapter(this, R.layout.item_layout_holiday, this.holidayList);
            this.rv_holiday_list.setLayoutManager(new LinearLayoutManager(this));
            adapter.attachTo(this.rv_holiday_list);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter baseAdapter, View itemView, int position) {
                    // FestivalActivity receives the clicked holiday's name as "holidayName".
                    TypeFestivalActivity.this.startActivity(new Intent(TypeFestivalActivity.this, FestivalActivity.class).putExtra("holidayName", holidayList.get(position).getDayName()));
                }
            });
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @OnClick
    public void onClick(View view) {
        // Only the back view is handled; any other id reaching onClick is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
