/*
 * Shows the 24-hour forecast for a city named by the "c" intent extra, using weather already held
 * by WeatherManager. If the name is empty or no weather is found, it sets result 100 and finishes
 * at once. Otherwise it fills a non-scrolling list through HourlyAdapter, titles the screen from
 * the "location" extra and binds an ad. Each exit path (back icon, back press or missing data)
 * calls returnResult before finish.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.TwentyfourHour;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.adapter.GenericListAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class Weather24HourActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ad_up)
    MyAdView adUp;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stays null when the forecast has no hourly entries.
     */
    HourlyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_24hour;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadWeatherData();
    }

    //加载天气数据
    private void loadWeatherData() {
        Intent intent = getIntent();
        String cityName = intent.getStringExtra("c");
        String tab = intent.getStringExtra("location");
        // The return after finish keeps the rest of setup from running on a closing screen.
        if (StringUtils.isEmpty(cityName)) {
            returnResult();
            finish();
            return;
        }

        WeatherEntity weatherEntity = WeatherManager.getInstance().getWeatherFromMemory(cityName);
        if (weatherEntity == null) {
            returnResult();
            finish();
            return;
        }

        setupHourlyList(rvList, weatherEntity);
        setText(tvTitle, tab);

//        加载广告
        AdViewBinder.bindAdView(this, adUp, 266, llAd);
    }

    /**
     * 刷新24小时天气
     */
    private void setupHourlyList(RecyclerView rv, WeatherEntity weatherEntity) {
        // Vertical scrolling is switched off in the layout manager, so the list never scrolls by
        // itself.
        rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<TwentyfourHour> hours = weatherEntity.getTwentyfourHours();
        // An empty hour list hides the list instead of creating an adapter.
        if (OtherUtils.isEmpty(hours)) {
            setVisibility(rv, View.GONE);
        } else {
            adapter = new HourlyAdapter(this, R.layout.activity_weather_24hour_item, hours);
            adapter.attachTo(rv);
        }
    }

    public class HourlyAdapter extends GenericListAdapter<TwentyfourHour> {

        public HourlyAdapter(FragmentActivity activity, int layoutResId, @Nullable List<TwentyfourHour> data) {
            super(activity, layoutResId, data);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder helper, int position) {
            TwentyfourHour item = items.get(position);
            // The hour is the text from index 8 on; for a 10-character time ending "07" it is 7
            // and shows "07:00", 15 shows "15:00", and 0 shows the label for tomorrow.
            int hourint = MyUtil.parseInt(item.getTime().substring(8));
            helper.setTextIfPresent(R.id.tv_time,
                    hourint == 0 ? "明天" : hourint >= 10 ? hourint + ":00" : "0" + hourint + ":00");
            helper.setImageResource(R.id.iv_icon, WeatherIconUtil.getWeatherIcon(item.getWeatherDesc()));
            helper.setTextIfPresent(R.id.tv_weather, item.getWeatherDesc());
            helper.setTextIfPresent(R.id.tv_temp, item.getTemperature() + "°C");
            helper.setTextIfPresent(R.id.tv_wind, item.getWindPower());
            // The AQI text and its level-based circle background are set only when air-quality
            // data exists.
            if (item.getAirQuality() != null) {
                helper.setTextIfPresent(R.id.tv_air, item.getAirQuality().getAqi());
                Ui.setBackgroundResource(helper.findView(R.id.tv_air), WeatherUtil.circleBgFor(item.getAirQuality().getLevel()));
            }
            super.onBindViewHolder(helper, position);
        }
    }

    //  ********************************点击事件************************************************

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            returnResult();
            finish();
        }
    }

    /**
     * Result code 100, with the launching intent passed back as the result data.
     */
    public void returnResult() {
        setResult(100, getIntent());
    }

    /**
     * Overridden so a back press also sets the result before finishing.
     */
    @Override
    public void onBackPressed() {
        returnResult();
        finish();
    }

    //    **************** UI****************************
    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume; the translucent status itself is set before the content view.
        setTranslucentStatusWhiteText();
    }

}
