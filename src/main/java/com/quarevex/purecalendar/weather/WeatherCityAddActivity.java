/*
 * Lets the user pick a city to follow for weather, by one of three routes: tapping a fixed set of
 * popular cities, drilling from a province grid into WeatherCityListActivity, or typing into a
 * search box that lists matching city-town rows from CityDb. Each route ends by calling
 * WeatherManager.addCity with either a bare name or a "city-town" string, setting result code 1
 * and finishing. Back and the back icon set result 0 instead, so the caller can tell whether a
 * city was added. The province grid is filled only after CityDb.loadTownData runs its callback,
 * and onDestroy releases that town data.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseActivity;
import com.common.manager.CityDb;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.CityTownAdapter;
import com.quarevex.purecalendar.adapter.HotCityAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityAddActivity extends BaseActivity {
    /**
     * One grid cell: a display name plus an added flag, which is taken from WeatherManager.hasCity
     * at the moment the list is built.
     */
    public static class CityItem {

        public String name;
        public boolean added;

        public CityItem(String name, boolean added) {
            this.name = name;
            this.added = added;
        }
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.iv_search_cancel)
    ImageView ivSearchCancel;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * searchAdapter shows CityDb search hits, while hotAdapter and provAdapter both use
     * HotCityAdapter and the same item layout for the two grids.
     */
    CityTownAdapter searchAdapter;
    HotCityAdapter hotAdapter;
    HotCityAdapter provAdapter;

    /**
     * Fixed names for the popular-city grid; each one is checked with hasCity and, when tapped, is
     * passed unchanged to addCity.
     */
    public String[] hotCityNames = {"北京市", "上海市", "广州市", "深圳市", "珠海市", "天津市", "南京市", "苏州市", "厦门市", "南宁市", "成都市", "长沙市", "福州市", "杭州市", "武汉市", "青岛市", "西安市", "太原市", "石家庄市", "沈阳市", "重庆市"};

    @BindView(R.id.rv_hot_citys)
    RecyclerView rvHotCitys;
    @BindView(R.id.rv_provs)
    RecyclerView rvProvs;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Called once from initData. The province grid is built only when loadTownData runs its
     * callback, while the hot grid, the empty search list and the text watcher are set up at once
     * without waiting for it.
     */
    private void setupViews() {
        //加载城镇数据
        CityDb.loadTownData(new Runnable() {
            @Override
            public void run() {
                setupProvinces(rvProvs);
            }
        });

        setupHotCities(rvHotCitys);
        setupSearchResult(rvSearchResult);

        // Every edit, including the clear done by the cancel icon, reruns searchCities with the
        // whole current text.
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                searchCities(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void setupHotCities(RecyclerView hotCityView) {
        // Three columns, and canScrollVertically returns false so the grid itself never scrolls
        // vertically.
        hotCityView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<CityItem> cities = new ArrayList<>();
        for (String cityName : hotCityNames) {
            boolean added = WeatherManager.getInstance().hasCity(cityName);
            cities.add(new CityItem(cityName, added));
        }
        hotAdapter = new HotCityAdapter(this, R.layout.activity_weather_city_hot_add_item, cities);
        // A hot city tap adds its bare name with no town part, then ends this screen with result
        // 1.
        hotAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<CityItem> cities = hotAdapter.getCities();
                CityItem itemInfo = cities.get(position);
                WeatherManager wm = WeatherManager.getInstance();
                wm.addCity(itemInfo.name);
                setResult(1);
                finish();
            }
        });
        hotAdapter.attachTo(hotCityView);
    }

    private void setupProvinces(RecyclerView provView) {
        provView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<CityItem> provItems = new ArrayList<>();
        // The added flag for a province is checked with the province name itself.
        for (String prov : CityDb.getProvList()) {
            boolean added = WeatherManager.getInstance().hasCity(prov);
            provItems.add(new CityItem(prov, added));
        }
        provAdapter = new HotCityAdapter(this, R.layout.activity_weather_city_hot_add_item, provItems);
        // A province tap adds nothing here. It opens WeatherCityListActivity with the name under
        // "PROV" on request code 0, and the actual add happens in onActivityResult.
        provAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<CityItem> cities = provAdapter.getCities();
                CityItem itemInfo = cities.get(position);
                Intent intent = new Intent(WeatherCityAddActivity.this, WeatherCityListActivity.class);
                startActivityForResult(intent.putExtra("PROV", itemInfo.name), 0);
            }
        });
        provAdapter.attachTo(provView);
    }

    /**
     * The search list starts with no rows, and searchCities later swaps in new rows.
     */
    private void setupSearchResult(RecyclerView searchResultView) {
        searchResultView.setLayoutManager(new LinearLayoutManager(this));
        List<CityDb.CityTown> initData = new ArrayList<>();
        searchAdapter = new CityTownAdapter(this, R.layout.activity_weather_city_search_result_item, initData);
        searchAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                List<CityDb.CityTown> towns = searchAdapter.getTowns();
                CityDb.CityTown itemInfo = towns.get(position);
                String cityName = itemInfo.city;
                String townName = itemInfo.town;
                WeatherManager wm = WeatherManager.getInstance();
                wm.addCity(cityName + "-" + townName);
                setResult(1);
                finish();
            }
        });
        searchAdapter.attachTo(searchResultView);
    }

    /**
     * Empty text hides the cancel icon and the result list but leaves the old rows in the adapter.
     * Any other text, even a single space, shows both and replaces the rows with CityDb.search on
     * the lower-cased text, so "AB" and "ab" give the same hits.
     */
    private void searchCities(String text) {
        if (StringUtils.isEmpty(text)) {
            setVisibility(ivSearchCancel, View.GONE);
            setVisibility(rvSearchResult, View.GONE);
        } else {
            setVisibility(ivSearchCancel, View.VISIBLE);
            setVisibility(rvSearchResult, View.VISIBLE);
            List<CityDb.CityTown> result = CityDb.search(text.toLowerCase());
            searchAdapter.setTowns(result);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 arrives from WeatherCityListActivity carrying "c" and "TOWN". These are joined
        // as "city-town", added, and result 1 is passed on to this screen's caller. Any other
        // result code leaves this screen open.
        if (resultCode == 1) {
            String city = data.getStringExtra("c");
            String town = data.getStringExtra("TOWN");
            WeatherManager wm = WeatherManager.getInstance();
            wm.addCity(city + "-" + town);
            setResult(1);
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
     * The view binding attaches this handler to the back icon, the search frame and the cancel
     * icon. Search frame taps fall through to default and do nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(0);
                finish();
                break;
            case R.id.iv_search_cancel:
                // Setting empty text fires afterTextChanged, so searchCities hides the cancel icon
                // and the result list.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the town data loaded in setupViews, which pairs each load with a release over
        // the activity's life.
        super.onDestroy();
        //销毁城镇数据
        CityDb.destoryTownData();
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
        return R.layout.activity_weather_city_add;
    }
}
