/*
 * Middle step of the province route: shows the cities of the province given in the "PROV" extra as
 * a three-column grid, and opens WeatherTownListActivity for the tapped city. When that screen
 * returns result 1, its "c" and "TOWN" extras are copied into a new intent and returned with
 * result 1. These are the keys WeatherCityAddActivity reads. Nothing is added to WeatherManager
 * here.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class WeatherCityListActivity extends BaseActivity {

    /**
     * Province from the launching intent. It must be set before setupCityList, which lists its
     * cities.
     */
    private String provName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.rv_citys)
    RecyclerView rvCitys;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    HotCityAdapter cityAdapter;

    /**
     * Reads the province first because setupCityList passes it to CityDb.getCityList. If the extra
     * is missing, provName stays null.
     */
    private void loadProvince() {
        Intent intent = this.getIntent();
        provName = intent.getStringExtra("PROV");
        setupCityList(rvCitys);
    }

    private void setupCityList(RecyclerView citiesView) {
        citiesView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<WeatherCityAddActivity.CityItem> cityItems = new ArrayList<>();
        for (String cn : CityDb.getCityList(provName)) {
            // The added flag comes from hasCity on the bare city name.
            boolean added = WeatherManager.getInstance().hasCity(cn);
            cityItems.add(new WeatherCityAddActivity.CityItem(cn, added));
        }
        cityAdapter = new HotCityAdapter(this, R.layout.activity_weather_city_hot_add_item, cityItems);
        // The tapped city name goes to WeatherTownListActivity under "c" on request code 0.
        cityAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<WeatherCityAddActivity.CityItem> cities = cityAdapter.getCities();
                WeatherCityAddActivity.CityItem itemInfo = cities.get(position);
                Intent intent = new Intent(WeatherCityListActivity.this, WeatherTownListActivity.class);
                startActivityForResult(intent.putExtra("c", itemInfo.name), 0);
            }
        });
        cityAdapter.attachTo(citiesView);
        citiesView.setItemViewCacheSize(-1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadProvince();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1 is forwarded. A fresh intent is built, so the reply carries just the "c"
        // and "TOWN" values.
        if (resultCode == 1) {
            String city = data.getStringExtra("c");
            String town = data.getStringExtra("TOWN");
            setResult(1, new Intent().putExtra("c", city).putExtra("TOWN", town));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(0);
        finish();
    }

    /**
     * Only the back icon is bound to this handler, and it returns result 0.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            setResult(0);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setDarkStateMode(R.color.weather_sub_page_title);
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatusWhiteText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_city_list;
    }
}
