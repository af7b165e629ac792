/*
 * Shows the air-quality screen for one city, whose name arrives as the intent extra "c" and whose
 * cached WeatherEntity is read from WeatherManager's memory in showWeather, which initData runs
 * once the layout is bound. showWeather fills a seven-day grid through DailyAdapter, colours six
 * pollutant tiles via bindPollutant and pollutantThresholds, animates the overall AQI dial, and
 * hands the first 48 hourly entries to WeatherAir48View through load48Hours and show48hData.
 * hourlyData is the state shared with updateTipPosition, which moves a bubble over the hourly
 * chart as the horizontal scroll view scrolls. Leaving through the back icon or the system back
 * button returns result code 100 with the starting intent.
 */
package com.quarevex.purecalendar.weather;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.util.MyUtil;
import com.common.util.UiUtils;
import com.quarevex.net.TwentyfourHour;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.kalendar.view.CircleProgress;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherAirActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_7days)
    RecyclerView rv7days;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.bg1)
    ViewGroup bg1;
    @BindView(R.id.bg2)
    ViewGroup bg2;
    @BindView(R.id.bg3)
    ViewGroup bg3;
    @BindView(R.id.bg4)
    ViewGroup bg4;
    @BindView(R.id.bg5)
    ViewGroup bg5;
    @BindView(R.id.bg6)
    ViewGroup bg6;
    @BindView(R.id.pb_air)
    CircleProgress pbAir;
    @BindView(R.id.iv_air_level)
    ImageView ivAirLevel;
    @BindView(R.id.tv_air_level)
    TextView tvAirLevel;
    @BindView(R.id.tv_air_desc)
    TextView tvAirDesc;
    @BindView(R.id.tv_air_value)
    TextView tvAirValue;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.weather_air48)
    WeatherAir48View weatherAir48View;
    @BindView(R.id.tv_weather_air_tip)
    TextView tvWeatherAirTip;
    @BindView(R.id.tv_no_air48_data)
    TextView tvNoAir48Data;
    @BindView(R.id.hs_weather_24hour)
    HorizontalScrollView hsWeather24hour;


    /**
     * Stays null unless load48Hours finds at least 48 hourly entries, then holds exactly the first
     * 48; updateTipPosition indexes it with the chart's current index, so it must match the data
     * given to weatherAir48View.
     */
    private List<TwentyfourHour> hourlyData = null;

    /**
     * Six rows of seven ascending breakpoints, in the order PM10, PM2.5, NO2, SO2, CO, O3 used by
     * showWeather; bindPollutant turns a reading into a background index by comparing it against
     * one row.
     */
    public static List<int[]> pollutantThresholds = new ArrayList<>();
    static {
        pollutantThresholds.add(new int[]{0,50,150,250,350,420,600});
        pollutantThresholds.add(new int[]{0,35,75,115,150,250,500});
        pollutantThresholds.add(new int[]{0,100,200,700,1200,2340,3840});
        pollutantThresholds.add(new int[]{0,50,150,475,800,1600,2100});
        pollutantThresholds.add(new int[]{0,5,10,35,60,90,150});
        pollutantThresholds.add(new int[]{0,160,200,300,400,800,1200});
    }

    private void showWeather() {
        // The city name is both the title and the key for the in-memory weather lookup; a missing
        // extra passes null to both.
        String city = getIntent().getStringExtra("c");
        setText(tvTitle, city);

        WeatherEntity weatherToday = WeatherManager.getInstance().getWeatherFromMemory(city);

        // Runs before the null check, so setup7Days receives whatever the lookup returned,
        // including null.
        setup7Days(rv7days, weatherToday);
        // The bubble stays hidden until show48hData has hourly data to show.
        setVisibility(tvWeatherAirTip, View.GONE);

        if(weatherToday != null){

            bindPollutant(tv1, bg1, "PM10", weatherToday.getPmten(), pollutantThresholds.get(0));
            bindPollutant(tv2, bg2, "PM2.5", weatherToday.getPmtwo(), pollutantThresholds.get(1));
            bindPollutant(tv3, bg3, "NO2", weatherToday.getNotwo(), pollutantThresholds.get(2));
            bindPollutant(tv4, bg4, "SO2", weatherToday.getSotwo(), pollutantThresholds.get(3));
            bindPollutant(tv5, bg5, "CO", weatherToday.getCo(), pollutantThresholds.get(4));
            bindPollutant(tv6, bg6, "O3", weatherToday.getOthree(), pollutantThresholds.get(5));

            setText(tvAirLevel, weatherToday.getAirQualityGrade());
            setImageResource(ivAirLevel, WeatherUtil.aqiIconFor(weatherToday.getAirQualityGrade()));
            // One index from the grade picks both the advice text and the dial colour, so
            // levelAdvice and airColorRes are read in parallel.
            int idx = WeatherUtil.levelIndex(weatherToday.getAirQualityGrade());
            setText(tvAirDesc, WeatherUtil.levelAdvice[idx]);

            float aqi = MyUtil.parseFloat(weatherToday.getAirQualityScore());
            if(pbAir != null) {
                pbAir.setColorResId(WeatherUtil.airColorRes[idx]);
            }

            // Counts from 0 up to the AQI over one second, updating the dial and the number on
            // each frame.
            ValueAnimator animator = ValueAnimator.ofFloat(0, aqi);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if(pbAir != null) {
                        // Progress is the AQI divided by 500: an AQI of 250 gives 0.5.
                        pbAir.setProgress(value / 500);
                    }
                    // Rounded so the text shows whole numbers while the float animates, e.g. 87.6
                    // shows as 88.
                    setText(tvAirValue, String.valueOf(Math.round(value)));
                }
            });
            animator.start();

            load48Hours(weatherToday);
        }

        // Returns the page to its top once the content has been filled.
        sv.scrollTo(0,0);
        sv.setFocusable(true);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the bubble
        // keeps the position set by refreshTip and does not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hsWeather24hour.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int scrollY, int oldx, int oldy) {
                    //x 为滚动的宽度
                    if(weatherAir48View != null) {
                        int hsWeatherScrollViewWidth = hsWeather24hour.getWidth();
                        // Called before updateTipPosition, which reads the chart's current index
                        // and tip offsets.
                        weatherAir48View.setScrollPosition(x, hsWeatherScrollViewWidth);
                        updateTipPosition(x);
                    }
                }
            });
        }
    }

    private void setup7Days(RecyclerView recyclerView, WeatherEntity weatherToday) {
        List<WeatherInfo> weathers = WeatherUtil.parseForecasts(weatherToday);
        if(weathers != null) {
            // Drops entries from index 7 onward so the list matches the seven-column grid; a list
            // of 10 needs three removals at index 7.
            while (weathers.size() > 7) {
                weathers.remove(7);
            }
        }
        // Null or empty lists hide the grid instead of attaching an adapter, so DailyAdapter never
        // holds an empty list.
        if(ObjectUtils.isNotEmpty(weathers)){
            DailyAdapter adapter = new DailyAdapter(R.layout.weather_air_7days_item, weathers);
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
            adapter.attachTo(recyclerView);
        } else {
            setVisibility(recyclerView, View.GONE);
        }
    }

    /**
     * Positions the bubble without a scroll event, using whatever index the chart currently
     * reports.
     */
    private void refreshTip() {
        updateTipPosition(0);
    }

    private void bindPollutant(TextView tvPollutant, ViewGroup mBgAirView, String name, String pollution, int[] thresholds) {
        // An empty reading shows a placeholder, and every shown value ends with " >", which is
        // stripped again before parsing.
        if(StringUtils.isEmpty(pollution)){
            pollution = "无 >";
        } else {
            if(!pollution.contains(" >")) {
                pollution += " >";
            }
        }
        setText(tvPollutant, pollution);
        // After stripping the suffix, "80 >" parses as 80; the placeholder text carries no number.
        float v = MyUtil.parseFloat(pollution.replace(" >", ""));
        int level = 0;
        // level becomes the highest breakpoint index, from 1 to 5, that v exceeds, else 0. For PM2.5 with
        // v = 80: 80 > 35 gives 1, 80 > 75 gives 2, and 80 ≤ 115 stops the loop.
        for(int i=1; i<thresholds.length-1; i++) {
            if (v > thresholds[i]) {
                level = i;
            } else {
                break;
            }
        }
        // level ranges from 0 to 5 and indexes airBgRes directly.
        setBackgroundResource(mBgAirView, WeatherUtil.airBgRes[level]);
    }

    private void show48hData(List<TwentyfourHour> weatherForecasts) {

        // Null or empty hourly data shows the no-data label and hides the bubble.
        if(weatherForecasts == null || weatherForecasts.size() == 0){
            setVisibility(tvNoAir48Data, View.VISIBLE);
            setVisibility(tvWeatherAirTip, View.GONE);
        } else {
            weatherAir48View.setData(weatherForecasts, weatherAir48View.getWidth());
            weatherAir48View.setTipW(tvWeatherAirTip.getWidth());
            setVisibility(tvNoAir48Data, View.GONE);
            setVisibility(tvWeatherAirTip, View.VISIBLE);
            // The bubble is positioned 10 ms later rather than immediately, after it has been made
            // visible.
            UiUtils.post(() -> {
                refreshTip();
            }, 10L);
        }
    }

    //拖动动态变化气泡位置
    private void updateTipPosition(int x) {
        if(hourlyData != null && hourlyData.size() > 0){
            int hsWeatherScrollViewWidth = hsWeather24hour.getWidth();
            // The bubble follows the chart's current hour: its AQI text and grade icon come from
            // hourlyData at that index.
            int index = weatherAir48View.getCurIndex();
            int curTipX = weatherAir48View.getWidth();
            TwentyfourHour weather = hourlyData.get(index);

            setVisibility(tvWeatherAirTip, View.VISIBLE);
            setText(tvWeatherAirTip, weather.getAirQuality().getAqi());
            if (tvWeatherAirTip != null) {
                tvWeatherAirTip.setCompoundDrawablesWithIntrinsicBounds(WeatherUtil.aqiIconFor(weather.getAirQuality().getLevel()), 0, 0, 0);
                float density = weatherAir48View.getDensity();
                int mTipX = weatherAir48View.getTipOffsetX();
                // The chart's tip offset is clamped to the range 0 to the chart width before
                // scaling.
                mTipX = mTipX < 0 ? 0 : mTipX;
                if (mTipX > curTipX) {
                    mTipX = curTipX;
                }
                //气泡的y坐标
               int mTipY = weatherAir48View.getTipOffsetY();

                // Scales the offset by (width − bubble width) / width so the bubble's left edge
                // stays within the chart: with a 1000 px chart and a 100 px bubble, offset 500
                // gives 450 and offset 1000 gives 900, putting its right edge at 1000.
                int drawLeftX = (int) (mTipX * ((float) (curTipX - tvWeatherAirTip.getWidth()) / curTipX));

                //tip图标纠正
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvWeatherAirTip.getLayoutParams();
                params.leftMargin = drawLeftX;
                // Lifts the bubble 41 dp above the chart's tip y; at density 3 that is 123 px.
                params.topMargin = mTipY - (int) (41 * density);
                tvWeatherAirTip.setLayoutParams(params);
            }
        } else {
            // Without hourly data the bubble is hidden but keeps its space (INVISIBLE, not GONE).
            Log.e("WeatherAirActivity", "无48小时预报数据");
            setVisibility(tvWeatherAirTip, View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_back) {
            // The result is set before finish so the caller receives it.
            finishWithResult();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, after setContentViewBefore made the status bar translucent.
        setTranslucentStatusWhiteText();
    }

    public void finishWithResult() {
        // Result code 100 carries back the same intent that started the screen, including the "c"
        // extra.
        setResult(100, getIntent());
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
        finish();
    }

    @Override
    protected void setContentViewBefore() {
        // Runs before the content view is set.
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_air;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showWeather();
    }

    BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {

        }
    };

    public void load48Hours(WeatherEntity weather) {
        if(weather == null) return;

        // Hourly data is loaded only when the daily forecast parses to a non-empty list.
        List<WeatherInfo> forecasts = WeatherUtil.parseForecasts(weather);
        if(ObjectUtils.isNotEmpty(forecasts)) {

            List<TwentyfourHour> mh = weather.getTwentyfourHours();
            // Fewer than 48 hourly entries leave hourlyData as it was, so on a first call
            // show48hData sees null and shows the no-data label.
            if (mh != null && mh.size() >= 48) {
                hourlyData = new ArrayList<>();
                for (int i = 0; i < 48; i++) {
                    hourlyData.add(mh.get(i));
                }
            }
            show48hData(hourlyData);
        }
    }

    /**
     * Binds each WeatherInfo to one cell of the seven-column grid, inflating layoutId for each
     * cell.
     */
    public class DailyAdapter extends BaseRecyclerAdapter {

        private int layoutId = 0;
        private List<WeatherInfo> items;

        public DailyAdapter(int layoutId, @Nullable List<WeatherInfo> data) {
            this.layoutId = layoutId;
            this.items = data;
        }

        @Override
        public void attachTo(RecyclerView recyclerView) {
            recyclerView.setAdapter(this);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder vh, int i) {
            super.onBindViewHolder(vh, i);
            WeatherInfo weather = items.get(i);

            TextView week = (TextView) Ui.findViewById(vh.itemView, R.id.tv_week);
            TextView date = (TextView) Ui.findViewById(vh.itemView, R.id.tv_date);
            ImageView iv = (ImageView) Ui.findViewById(vh.itemView, R.id.iv_air);
            TextView tvAir = (TextView) Ui.findViewById(vh.itemView, R.id.tv_air);

            setText(week, weather.getAirQuality());
            setText(date, weather.getWind());
            // Both the icon and the air text derive from getSuggestion.
            setImageResource(iv, WeatherUtil.aqiIconFor(weather.getSuggestion()));
            setText(tvAir, weather.getSuggestion());
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(layoutId, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Non-null because setup7Days only constructs the adapter with a non-empty list.
            return items.size();
        }
    }
}
