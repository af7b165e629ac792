/*
 * Shows one Chinese zodiac reading for a chosen period, with ratings, texts, a link to a full
 * detail screen and an ad slot. newInstance puts the Zodiac as JSON and a list position into the
 * arguments. initData restores both, looks up the views and calls bindData, which picks one of
 * four show methods by typeTime. The week, month and year views hide the three rating bars and the
 * day love block and show the other love block, while the today view does the reverse with the two
 * love blocks. The ad loads each time the fragment becomes visible, and the detail click forwards
 * pos to ZodiacUIDetail.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseFragment;
import com.common.umeng.UmengUtils;
import com.common.util.MyGson;
import com.common.util.StarUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.net.Zodiac;
import com.quarevex.purecalendar.kalendar.activity.ZodiacUIDetail;
import com.quarevex.wealthcalendar.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ZodiacFragment extends BaseFragment {
    MyAdView adView;
    TextView tvWork;
    TextView tvAdvice;
    TextView tvYearStar;
    TextView tvYearUnlucky;
    LinearLayout llToday;
    LinearLayout llWeek;
    LinearLayout llMonth;
    LinearLayout llYear;
    LinearLayout llAd;
    /**
     * Whether the love section is expanded. It starts true, so toggleDetails(true) in initData
     * changes nothing.
     */
    boolean expanded = true;
    String typeTime;
    TextView tvFortune;
    MaterialRatingBar starComprehensive;
    TextView tvColor;
    TextView tvLuckThing;
    TextView tvPair;
    TextView tvInterpretation;
    TextView tvLove;
    TextView tvLoveSecond;
    TextView tvMoney;
    TextView tvMonthTransport;
    TextView tvMonthAdvice;
    private RelativeLayout rlDayLove;
    LinearLayout llLove;
    Zodiac zodiac;
    private LinearLayout llOtherLove;
    LinearLayout llExtra;
    MaterialRatingBar starLove;
    MaterialRatingBar starWork;
    MaterialRatingBar starMoney;
    /**
     * List position from the arguments, forwarded to the detail screen; Bundle.getInt gives 0 when
     * the argument was never set.
     */
    private int pos;

    private void showMonth() {
        // Html.fromHtml with a flags argument needs API 24; older devices use the one-argument
        // form instead.
        boolean isN = Build.VERSION.SDK_INT >= 24;
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.VISIBLE);
        setVisibility(llYear, View.GONE);
        setVisibility(starLove, View.GONE);
        setVisibility(starWork, View.GONE);
        setVisibility(starMoney, View.GONE);
        setVisibility(rlDayLove, View.GONE);
        setVisibility(llOtherLove, View.VISIBLE);

        String generalTransport = zodiac.getGeneralTransport();
        String advice = zodiac.getAdvice();
        if (tvMonthTransport != null) {
            if (!StringUtils.isEmpty(generalTransport)) {
                generalTransport = generalTransport.trim();
                // trim only strips characters up to the ASCII space, so every ideographic
                // full-width space is also removed here.
                generalTransport = generalTransport.replace("　", "");
                if (isN) {
                    tvMonthTransport.setText(Html.fromHtml(generalTransport, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvMonthTransport.setText(Html.fromHtml(generalTransport));
                }
            }
        }

        if (tvMonthAdvice != null) {
            // Advice shorter than three characters is skipped, and the month advice view keeps
            // whatever text it had.
            if (!StringUtils.isEmpty(advice) && advice.length() >= 3) {
                if (isN) {
                    tvMonthAdvice.setText(Html.fromHtml(advice, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvMonthAdvice.setText(Html.fromHtml(advice));
                }
            }
        }
    }

    private void showWeek() {
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.VISIBLE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.GONE);
        setVisibility(starLove, View.GONE);
        setVisibility(starWork, View.GONE);
        setVisibility(starMoney, View.GONE);
        setVisibility(rlDayLove, View.GONE);
        setVisibility(llOtherLove, View.VISIBLE);

        String advice = zodiac.getAdvice();
        // null2Length0 turns missing advice into an empty string so replace cannot fail; every
        // occurrence of the 忠告： label is then removed.
        setText(tvAdvice, StringUtils.null2Length0(advice).replace("忠告：", ""));
    }

    private void showYear() {
        setVisibility(llToday, View.GONE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.VISIBLE);
        setVisibility(starLove, View.GONE);
        setVisibility(starWork, View.GONE);
        setVisibility(starMoney, View.GONE);
        setVisibility(rlDayLove, View.GONE);
        setVisibility(llOtherLove, View.VISIBLE);

        String onstar = zodiac.getOnstar();
        String infortune = zodiac.getInfortune();
        // Both strings must be non-empty; if either is missing, neither year line is updated.
        if (!StringUtils.isEmpty(onstar) && !StringUtils.isEmpty(infortune)) {
            SpannableString spanText = new SpannableString("吉星：" + onstar);
            // The span covers characters 0 to 3, exactly the three-character label 吉星：, so only
            // the label is tinted and the value keeps its normal colour.
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spanText2 = new SpannableString("凶星：" + infortune);
            spanText2.setSpan(new ForegroundColorSpan(Color.parseColor("#D11A2D")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(tvYearStar, spanText);
            setText(tvYearUnlucky, spanText2);
        }
    }

    private void showToday() {
        setVisibility(llToday, View.VISIBLE);
        setVisibility(llWeek, View.GONE);
        setVisibility(llMonth, View.GONE);
        setVisibility(llYear, View.GONE);

        // The today view hides llExtra and shows the day love block instead of the other love
        // block, the reverse of the other periods.
        setVisibility(llExtra, View.GONE);
        setVisibility(rlDayLove, View.VISIBLE);
        setVisibility(llOtherLove, View.GONE);

        // The same getZodiacNum result serves as the label, turned into text by concatenation with
        // an empty string, and as the rating bar value.
        setText(tvFortune, "" + StarUtils.getZodiacNum(zodiac.getComposite()));
        starComprehensive.setRating(StarUtils.getZodiacNum(zodiac.getComposite()));
        setText(tvColor, StringUtils.null2Length0(zodiac.getColor()));
        setText(tvLuckThing, StringUtils.null2Length0(zodiac.getMascots()));
        setText(tvPair, StringUtils.null2Length0(zodiac.getNoble()));
    }

    /**
     * Called from setUserVisibleHint on every transition to visible. Each call replaces the
     * callback and starts a fresh load with code 206 until the ad view is destroyed.
     */
    private void loadAd() {
        if (adView == null) {
            return;
        }
        LogUtils.i("ZodiacFragment-> loadDownAd");

        adView.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adType, String adName) {
                // Every successful load shows the ad row; the other callbacks are empty, so a
                // failure leaves it unchanged.
                setVisibility(llAd, View.VISIBLE);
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
        adView.loadAd(getActivity(), 206);

    }

    /**
     * Serialises the model under "star" and stores pos; initData reads back both keys.
     */
    public static ZodiacFragment newInstance(Zodiac star, int pos) {
        ZodiacFragment draftFragment = new ZodiacFragment();
        Bundle args = new Bundle();
        args.putString("star", MyGson.toJson(star));
        args.putInt("pos", pos);
        draftFragment.setArguments(args);
        return draftFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zodiac;
    }

    /**
     * Returns the new expanded state, and a request matching the current state changes nothing.
     * When collapsing on the today view, the flag still flips even though llLove stays visible, so
     * the next toggle reports expanded again.
     */
    private boolean toggleDetails(boolean expand) {
        if (expanded == expand) {
            return expanded;
        }
        if (expand) {
            setVisibility(llLove, View.VISIBLE);
        } else {
            // the love section stays visible for the daily view
            if (!"今日".equals(typeTime)) {
                setVisibility(llLove, View.GONE);
            }

        }
        expanded = !expanded;
        return expanded;
    }

    /**
     * Destroys the ad and drops the reference, so a delayed loadAd posted from setUserVisibleHint
     * returns at its null check.
     */
    @Override
    public void destroyAdOnDestroyView() {
        if (adView != null) {
            adView.destroyAd();
            adView = null;
        }
    }

    /**
     * The model is stored before the view check. A call made before the views exist still replaces
     * zodiac, but initData later overwrites it from the arguments.
     */
    public void bindData(Zodiac model) {
        zodiac = model;

        // skip when the views are not available
        if (llToday == null
                || llWeek == null
                || llMonth == null
                || llYear == null
                || tvLove == null
                ) {
            return;
        }

        // The first non-empty period wins; later models keep the period already chosen.
        if (StringUtils.isEmpty(typeTime)) {
            typeTime = zodiac.getTypeTime();
        }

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
        setText(tvInterpretation, zodiac.getComprehensiveReading());
        starLove.setRating(StarUtils.getZodiacNum(zodiac.getLoveIndex()));
        starWork.setRating(StarUtils.getZodiacNum(zodiac.getUtilityIndex()));
        starMoney.setRating(StarUtils.getZodiacNum(zodiac.getFortuneIndex()));
        setText(tvLove, zodiac.getLoveReading());
        // Both love text views get the same reading, so whichever love block the period shows has
        // text.
        setText(tvLoveSecond, zodiac.getLoveReading());
        setText(tvWork, zodiac.getWorkReading());
        setText(tvMoney, zodiac.getFinancialReading());

    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Restores the model and position first. The views are looked up before bindData because
        // its guard needs the period containers and tvLove.
        zodiac = MyGson.fromJson(getArguments().getString("star"), Zodiac.class);
        pos = getArguments().getInt("pos");


        llToday = (LinearLayout) findViewById(view, R.id.ll_today);
        llWeek = (LinearLayout) findViewById(view, R.id.ll_week);
        llMonth = (LinearLayout) findViewById(view, R.id.ll_month);
        llYear = (LinearLayout) findViewById(view, R.id.ll_year);
        LinearLayout llRoot = (LinearLayout) findViewById(view, R.id.ll_root);
        FrameLayout flContainer = (FrameLayout) findViewById(view, R.id.fl_1);
        llExtra = (LinearLayout) findViewById(view, R.id.ll_2);
        llLove = (LinearLayout) findViewById(view, R.id.cl_love);

        tvFortune = (TextView) findViewById(view, R.id.tv_yunshi);
        starComprehensive = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive);
        tvColor = (TextView) findViewById(view, R.id.tv_color);
        tvLuckThing = (TextView) findViewById(view, R.id.tv_luckthing);
        tvPair = (TextView) findViewById(view, R.id.tv_pair);
        tvAdvice = (TextView) findViewById(view, R.id.tv_zhonggao);
        tvMonthTransport = (TextView) findViewById(view, R.id.tv_month1);
        tvMonthAdvice = (TextView) findViewById(view, R.id.tv_month2);
        tvYearStar = (TextView) findViewById(view, R.id.tv_year1);
        tvYearUnlucky = (TextView) findViewById(view, R.id.tv_year2);
        starLove = (MaterialRatingBar) findViewById(view, R.id.star_love);
        starWork = (MaterialRatingBar) findViewById(view, R.id.star_work);
        starMoney = (MaterialRatingBar) findViewById(view, R.id.star_money);
        tvInterpretation = (TextView) findViewById(view, R.id.tv_interpretation);
        tvLove = (TextView) findViewById(view, R.id.tv_love);
        tvLoveSecond = (TextView) findViewById(view, R.id.tv_love_2);
        tvWork = (TextView) findViewById(view, R.id.tv_work);
        tvMoney = (TextView) findViewById(view, R.id.tv_money);
        adView = (MyAdView) findViewById(view, R.id.my_adview);
        llAd = (LinearLayout) findViewById(view, R.id.ll_ad);
        rlDayLove = (RelativeLayout) findViewById(view, R.id.rl_day_love);
        llOtherLove = (LinearLayout) findViewById(view, R.id.ll_other_love);
        bindData(zodiac);

        toggleDetails(true);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reached through the binding's click listener on the detail row. It logs a Umeng event, opens
     * ZodiacUIDetail with pos, then calls FullMireVel.setPendingAd with code 164.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_go_detail:
                UmengUtils.onEvent("4919", "生肖查看完整内容");
                ActivityUtils.startActivity(new Intent(getActivity(), ZodiacUIDetail.class).putExtra("pos", pos));

                FullMireVel.setPendingAd(164, getActivity());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a transition to visible triggers an ad load, deferred through UiUtils.post with a
        // 100 ms argument.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            UiUtils.post(() -> loadAd(), 100L);
        }
    }


}
