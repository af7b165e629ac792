/*
 * Shows one horoscope reading for a single period (today, week, month or year), with love, work
 * and money ratings and texts, and hosts an ad slot. newInstance stores the Constellation as JSON
 * in the arguments. initData parses it back, looks up the views, then calls bindData and loadAd in
 * that order, because bindData returns early while the period containers or tvLoveReading are
 * null. bindData picks one of four show methods by typeTime, and each hides the other three
 * containers before filling its own labels. destroyAdOnDestroyView releases the ad view, after
 * which loadAd does nothing.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.MyGson;
import com.common.util.StarUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.Constellation;
import com.quarevex.wealthcalendar.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ConstellationFragment extends BaseFragment {
    TextView tvWorkReading, tvFinancialReading;
    LinearLayout llToday;
    LinearLayout llWeek;
    LinearLayout llMonth;
    LinearLayout llYear;
    LinearLayout llLove, llWork, llMoney;
    MyAdView adView;
    LinearLayout llAd;
    Constellation constellation;
    /**
     * Period key, taken from the first bound model only while it is empty; later bindData calls
     * keep it even when the new data names another period.
     */
    String typeTime;
    TextView tvTodayFortune;
    MaterialRatingBar starTodayComprehensive;
    TextView tvTodayColor;
    TextView tvTodayNumber;
    TextView tvTodayBearing;
    TextView tvTodayPair;
    TextView tvWeekFortune;
    MaterialRatingBar starWeekComprehensive;
    TextView tvWeekDay;
    TextView tvWeekNumber;
    TextView tvWeekFood;
    TextView tvWeekThing;
    TextView tvMonthFortune;
    MaterialRatingBar starMonthComprehensive;
    TextView tvMonthBearing;
    TextView tvMonthAdvantage;
    TextView tvMonthDisadvantage;
    TextView tvYearFortune;
    MaterialRatingBar starYearComprehensive;
    TextView tvYearMonths;
    TextView tvYearShort;
    MaterialRatingBar starLove;
    MaterialRatingBar starWork;
    MaterialRatingBar starMoney;
    TextView tvInterpretation;
    TextView tvLoveReading;

    /**
     * expanded tracks whether the love, work and money sections are shown and starts true. adShown
     * lets only the first successful ad load reveal the ad row.
     */
    boolean expanded = true, adShown = true;


    /**
     * Month view: after the shared composite score, writes lucky direction, advantage and
     * disadvantage, each behind its Chinese label.
     */
    private void showMonth() {
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.VISIBLE);
        setVisibility(llYear, View.GONE);

        // The label text and the rating bar each get StarUtils.getStarNum of the same
        // comprehensive value, so the printed number and the stars come from one conversion.
        setText(tvMonthFortune, "综合运势：" + StarUtils.getStarNum(constellation.getComprehensive()));
        starMonthComprehensive.setRating(StarUtils.getStarNum(constellation.getComprehensive()));
        setText(tvMonthBearing, "开运方位：" + constellation.getBearing());
        setText(tvMonthAdvantage, "本月优势：" + constellation.getAdvantage());
        setText(tvMonthDisadvantage, "本月劣势：" + constellation.getDisadvantage());

    }

    private void showWeek() {
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.VISIBLE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.GONE);

        setText(tvWeekFortune, "综合运势：" + StarUtils.getStarNum(constellation.getComprehensive()));
        starWeekComprehensive.setRating(StarUtils.getStarNum(constellation.getComprehensive()));
        // The week view writes lucky day, numbers, food and thing as bare values, without the
        // label prefixes used in the month and year views.
        setText(tvWeekDay, constellation.getLuckyDay());
        setText(tvWeekNumber, constellation.getLuckyNumbers());
        setText(tvWeekFood, constellation.getLuckyFood());
        setText(tvWeekThing, constellation.getLuckThings());
    }

    private void showYear() {
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.VISIBLE);

        setText(tvYearFortune, "综合运势：" + StarUtils.getStarNum(constellation.getComprehensive()));
        starYearComprehensive.setRating(StarUtils.getStarNum(constellation.getComprehensive()));
        // The year view reuses the lucky-day field for its lucky months and the advantage field
        // for its short review.
        setText(tvYearMonths, "幸运月份：" + constellation.getLuckyDay());
        setText(tvYearShort, "今年短评：" + constellation.getAdvantage());
    }

    private void showToday() {
        setVisibility(llToday, View.VISIBLE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.GONE);

        setText(tvTodayFortune, "综合运势：" + StarUtils.getStarNum(constellation.getComprehensive()));
        starTodayComprehensive.setRating(StarUtils.getStarNum(constellation.getComprehensive()));
        // Today view writes colour, numbers, direction and matching sign as bare values.
        setText(tvTodayColor, constellation.getLuckyColor());
        setText(tvTodayNumber, constellation.getLuckyNumbers());
        setText(tvTodayBearing, constellation.getBearing());
        setText(tvTodayPair, constellation.getLuckyConstellation());
    }

    /**
     * Installs the callback and width, then requests placement 211. Only onAdLoaded acts; the
     * other callbacks are empty, so a failed load leaves the ad row as the layout declares it.
     */
    private void loadAd() {
        if (adView == null) {
            return;
        }

        adView.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adType, String adName) {
                // Only the first successful load shows the ad row. adShown is then cleared, so
                // later loads leave its visibility unchanged.
                if (adShown) {
                    setVisibility(llAd, View.VISIBLE);
                }
                adShown = false;
            }

            @Override
            public void onAdFailed(int uniqueCode, String message) {

            }

            @Override
            public void onAdEvent(int event) {

            }

            @Override
            public void onAdSkipped(String adName) {

            }

            @Override
            public void onAdClicked(String adName) {

            }

            @Override
            public void onRenderSuccess() {

            }
        });
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());

        adView.loadAd(getActivity(), 211);

    }

    /**
     * Serialises the model with MyGson under the "star" key; initData reads the same key, so the
     * two must stay in step.
     */
    public static ConstellationFragment newInstance(Constellation star) {
        ConstellationFragment draftFragment = new ConstellationFragment();
        Bundle args = new Bundle();
        args.putString("star", MyGson.toJson(star));
        draftFragment.setArguments(args);
        return draftFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_constellation;
    }

    /**
     * Returns the resulting expanded state. A request equal to the current state returns without
     * touching any view; otherwise all three sections are shown or hidden together and the flag
     * flips. Example: with expanded true, toggleDetails(false) hides love, work and money and
     * returns false.
     */
    private boolean toggleDetails(boolean expand) {
        if (expanded == expand) {
            return expanded;
        }
        if (expand) {
            setVisibility(llLove, View.VISIBLE);
            setVisibility(llWork, View.VISIBLE);
            setVisibility(llMoney, View.VISIBLE);
        } else {
            setVisibility(llLove, View.GONE);
            setVisibility(llWork, View.GONE);
            setVisibility(llMoney, View.GONE);
        }

        expanded = !expanded;
        return expanded;
    }

    /**
     * Removes the callback, destroys the ad and drops the reference, so any later loadAd call
     * returns at its null check.
     */
    @Override
    public void destroyAdOnDestroyView() {
        if (adView != null) {
            adView.clearCallback();
            adView.destroyAd();
            adView = null;
        }
    }

    /**
     * Public toggle: it always requests the opposite of the current state, so the private method
     * never takes its early return, and the new state comes back.
     */
    public boolean toggleDetails() {
        return toggleDetails(!expanded);
    }

    /**
     * The guard makes calls before initData has looked up the views do nothing; in that case the
     * model is not stored either, because the assignment comes after the check.
     */
    public void bindData(Constellation data) {
        // skip when the views are not available
        if (llToday == null
                || llWeek == null
                || llMonth == null
                || llYear == null
                || tvLoveReading == null
        ) {
            return;
        }

        this.constellation = data;
        if (StringUtils.isEmpty(typeTime)) {
            typeTime = data.getTypeTime();
        }
        // A value other than the four period keys matches no case, so no container changes
        // visibility, but the shared ratings and readings below are still written.
        switch (typeTime) {
            case "今日":
                showToday();
                break;
            case "本周":
                showWeek();
                break;
            case "本月":
                showMonth();
                break;
            case "本年":
                showYear();
                break;
        }
        // These rating and reading fields are written for every period.
        setText(tvInterpretation, data.getComprehensiveReading());
        starLove.setRating(StarUtils.getStarNum(data.getLove()));
        starWork.setRating(StarUtils.getStarNum(data.getWork()));
        starMoney.setRating(StarUtils.getStarNum(data.getFinancial()));
        setText(tvLoveReading, data.getLoveReading());
        setText(tvWorkReading, data.getWorkReading());
        setText(tvFinancialReading, data.getFinancialReading());

    }


    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Rebuilds the model from the JSON argument each time the view is created.
        constellation = MyGson.fromJson(getArguments().getString("star"), Constellation.class);

        llToday = (LinearLayout) findViewById(view, R.id.ll_today);
        llWeek = (LinearLayout) findViewById(view, R.id.ll_week);
        llMonth = (LinearLayout) findViewById(view, R.id.ll_month);
        llYear = (LinearLayout) findViewById(view, R.id.ll_year);
        LinearLayout llRoot = (LinearLayout) findViewById(view, R.id.ll_root);
        FrameLayout flContainer = (FrameLayout) findViewById(view, R.id.fl_1);
        LinearLayout llExtra = (LinearLayout) findViewById(view, R.id.ll_2);
        llLove = (LinearLayout) findViewById(view, R.id.cl_love);
        llWork = (LinearLayout) findViewById(view, R.id.cl_work);
        llMoney = (LinearLayout) findViewById(view, R.id.cl_money);
        adView = (MyAdView) findViewById(view, R.id.my_adview);
        llAd = (LinearLayout) findViewById(view, R.id.ll_ad);

        tvTodayFortune = (TextView) findViewById(view, R.id.tv_yunshi);
        starTodayComprehensive = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive);
        tvTodayColor = (TextView) findViewById(view, R.id.tv_color);
        tvTodayNumber = (TextView) findViewById(view, R.id.tv_number);
        tvWeekFood = (TextView) findViewById(view, R.id.tv_food);
        tvWeekThing = (TextView) findViewById(view, R.id.tv_thing);
        tvTodayBearing = (TextView) findViewById(view, R.id.tv_bearing);
        tvTodayPair = (TextView) findViewById(view, R.id.tv_pair);
        tvWeekFortune = (TextView) findViewById(view, R.id.tv_yunshi2);
        starWeekComprehensive = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive2);
        tvWeekDay = (TextView) findViewById(view, R.id.tv_day);
        tvWeekNumber = (TextView) findViewById(view, R.id.tv_number2);
        tvMonthFortune = (TextView) findViewById(view, R.id.tv_yunshi3);
        starMonthComprehensive = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive3);
        tvMonthBearing = (TextView) findViewById(view, R.id.tv_bearing2);
        tvMonthAdvantage = (TextView) findViewById(view, R.id.tv_advantage);
        tvMonthDisadvantage = (TextView) findViewById(view, R.id.tv_disadvant);
        tvYearFortune = (TextView) findViewById(view, R.id.tv_yunshi4);
        starYearComprehensive = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive4);
        tvYearMonths = (TextView) findViewById(view, R.id.tv_months);
        tvYearShort = (TextView) findViewById(view, R.id.tv_short);
        starLove = (MaterialRatingBar) findViewById(view, R.id.star_love);
        starWork = (MaterialRatingBar) findViewById(view, R.id.star_work);
        starMoney = (MaterialRatingBar) findViewById(view, R.id.star_money);
        tvInterpretation = (TextView) findViewById(view, R.id.tv_interpretation);
        tvLoveReading = (TextView) findViewById(view, R.id.tv_love);
        tvWorkReading = (TextView) findViewById(view, R.id.tv_work);
        tvFinancialReading = (TextView) findViewById(view, R.id.tv_money);

        // bindData must follow the lookups because its guard needs the period containers and
        // tvLoveReading; loadAd follows with adView now assigned.
        bindData(constellation);
        loadAd();
        // expanded starts true, so this call returns at once and the detail sections keep the
        // visibility set in the layout.
        toggleDetails(true);


    }

    /**
     * Only forwards to the base class. Unlike the zodiac fragment, this fragment loads its ad from
     * initData rather than on becoming visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


}
