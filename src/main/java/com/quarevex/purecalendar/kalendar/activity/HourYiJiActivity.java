/*
 * Shows the yi and ji entries for one hour of a chosen day, next to a selectable list of all that
 * day's hours. initData reads the date and the starting hour from the intent, loads the hour data
 * through MyHuangLiUtils and drops its first entry. It then builds the detail list for the
 * starting hour before building the hour selector. Picking an hour rebuilds the detail list for
 * that index and moves the highlight, so hourDataList, titles and both adapters must stay
 * index-aligned.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.MyBlankjObjectUtils;
import com.quarevex.net.HourData;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.SelectableTextAdapter;
import com.quarevex.purecalendar.adapter.YiJiAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HourYiJiActivity extends BaseActivity {
    @BindView(R.id.rv_yj)
    RecyclerView mRvYj;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_list_item)
    RecyclerView rv_list_item;

    /**
     * Index into hourDataList, counted after its first entry is removed.
     */
    private int selectedPos;
    private List<String> titles = new ArrayList<>();
    private SelectableTextAdapter titleAdapter;
    private List<HourData> hourDataList = new ArrayList<>();
    private int hourYear;
    private int hourMonth;
    private int hourDay;

    /**
     * Each call builds a fresh YiJiAdapter and layout manager for the hour at position, replacing
     * whatever the detail list showed before.
     */
    private void bindHourYiJi(int position) {
        List<TodayYiJiEntity> listAll = new ArrayList<>();
        // 宜
        HourData hourData = hourDataList.get(position);
        String[] yi = hourData.getShiyi().split(" ");
        if (MyBlankjObjectUtils.isEmpty(yi)) {
            return;
        }
        // A type-1 entry goes before the yi rows and a type-2 entry before the ji rows. The rows
        // themselves are type 0, and setYi tells the two sides apart.
        listAll.add(new TodayYiJiEntity(1));

        // Three cases. Empty text gets a single placeholder row. Text containing either catch-all
        // phrase becomes one row holding the whole text. Otherwise each space-separated word
        // becomes its own row, so "a b c" gives three rows.
        if (TextUtils.isEmpty(hourData.getShiyi())) {

            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle("无");
            entity.setYi(true);
            listAll.add(entity);
        } else if (hourData.getShiyi().contains("百无禁忌")
                || hourData.getShiyi().contains("诸事不宜")) {
            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle(hourData.getShiyi());
            int hint = MyHuangLiUtils.showYiAndJi(hourData.getShiyi());
            // A result of -1 leaves the explanation empty. Any other value is used as a string
            // resource id.
            entity.setContant(hint == -1 ? "" : getString(hint));
            entity.setYi(true);
            listAll.add(entity);
        } else {
            for (int i = 0; i < yi.length; i++) {
                TodayYiJiEntity entity = new TodayYiJiEntity(0);
                entity.setTitle(yi[i]);
                int hint = MyHuangLiUtils.showYiAndJi(yi[i]);
                entity.setContant(hint == -1 ? "" : getString(hint));
                entity.setYi(true);
                listAll.add(entity);
            }
        }
        // 忌
        String[] ji = hourData.getShiji().split(" ");
        if (MyBlankjObjectUtils.isEmpty(ji)) {
            return;
        }
        listAll.add(new TodayYiJiEntity(2));
        if (TextUtils.isEmpty(hourData.getShiji())) {
            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle("无");
            entity.setYi(false);
            listAll.add(entity);
        } else if (hourData.getShiji().contains("百无禁忌")
                || hourData.getShiji().contains("诸事不宜")) {
            TodayYiJiEntity entity = new TodayYiJiEntity(0);
            entity.setTitle(hourData.getShiji());
            int hint = MyHuangLiUtils.showYiAndJi(hourData.getShiji());
            entity.setContant(hint == -1 ? "" : getString(hint));
            entity.setYi(false);
            listAll.add(entity);
        } else {
            for (int i = 0; i < ji.length; i++) {
                TodayYiJiEntity entity = new TodayYiJiEntity(0);
                entity.setTitle(ji[i]);
                int hint = MyHuangLiUtils.showYiAndJi(ji[i]);
                entity.setContant(hint == -1 ? "" : getString(hint));
                entity.setYi(false);
                listAll.add(entity);
            }
        }
        YiJiAdapter yiJiAdapter = new YiJiAdapter(listAll);

        mRvYj.setLayoutManager(new LinearLayoutManager(this));
        mRvYj.setNestedScrollingEnabled(false);
        mRvYj.setItemAnimator(new DefaultItemAnimator());
        mRvYj.setHasFixedSize(true);
        mRvYj.setAdapter(yiJiAdapter);
    }

    /**
     * Builds the selector from hourDataList, so it must run after that list is filled.
     */
    private void initTitleList() {
        rv_list_item.setNestedScrollingEnabled(false);
        rv_list_item.setLayoutManager(new LinearLayoutManager(this));
        titleAdapter = new SelectableTextAdapter(this, R.layout.item_title_select, titles);
        rv_list_item.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // position indexes titles, which holds one entry per hourDataList entry, so it
                // picks the matching hour.
                bindHourYiJi(position);
                titleAdapter.setSelectedPosition(position);

            }
        });
        titles.clear();
        for (int i = 0; i < hourDataList.size(); i++) {
            // Each title is the first character of the ShiChen plus the first character of the
            // luck, with a fixed default character when the luck is empty. For example, ShiChen
            // "XYZ" with luck "PQ" gives "XP".
            titles.add(hourDataList.get(i).getShiChen().substring(0, 1)
                    + (TextUtils.isEmpty(hourDataList.get(i).getLuck()) ? "吉" : hourDataList.get(i).getLuck().substring(0, 1)));
        }
        titleAdapter.setItems(titles);
        titleAdapter.setSelectedPosition(selectedPos);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_hour_yiji;
    }

    /**
     * Bound only to the back view, so any call closes the screen.
     */
    @OnClick
    public void onViewClick(View view) {
        finish();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title, "时辰吉凶");
        selectedPos = getIntent().getIntExtra("pos", 0);
        hourYear = getIntent().getIntExtra("year", 0);
        hourMonth = getIntent().getIntExtra("month", 0);
        hourDay = getIntent().getIntExtra("day", 0);
        List<HourData> hourDatas = MyHuangLiUtils.getHourDatas(hourYear, hourMonth, hourDay).getHourData();
        hourDataList.clear();
        hourDataList.addAll(hourDatas);
        // Removed just as HourJiXiongActivity removes it, so the pos extra sent from there points
        // at the same hour here.
        hourDataList.remove(0);
        bindHourYiJi(selectedPos);
        initTitleList();

    }

    @Override
    protected void onResume() {
        super.onResume();

        setTranslucentStatusWhiteText();
    }
}
