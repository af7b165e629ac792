/*
 * Lists the towns of one city as a three-column grid and returns the user's choice to the caller.
 * The city name arrives in the "c" extra. Each town from CityDb becomes a CityItem flagged with
 * whether WeatherManager already holds it. A tap finishes the activity with result code 1,
 * carrying the city and the chosen town. The back icon and the back key finish with code 0
 * instead.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.manager.CityDb;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HotCityAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherTownListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_citys)
    RecyclerView rvCitys;
    HotCityAdapter adapter;
    private String cityName;

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_town_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initCityList();
    }

    private void initCityList() {
        // Kept in a field because the item click handler sends this value back unchanged in the
        // result intent under the same "c" key.
        cityName = getIntent().getStringExtra("c");
        setupRecycler(rvCitys);
    }

    private void setupRecycler(RecyclerView rv) {
        // The anonymous layout manager reports that it cannot scroll vertically, so the
        // RecyclerView never scrolls its own rows.
        rv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<WeatherCityAddActivity.CityItem> list = new ArrayList<>();
        for (String hotCity : CityDb.getTownList(cityName)) {
            // The already-added flag comes from WeatherManager and is computed once, when this
            // list is built from the town names.
            list.add(new WeatherCityAddActivity.CityItem(hotCity, WeatherManager.getInstance().hasCity(hotCity)));
        }
        adapter = new HotCityAdapter(this, R.layout.activity_weather_city_hot_add_item, list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View itemView, int position) {
                Intent i = new Intent();
                i.putExtra("c", cityName);
                // position indexes the adapter's own city list, which was built in the same order
                // as the town names above.
                i.putExtra("TOWN", adapter.getCities().get(position).name);
                // Code 1 is neither RESULT_OK nor RESULT_CANCELED, so the caller must test for 1
                // before reading the "TOWN" extra.
                setResult(1, i);
                finish();
            }
        });
        adapter.attachTo(rv);
        rv.setItemViewCacheSize(-1);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            setResult(0);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode();
    }
}
