/*
 * Lists the cities stored in WeatherManager and lets the user delete them, move one to first
 * place, open one, or add new ones through WeatherCityAddActivity. Every edit rewrites
 * WeatherManager's whole list from the adapter's current order through saveCityOrder. The static
 * selectedPosition records the outcome: -1 on load, 0 after a save, the tapped index when a city
 * is opened, and 1 when a city was added. An "op" extra equal to "add_city" opens the add screen
 * straight after the list is built.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.umeng.UmengUtils;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.WeatherCityAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityManagerActivity extends BaseActivity {
    /**
     * One list row: a city name and a selected flag, which loadCities always sets to false.
     */
    public static class ManagedCity {
        public String name;
        public boolean selected;

        public ManagedCity(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }
    }

    /**
     * Static, so its value outlives this activity instance; -1 means nothing chosen.
     */
    public static int selectedPosition = -1;
    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_city_edit)
    ImageView ivCityEdit;
    @BindView(R.id.iv_city_edit_save)
    ImageView ivCityEditSave;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ll_add_city)
    LinearLayout llAddCity;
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
    WeatherCityAdapter cityAdapter;

    private void openAddCity() {
        Intent openAddCity = new Intent(WeatherCityManagerActivity.this, WeatherCityAddActivity.class);
        startActivityForResult(openAddCity, 0);
    }

    /**
     * Resets selectedPosition before building the list so a value from an earlier visit does not
     * carry over. It also binds the banner ad.
     */
    private void reloadCities() {
        selectedPosition = -1;
        loadBannerAd();
        setupCityList(rvCitys);
    }

    private void setupCityList(RecyclerView citiesView) {
        citiesView.setLayoutManager(new LinearLayoutManager(this));
        List<ManagedCity> cityItems = loadCities();
        cityAdapter = new WeatherCityAdapter(this, R.layout.

                activity_weather_city_manager_item, cityItems);
        // Delete, open and set-default all arrive through the long-click listener and are told
        // apart by the id of the view passed in.
        cityAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<ManagedCity> cities = cityAdapter.getCities();
                ManagedCity managedCity = cities.get(position);
                switch (view.getId()) {
                    case R.id.iv_city_delete:
                        // Removes the row from the adapter's own list and saves at once, so
                        // WeatherManager loses the city without waiting for the edit-save tap.
                        cityAdapter.getCities().remove(position);
                        saveCityOrder();
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_item_bg:
                        // Opening a city records its index and closes the screen without setting a
                        // result code here.
                        selectedPosition = position;
                        finish();
                        break;
                    case R.id.tv_set_default:
                        // Swaps the tapped row with row 0, so tapping C in [A, B, C] gives [C, B,
                        // A]. Tapping row 0 swaps it with itself.
                        cities.set(position, cities.get(0));
                        cities.set(0, managedCity);
                        saveCityOrder();
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        cityAdapter.attachTo(citiesView);
        citiesView.setItemViewCacheSize(-1);
    }

    private void loadBannerAd() {
        //广告
        AdViewBinder.bindAdView(this, adDown, 264, llAd);
    }

    /**
     * Sets selectedPosition to 0 and replaces WeatherManager's list with the adapter names in
     * display order. For example, rows [C, B, A] are stored as [C, B, A].
     */
    private void saveCityOrder() {
        selectedPosition = 0;
        List<String> cities = new ArrayList<>();
        for (ManagedCity city : cityAdapter.getCities()) {
            cities.add(city.name);
        }
        WeatherManager.getInstance().setCities(cities);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        reloadCities();
        Intent intent = getIntent();
        // The null check guards a missing intent, and equals is called on the literal, so a
        // missing "op" extra is also handled.
        if (intent != null && "add_city".equals(intent.getStringExtra("op"))) {
            openAddCity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 means the add screen added a city, so selectedPosition becomes 1 and this
        // screen closes too. Any other code leaves it open with the list built at start, which is
        // not reloaded here.
        if (resultCode == 1) {
            selectedPosition = 1;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1068", "生活指数返回\t点击");
        finishWithResult();
        finish();
    }

    /**
     * Sets result 100 with the launching intent as data. Callers still call finish themselves.
     */
    public void finishWithResult() {
        Intent data = getIntent();
        setResult(100, data);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                UmengUtils.onEvent("1068", "生活指数返回\t点击");
                finishWithResult();
                finish();
                break;
            // Edit mode swaps the edit icon for the save icon and turns on the adapter's delete
            // mode. Save reverses both and writes the current order.
            case R.id.iv_city_edit:
                setVisibility(ivCityEdit, View.INVISIBLE);
                setVisibility(ivCityEditSave, View.VISIBLE);
                cityAdapter.setDeleteMode(true);
                break;
            case R.id.iv_city_edit_save:
                setVisibility(ivCityEdit, View.VISIBLE);
                setVisibility(ivCityEditSave, View.INVISIBLE);
                cityAdapter.setDeleteMode(false);
                saveCityOrder();
                break;
            case R.id.ll_add_city:
                openAddCity();
                break;
            default:
                break;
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
        return R.layout.activity_weather_city_manager;
    }

    /**
     * Builds rows in WeatherManager's order, all unselected. An empty city list gives an empty
     * list view.
     */
    public List<ManagedCity> loadCities() {
        List<String> cities = WeatherManager.getInstance().getCityList();
        List<ManagedCity> items = new ArrayList<>();
        for (String city : cities) {
            items.add(new ManagedCity(city, false));
        }
        return items;
    }
}
