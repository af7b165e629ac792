/*
 * Shows a national weather screen made of six tappable grids of named links, and each tap opens
 * that link's URL through AdNavigator. loadData fills itemsByCategory through addItem, keyed by
 * category label. setupViews must run loadData first, then builds one four-column CountryAdapter
 * per RecyclerView from the list under its label; every grid shares itemClickListener. Two ad
 * slots are bound after the lists. The toolbar back arrow and the system back button both set the
 * same result before finishing.
 */
package com.quarevex.purecalendar.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherAllCountryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.ad1)
    MyAdView ad1;
    @BindView(R.id.ll_ad1)
    LinearLayout llAd1;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rv_4)
    RecyclerView rv4;
    @BindView(R.id.ad2)
    MyAdView ad2;
    @BindView(R.id.ll_ad2)
    LinearLayout llAd2;
    @BindView(R.id.rv_5)
    RecyclerView rv5;
    @BindView(R.id.rv_6)
    RecyclerView rv6;

    /**
     * Maps a category label to its links in insertion order; it stays null until the first addItem
     * call, so it must be filled before any list is set up.
     */
    private Map<String, List<CountryItem>> itemsByCategory;

    /**
     * One link: name is the text shown in the grid cell, and url is what a tap on that cell opens.
     */
    public class CountryItem {
        public String name;
        public String url;

        public CountryItem(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    /**
     * Adapter over one category's links; the cell layout is passed in per instance, so the same
     * class serves both item layouts.
     */
    public class CountryAdapter extends BaseRecyclerAdapter {
        private int layoutResId2;
        private List<CountryItem> items;

        /**
         * items is stored as given, so the click listener's getItems() sees the same list the rows
         * were bound from.
         */
        public CountryAdapter(int layoutResId, @Nullable List<CountryItem> items) {
            layoutResId2 = layoutResId;
            this.items = items;
        }

        @Override
        public void attachTo(RecyclerView recyclerView) {
            recyclerView.setAdapter(this);
        }

        @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // position indexes the same list that getItemCount sizes, so it is in range for any
            // bind the RecyclerView requests.
            CountryItem check = items.get(position);
            TextView name = Ui.findViewById(holder.itemView, R.id.tv_name);
            WeatherAllCountryActivity.this.setText(name, check.name);
        }

        @NonNull @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                    int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutResId2, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        }

        @Override public int getItemCount() {
            // items must be non-null once the adapter is attached; a category label with no
            // entries in loadData would leave a null list here.
            return items.size();
        }

        public List<CountryItem> getItems() {
            return items;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_weather_all_contury;
    }

    @Override protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override protected void initData(Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        // loadData must run before the lists below, because setupListWithLayout reads
        // itemsByCategory, which stays null until addItem creates it.
        loadData();

        setText(tvTitle, "全国天气");
        // Each label must match a category key used in loadData exactly, since the lookup is a
        // plain map get.
        setupCategoryList(rv1, "实况天气");
        setupCategoryList(rv2, "天气预报");
        setupCategoryList(rv3, "台风海洋");
        setupCategoryList(rv4, "环境天气");
        setupCategoryList(rv5, "农业");
        // The last grid uses the item2 cell layout instead of the default one that
        // setupCategoryList applies.
        setupListWithLayout(rv6, "数值预报", R.layout.weather_all_country_item2);

        // Ads are bound after the lists; 262 and 263 are passed unchanged to AdViewBinder, each
        // with the container its ad sits in.
        AdViewBinder.bindAdView(this, ad1, 262, llAd1);
        AdViewBinder.bindAdView(this, ad2, 263, llAd2);
    }

    private void setupCategoryList(RecyclerView recyclerView, String category) {
        setupListWithLayout(recyclerView, category, R.layout.weather_all_country_item);
    }

    private void setupListWithLayout(RecyclerView recyclerView, String category, int layoutResId) {
        // Each grid gets its own adapter but shares one click listener, which tells the lists
        // apart by the adapter it receives.
        CountryAdapter adapter = new CountryAdapter(layoutResId, itemsByCategory.get(category));
        adapter.setOnItemClickListener(itemClickListener);
        // Four columns per row, so the nine links of the first category fill rows of 4, 4 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter.attachTo(recyclerView);
    }

    BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
            // The cast holds because this listener is only given to CountryAdapter instances;
            // position is looked up in that adapter's own list, so a tap opens the URL of the
            // tapped cell.
            CountryItem item = ((CountryAdapter) adapter).getItems().get(position);
            AdNavigator.openLink(WeatherAllCountryActivity.this, item.url, false, false);
        }
    };

    /**
     * Appends a link under a category, creating the map and the category list on first use;
     * duplicates are not checked, so the same URL can sit under two categories, as one does in
     * loadData.
     */
    public void addItem(String category, String name, String url) {
        if (itemsByCategory == null) {
            itemsByCategory = new HashMap<>();
        }
        if (!itemsByCategory.containsKey(category)) {
            itemsByCategory.put(category, new ArrayList<CountryItem>());
        }
        // get cannot return null here because the key was put in just above if it was absent.
        itemsByCategory.get(category).add(new CountryItem(name, url));
    }

    /**
     * Sets result code 100 with the intent that started this activity, so the caller receives its
     * own extras back; both exit paths call this before finish.
     */
    public void returnResult() {
        setResult(100, getIntent());
    }

    /**
     * Insertion order is display order: within a category, items fill the grid left to right, then
     * top to bottom, in the order they are added.
     */
    public void loadData() {
        // 实况天气
        addItem("实况天气", "天气图", "http://m.nmc.cn/publish/observations/china/dm/weatherchart-h000.htm");
        addItem("实况天气", "卫星云图", "http://m.nmc.cn/publish/satellite/FY4A-true-color.htm");
        addItem("实况天气", "雷达图", "http://m.nmc.cn/publish/radar/chinaall.html");
        addItem("实况天气", "降水量", "http://m.nmc.cn/publish/observations/hourly-precipitation.html");
        addItem("实况天气", "气温", "http://m.nmc.cn/publish/observations/hourly-temperature.html");
        addItem("实况天气", "风", "http://m.nmc.cn/publish/observations/hourly-winds.html");
        addItem("实况天气", "能见度", "http://m.nmc.cn/publish/sea/seaplatform1.html");
        addItem("实况天气", "强对流", "http://m.nmc.cn/publish/observations/lighting.html");
        addItem("实况天气", "土壤水分", "http://m.nmc.cn/publish/soil-moisture/10cm.html");

        // 天气预报
        addItem("天气预报", "天气公报", "http://m.nmc.cn/publish/weather-bulletin/index.htm");
        addItem("天气预报", "每日提示", "http://m.nmc.cn/publish/weatherperday/index.htm");
        addItem("天气预报", "气象灾害", "http://m.nmc.cn/publish/country/warning/blizzard.html");
        addItem("天气预报", "降水量", "http://m.nmc.cn/publish/precipitation/1-day.html");
        addItem("天气预报", "气温预报", "http://m.nmc.cn/publish/temperature/hight/24hour.html");
        addItem("天气预报", "强对流", "http://m.nmc.cn/publish/bulletin/swpc.html");
        addItem("天气预报", "中期天气", "http://m.nmc.cn/publish/bulletin/mid-range.htm");
        addItem("天气预报", "国外天气", "http://m.nmc.cn/publish/bulletin/abroadweather.html");
        addItem("天气预报", "环境气象", "http://m.nmc.cn/publish/observations/environmental.html");
        addItem("天气预报", "山洪气象", "http://m.nmc.cn/publish/mountainflood.html");
        addItem("天气预报", "地质灾害", "http://m.nmc.cn/publish/geohazard.html");
        addItem("天气预报", "渍涝灾害", "http://m.nmc.cn/publish/waterlogging.html");
        addItem("天气预报", "交通气象", "http://m.nmc.cn/publish/traffic.html");
        addItem("天气预报", "森林火险", "http://m.nmc.cn/publish/environment/forestfire-doc.html");
        addItem("天气预报", "草原火险", "http://m.nmc.cn/publish/environment/glassland-fire.html");

        // 台风海洋
        addItem("台风海洋", "台风快讯", "http://m.nmc.cn/publish/typhoon/typhoon_new.html");
        addItem("台风海洋", "台风路径", "http://m.nmc.cn/publish/typhoon/warning.html");
        addItem("台风海洋", "台风预警", "http://m.nmc.cn/publish/typhoon/warning_index.html");
        addItem("台风海洋", "海区预报", "http://m.nmc.cn/publish/marine/newcoastal.html");
        addItem("台风海洋", "海事公报", "http://m.nmc.cn/publish/marine/maritime.html");
        addItem("台风海洋", "海洋天气", "http://m.nmc.cn/publish/marine/forecast.htm");
        addItem("台风海洋", "大风预警", "http://m.nmc.cn/publish/marine/sea-wind.htm");
        addItem("台风海洋", "北太平洋", "http://m.nmc.cn/publish/marine/h000.html");
        addItem("台风海洋", "热带气旋", "http://m.nmc.cn/publish/typhoon/totalcyclone.htm");
        addItem("台风海洋", "台风命名", "http://m.nmc.cn/publish/typhoondocs.htm");

        // 环境天气
        addItem("环境天气", "雾预报", "http://m.nmc.cn/publish/fog.html");
        addItem("环境天气", "霾预报", "http://m.nmc.cn/publish/haze.html");
        addItem("环境天气", "沙尘天气", "http://m.nmc.cn/publish/severeweather/dust.html");
        addItem("环境天气", "空气污染", "http://m.nmc.cn/publish/environment/air_pollution-24.html");
        addItem("环境天气", "环境气象", "http://m.nmc.cn/publish/observations/environmental.html");
        addItem("环境天气", "大气环境", "http://m.nmc.cn/publish/environment/National-Bulletin-atmospheric-environment.htm");

        // 农业
        addItem("农业", "土壤水分", "http://m.nmc.cn/publish/agro/soil-moisture-monitoring-10cm.html");
        addItem("农业", "干旱监测", "http://m.nmc.cn/publish/agro/disastersmonitoring/Agricultural_Drought_Monitoring.htm");
        addItem("农业", "农时农事", "http://m.nmc.cn/publish/agro/weatherservices/summer_harvest_of_summer.html");
        addItem("农业", "农业周报", "http://m.nmc.cn/publish/agro/ten-week/index.html");
        addItem("农业", "农业月报", "http://m.nmc.cn/publish/agro/monthly/index.html");
        addItem("农业", "农业专报", "http://m.nmc.cn/publish/crop/index.htm");
        addItem("农业", "生态监测", "http://m.nmc.cn/publish/agro/pasturage/weathermonitoring.htm");
        addItem("农业", "作物监测", "http://m.nmc.cn/publish/agro/information/soybean.html");

        // 数值预报
        addItem("数值预报", "GRAPES全球模式", "http://m.nmc.cn/publish/nwpc/grapes_gfs/nh/500hPa-hgt.htm");
        addItem("数值预报", "GRAPES全球集合预报", "http://m.nmc.cn/publish/shuzhiyubao/GRAPESquanqiujiheyubao_new/24hleijijiangshui/gailvyubao/1mm/index.html");
        addItem("数值预报", "GRAPES区域模式", "http://m.nmc.cn/publish/area/china/hws.html");
        addItem("数值预报", "GRAPES区域集合预报", "http://m.nmc.cn/publish/shuzhiyubao/GRAPESquyujiheyubao_new/quanguo/24hleijijiangshui/0.1mm/gailvyubao/index.html");
        addItem("数值预报", "GRAPES台风预报", "http://m.nmc.cn/publish/shuzhiyubao/GRAPES_TYMquyutaifengmoshi/taifenglujing/index.html");
        addItem("数值预报", "海浪模式", "http://m.nmc.cn/publish/nwp/ww3/globe/index.html");
    }

    /**
     * Routes the system back button through returnResult so it ends the same way as the toolbar
     * arrow.
     */
    @Override public void onBackPressed() {
        returnResult();
        finish();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // Only iv_back is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                returnResult();
                finish();
                break;
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
