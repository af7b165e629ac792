/*
 * Fills a lock-screen page with today's lunar date, the lists of things to do and avoid, twelve
 * hour-period labels and the current weather. loadExtraContent fetches almanac data asynchronously
 * and passes it to bindHuangLiData through UiUtils.post. loadWeatherInfo asks WeatherManager for
 * the current city's weather and fills the weather views. weatherLoadFailed links the weather
 * request to onResume, which repeats the request until one succeeds. Clicks on the almanac,
 * weather and back views go to handlers inherited from LockScreenFragmentBase.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.HuangLiBean;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengUtils;
import com.common.util.UiUtils;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.kalendar.activity.LockScreenActivity;
import com.quarevex.purecalendar.weather.WeatherIconUtil;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LockScreenFragment extends LockScreenFragmentBase {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_news1)
    public ImageView ivNews1;
    @BindView(R.id.iv_news2)
    public ImageView ivNews2;
    @BindView(R.id.iv_news3)
    public ImageView ivNews3;
    @BindView(R.id.shizhen1)
    public TextView shizhen1;
    @BindView(R.id.shizhen10)
    public TextView shizhen10;
    @BindView(R.id.shizhen11)
    public TextView shizhen11;
    @BindView(R.id.shizhen12)
    public TextView shizhen12;
    @BindView(R.id.shizhen2)
    public TextView shizhen2;
    @BindView(R.id.shizhen3)
    public TextView shizhen3;
    @BindView(R.id.shizhen4)
    public TextView shizhen4;
    @BindView(R.id.shizhen5)
    public TextView shizhen5;
    @BindView(R.id.shizhen6)
    public TextView shizhen6;
    @BindView(R.id.shizhen7)
    public TextView shizhen7;
    @BindView(R.id.shizhen8)
    public TextView shizhen8;
    @BindView(R.id.shizhen9)
    public TextView shizhen9;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tv_ji)
    TextView tvJi;
    @BindView(R.id.tv_longli_date)
    TextView tvLongliDate;
    @BindView(R.id.tv_news1)
    public TextView tvNews1;
    @BindView(R.id.tv_news2)
    public TextView tvNews2;
    @BindView(R.id.tv_news3)
    public TextView tvNews3;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_yi)
    TextView tvYi;

    /**
     * Set when the weather request errors or returns null and cleared on a non-null result;
     * onResume retries while it is true.
     */
    private boolean weatherLoadFailed = false;

    /**
     * Assigns the inherited activity field directly and sets the activity's status bar colour
     * while creating the fragment.
     */
    public static LockScreenFragment newInstance(LockScreenActivity activity) {
        LockScreenFragment fragment = new LockScreenFragment();
        fragment.activity = activity;
        activity.setStatusColorRes(R.color.lock_bg3);
        return fragment;
    }

    /**
     * Any exception, such as a missing map entry or fewer than twelve hour entries, is caught and
     * printed, which leaves the views partly filled.
     */
    private void bindHuangLiData(final HuangLiBean huangLiBean) {
        try {
            calendar = Calendar.getInstance();
            final int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so one is added to pass a 1-based month to
            // setupLunarDate.
            final int month = calendar.get(Calendar.MONTH) + 1;
            final int day = calendar.get(Calendar.DATE);
            String lunarDateString = LunarCalendar.getInstance().setupLunarDate(year, month, day);

            setText(this.tvLongliDate, lunarDateString);
            setText(this.tvYi, huangLiBean.getYiThings());
            setText(this.tvJi, huangLiBean.getJiThings());

            // The position of each label in this list matches index i of hourList and jixiong, so
            // both arrays need at least twelve entries.
            List<TextView> shiChenList = new ArrayList<>();
            shiChenList.add(shizhen1);
            shiChenList.add(shizhen2);
            shiChenList.add(shizhen3);
            shiChenList.add(shizhen4);
            shiChenList.add(shizhen5);
            shiChenList.add(shizhen6);
            shiChenList.add(shizhen7);
            shiChenList.add(shizhen8);
            shiChenList.add(shizhen9);
            shiChenList.add(shizhen10);
            shiChenList.add(shizhen11);
            shiChenList.add(shizhen12);
            // The text before the first ":" selects an alternative index set, used only when
            // ObjectUtils.isNotEmpty accepts it.
            String daxiao = huangLiBean.getHuangLiMap().get("地支").toString();
            String[] daxiaoList = daxiao.split(":");
            String[] hourList = huangLiBean.getJiXiong();
            // The bean's own indexes are the default when no alternative set is found.
            int[] jixiong = huangLiBean.getJiXiongIndex();
            if (ObjectUtils.isNotEmpty(daxiaoList)) {
                int[] jixiong2 = MyHuangLiUtils.getJiXiongIndex(daxiaoList[0]);
                if (ObjectUtils.isNotEmpty(jixiong2)) {
                    jixiong = jixiong2;
                }
            }
            for (int i = 0; i < shiChenList.size(); i++) {
                // A 0 in jixiong appends the first marker and any other value the second; for
                // example, jixiong {0, 1, …} marks the first label one way and the second label
                // the other.
                setText(shiChenList.get(i),
                        hourList[i] + ((jixiong[i] == 0) ? "凶" : "吉"));
                // The current period is found by matching the label's first character with the
                // second character of getDizhiHour; the matching label gets white text and a
                // highlight background.
                if (hourList[i].substring(0, 1).equals(huangLiBean.getDizhiHour().substring(1, 2))) {
                    // getResources needs the fragment to be attached, and this code runs from a
                    // posted callback.
                    if (isAdded()) {
                        shiChenList.get(i).setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
                        shiChenList.get(i).setBackground(getResources().getDrawable(R.drawable.calendar_lmage_hour_noodles));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick
    public void onLockClick(View v) {
        // Ids other than these three are ignored.
        switch (v.getId()) {
            case R.id.ll_huangli:
                // Records an event through UmengUtils.onEventAndDot before opening the almanac
                // view.
                UmengUtils.onEventAndDot("3918", "锁屏3-黄历\t918\t");
                openFlashMain();
                break;
            case R.id.rl_weather:
                UmengUtils.onEventAndDot("3917", "锁屏3-天气\t917\t");
                openFlashDetail();
                break;
            case R.id.tv_back:
                showContent();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the weather only after an earlier failure, so a successful load is not repeated
        // on each resume.
        if (weatherLoadFailed) {
            loadWeatherInfo();
        }
    }

    @Override
    public void loadExtraContent() {
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void getData(final HuangLiBean bean) {
                // Returns here when ObjectUtils.isEmpty holds for the bean, so nothing is bound.
                if (ObjectUtils.isEmpty(bean)) {
                    return;
                }
                try {
                    // The binding is passed to UiUtils.post instead of running inside the data
                    // callback.
                    UiUtils.post(() -> applyHuangLi(bean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void applyHuangLi(HuangLiBean bean) {
                bindHuangLiData(bean);
            }

            @Override
            public void onError(Throwable errorMsg) {
                // Errors are only printed, so the almanac views keep whatever they showed before.
                errorMsg.printStackTrace();
            }
        });
    }

    @Override
    protected void loadWeatherInfo() {
        String city = WeatherManager.getInstance().getCurrentCity();
        WeatherManager.getInstance().requestWeather(city,
                new WeatherManager.WeatherCallback<WeatherEntity>() {
                    @Override
                    public void onStartNetRequest() {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(WeatherEntity result) {
                        // A null result hides the icon, temperature and description but leaves
                        // tvCity unchanged.
                        if (result != null) {
                            setVisibility(ivIcon, View.VISIBLE);
                            setVisibility(tvTemp, View.VISIBLE);
                            setVisibility(tvWeather, View.VISIBLE);
                            setImageResource(ivIcon, WeatherIconUtil.getWeatherIcon(result.getWeatherIconWrap()));
                            setText(tvTemp, result.getWeatherTemp() + "℃");
                            setText(tvWeather, result.getWeatherIconWrap());
                            setText(tvCity, result.getCity());
                            weatherLoadFailed = false;
                        } else {
                            setVisibility(ivIcon, View.INVISIBLE);
                            setVisibility(tvTemp, View.INVISIBLE);
                            setVisibility(tvWeather, View.INVISIBLE);
                            weatherLoadFailed = true;
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // An error only sets the flag; the views keep their current contents.
                        weatherLoadFailed = true;
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lock_screen;
    }
}
