/*
 * Shows one zodiac fortune for a single period: today, this week, this month or this year.
 * newInstance stores the Zodiac as JSON in the arguments. initData parses it back, looks up every
 * view, then calls bindZodiac. bindZodiac picks the period from timeType, shows that period's
 * layout through a show*View method and fills the shared readings and star ratings.
 * setSectionsVisible and toggleSections collapse or expand the love, work and money sections. An
 * ad is loaded shortly after the fragment becomes visible to the user and is destroyed together
 * with the view.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.util.MyGson;
import com.common.util.OtherUtils;
import com.common.util.StarUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.Zodiac;
import com.quarevex.wealthcalendar.R;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ZodiacDetailFragment extends BaseFragment {

    LinearLayout todayLayout,weekLayout,monthLayout,yearLayout;
    LinearLayout extraLayout;
    LinearLayout loveLayout,workLayout,moneyLayout;
    TextView compositeText;
    MaterialRatingBar compositeStars;
    TextView colorText,luckText,pairText;
    TextView weekAdviceText;
    TextView monthGeneralText,monthAdviceText;
    TextView yearGeneralText,yearAdviceText;
    MaterialRatingBar loveStars,workStars,moneyStars;
    TextView interpretationText;
    TextView loveText,workText,moneyText;

    MyAdView adView;
    LinearLayout adLayout;

    ImageView thirdCompositeIcon,thirdLoveIcon,thirdWorkIcon,thirdMoneyIcon;

    /**
     * Replaced on each bindZodiac call and re-read from the arguments in initData.
     */
    Zodiac zodiac;
    /**
     * Filled only while empty, so the first bound zodiac fixes the period and later bindZodiac
     * calls keep it.
     */
    String timeType;
    /**
     * Starts true, matching the layout's initial state, so setSectionsVisible(true) in initData
     * changes nothing.
     */
    boolean expanded = true;

    /**
     * The Zodiac travels as a JSON string under "star", so it must round-trip through MyGson for
     * initData to rebuild it.
     */
    public static ZodiacDetailFragment newInstance(Zodiac star){
        ZodiacDetailFragment starDetailFragment = new ZodiacDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("star", MyGson.toJson(star));
        starDetailFragment.setArguments(bundle);
        return starDetailFragment;
    }

    private void showMonthView(){
        int api = Build.VERSION.SDK_INT;
        setVisibility(todayLayout,View.GONE);
        setVisibility(weekLayout,View.GONE);
        setVisibility(monthLayout,View.VISIBLE);
        setVisibility(yearLayout,View.GONE);
        setVisibility(loveStars,View.GONE);
        setVisibility(workStars,View.GONE);
        setVisibility(moneyStars,View.GONE);
        String generalTransport = zodiac.getGeneralTransport();
        String advice = zodiac.getAdvice();
        if(monthGeneralText !=null && !StringUtils.isEmpty(generalTransport)) {
            // Trims the text and removes full-width ideographic spaces before the HTML is parsed.
            generalTransport = generalTransport.trim().replace("　", "");
            // API 24 and above use the flagged fromHtml with compact mode. Older versions fall
            // back to the single-argument form.
            if (api >= 24) {
                monthGeneralText.setText(Html.fromHtml(generalTransport, Html.FROM_HTML_MODE_COMPACT));
            } else {
                monthGeneralText.setText(Html.fromHtml(generalTransport));
            }
        }

        // Advice shorter than 3 characters is not applied, so monthAdviceText keeps whatever text
        // it already had.
        if(monthAdviceText != null && !StringUtils.isEmpty(advice) && advice.length()>=3) {
            if (api >= 24) {
                monthAdviceText.setText(Html.fromHtml(advice, Html.FROM_HTML_MODE_COMPACT));
            } else {
                monthAdviceText.setText(Html.fromHtml(advice));
            }
        }
    }

    private void showWeekView(){
        setVisibility(todayLayout,View.GONE);
        setVisibility(weekLayout,View.VISIBLE);
        setVisibility(monthLayout,View.GONE);
        setVisibility(yearLayout,View.GONE);
        setVisibility(loveStars,View.GONE);
        setVisibility(workStars,View.GONE);
        setVisibility(moneyStars,View.GONE);
        String advice = zodiac.getAdvice();
        // Null advice becomes "", and the "忠告：" label is removed, so "忠告：X" is shown as "X".
        advice = StringUtils.null2Length0(advice).replace("忠告：","");
        setText(weekAdviceText,advice);
    }

    private void showYearView(){
        setVisibility(todayLayout,View.GONE);
        setVisibility(weekLayout,View.GONE);
        setVisibility(monthLayout,View.GONE);
        setVisibility(yearLayout,View.VISIBLE);
        setVisibility(loveStars,View.GONE);
        setVisibility(workStars,View.GONE);
        setVisibility(moneyStars,View.GONE);
        String jixingcontent = zodiac.getOnstar();
        String jxingcontent = zodiac.getInfortune();
        // Both strings are required. If either one is empty, neither year text view is updated.
        if(!StringUtils.isEmpty(jixingcontent) && !StringUtils.isEmpty(jxingcontent)){
            SpannableString ssbstring = new SpannableString("吉星："+jixingcontent);
            // The span covers indices 0 to 3, exactly the three-character label prefix. Only the
            // label is coloured #FF7F45, and the content keeps the default colour.
            ssbstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F45")),
                    0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString xxbstring = new SpannableString("凶星："+jxingcontent);
            xxbstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F45")),
                    0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(yearGeneralText,ssbstring);
            setText(yearAdviceText,xxbstring);
        }
    }

    private void showTodayView(){
        // Four local LitePal lookups, keyed by location label, supply the third-party entities for
        // the composite, love, work and money icons.
        List<ThirdpartyEntity> cthirdpartys = LitePal.where("location = ?", "生肖综合运势")
                .find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> lthirdpartys = LitePal.where("location = ?", "生肖爱情运势")
                .find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> athirdpartys = LitePal.where("location = ?", "生肖事业运势")
                .find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> mthirdpartys = LitePal.where("location = ?", "生肖财富运势")
                .find(ThirdpartyEntity.class);

        // Only the first matching row is used for each icon. An icon whose query returns nothing
        // keeps the visibility set in the layout.
        if(OtherUtils.isNotEmpty(cthirdpartys) && OtherUtils.isNotEmpty(cthirdpartys.get(0))){
            setVisibility(thirdCompositeIcon,View.VISIBLE);
            OtherUtils.setThirdUI(this,cthirdpartys.get(0),thirdCompositeIcon);
        }

        if(OtherUtils.isNotEmpty(lthirdpartys) && OtherUtils.isNotEmpty(lthirdpartys.get(0))){
            setVisibility(thirdLoveIcon,View.VISIBLE);
            OtherUtils.setThirdUI(this,lthirdpartys.get(0),thirdLoveIcon);
        }

        if(OtherUtils.isNotEmpty(athirdpartys) && OtherUtils.isNotEmpty(athirdpartys.get(0))){
            setVisibility(thirdWorkIcon,View.VISIBLE);
            OtherUtils.setThirdUI(this,athirdpartys.get(0),thirdWorkIcon);
        }

        if(OtherUtils.isNotEmpty(mthirdpartys) && OtherUtils.isNotEmpty(mthirdpartys.get(0))){
            setVisibility(thirdMoneyIcon,View.VISIBLE);
            OtherUtils.setThirdUI(this,mthirdpartys.get(0),thirdMoneyIcon);
        }
        setVisibility(todayLayout,View.VISIBLE);
        setVisibility(weekLayout,View.GONE);
        setVisibility(monthLayout,View.GONE);
        setVisibility(yearLayout,View.GONE);
        // extraLayout is hidden only in the today view, and the other period views leave it
        // untouched.
        setVisibility(extraLayout,View.GONE);
        // The composite value goes through StarUtils.getZodiacNum once for the label and once for
        // the rating bar, so both show the same number.
        setText(compositeText,"综合运势：" + StarUtils.getZodiacNum(zodiac.getComposite()));
        compositeStars.setRating(StarUtils.getZodiacNum(zodiac.getComposite()));

        setText(colorText, StringUtils.null2Length0(zodiac.getColor()));
        setText(luckText, StringUtils.null2Length0(zodiac.getMascots()));
        setText(pairText,StringUtils.null2Length0(zodiac.getNoble()));
    }

    /**
     * The zodiac is stored before the view check, so a call made before initData has found the
     * views only records the value and returns.
     */
    public void bindZodiac(Zodiac zodiac) {
        this.zodiac = zodiac;
        if (todayLayout == null || weekLayout == null || monthLayout == null
                || yearLayout == null || loveText == null) {
            return;
        }
        if(StringUtils.isEmpty(timeType)){
            timeType = zodiac.getTypeTime();
        }
        // A null timeType becomes "", which matches no case. No period layout is switched then,
        // but the readings below are still bound.
        switch (StringUtils.null2Length0(timeType)) {
            case "今日":
                showTodayView();
                break;
            case "本周":
                showWeekView();
                break;
            case "本月":
                showMonthView();
                break;
            case "本年":
                showYearView();
                break;
        }
        // These readings and ratings are set for every period, including those where the period
        // view has hidden the three rating bars.
        setText(interpretationText,zodiac.getComprehensiveReading());
        loveStars.setRating(StarUtils.getZodiacNum(zodiac.getLoveIndex()));
        workStars.setRating(StarUtils.getZodiacNum(zodiac.getUtilityIndex()));
        moneyStars.setRating(StarUtils.getZodiacNum(zodiac.getFortuneIndex()));
        setText(loveText,zodiac.getLoveReading());
        setText(workText,zodiac.getWorkReading());
        setText(moneyText,zodiac.getFinancialReading());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zodiac_detail;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Depends on the "star" argument written by newInstance.
        zodiac = MyGson.fromJson(getArguments().getString("star"), Zodiac.class);
        todayLayout = (LinearLayout) findViewById(view,R.id.ll_today);
        weekLayout = (LinearLayout) findViewById(view,R.id.ll_week);
        monthLayout = (LinearLayout) findViewById(view,R.id.ll_month);
        yearLayout = (LinearLayout) findViewById(view,R.id.ll_year);

        LinearLayout ll_root = (LinearLayout) findViewById(view, R.id.ll_root);
        FrameLayout fl = (FrameLayout) findViewById(view, R.id.fl_1);
        extraLayout = (LinearLayout) findViewById(view,R.id.ll_2);
        loveLayout = (LinearLayout) findViewById(view,R.id.cl_love);
        workLayout = (LinearLayout) findViewById(view,R.id.cl_work);
        moneyLayout = (LinearLayout) findViewById(view,R.id.cl_money);
        compositeText = (TextView) findViewById(view, R.id.tv_yunshi);
        compositeStars = (MaterialRatingBar) findViewById(view, R.id.star_comprehensive);
        colorText = (TextView) findViewById(view, R.id.tv_color);
        luckText = (TextView) findViewById(view,R.id.tv_luckthing);
        pairText = (TextView) findViewById(view,R.id.tv_pair);
        weekAdviceText = (TextView) findViewById(view,R.id.tv_zhonggao);
        monthGeneralText = (TextView) findViewById(view,R.id.tv_month1);
        monthAdviceText = (TextView) findViewById(view,R.id.tv_month2);
        yearGeneralText = (TextView) findViewById(view,R.id.tv_year1);
        yearAdviceText = (TextView) findViewById(view,R.id.tv_year2);
        loveStars = (MaterialRatingBar) findViewById(view,R.id.star_love);
        workStars = (MaterialRatingBar) findViewById(view,R.id.star_work);
        moneyStars = (MaterialRatingBar) findViewById(view,R.id.star_money);
        interpretationText = (TextView) findViewById(view, R.id.tv_interpretation);
        loveText = (TextView) findViewById(view,R.id.tv_love);
        workText = (TextView) findViewById(view, R.id.tv_work);
        moneyText = (TextView) findViewById(view, R.id.tv_money);

        adView = (MyAdView) findViewById(view, R.id.my_adview);
        adLayout = (LinearLayout) findViewById(view, R.id.ll_ad);

        thirdCompositeIcon = (ImageView) findViewById(view,R.id.iv_third_zonghe);
        thirdLoveIcon = (ImageView) findViewById(view,R.id.iv_third_aiqing);
        thirdWorkIcon = (ImageView) findViewById(view,R.id.iv_third_shiye);
        thirdMoneyIcon = (ImageView) findViewById(view,R.id.iv_third_caifu);

        // Views must be assigned before this call, or bindZodiac returns early without binding.
        bindZodiac(zodiac);
        setSectionsVisible(true);
    }

    /**
     * Returns the current state unchanged when it already matches the request. Otherwise it
     * applies the change, flips expanded and returns the new value. For example, with expanded
     * true, a request for false hides the sections and returns false.
     */
    private boolean setSectionsVisible(boolean visible){
        if(expanded==visible){
            return expanded;
        }
        if(visible) {
            setVisibility(loveLayout, View.VISIBLE);
            setVisibility(workLayout, View.VISIBLE);
            setVisibility(moneyLayout, View.VISIBLE);
        }else{
            // the love section stays visible on the today view
            if(!"今日".equals(timeType)) {
                setVisibility(loveLayout, View.GONE);
            }
            setVisibility(workLayout, View.GONE);
            setVisibility(moneyLayout, View.GONE);
        }
        expanded = !expanded;
        return expanded;
    }

    /**
     * Returns the state after the toggle: true when the sections are now shown.
     */
    public boolean toggleSections(){
        return setSectionsVisible(!expanded);
    }

    /**
     * adLayout is shown only from onAdLoaded. A failed or skipped ad changes no view.
     */
    private void loadAd() {
        if(adView == null){
            return;
        }
        LogUtils.i("ZodiacFragment-> loadDownAd");
        adView.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String style, String positionId) {
                setVisibility(adLayout,View.VISIBLE);
            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onAdEvent(int event) {

            }

            @Override
            public void onAdSkipped(String style) {

            }

            @Override
            public void onAdClicked(String number) {

            }

            @Override
            public void onRenderSuccess() {

            }

        });
        // The express view width is set before loadAd so the request uses it.
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adView.loadAd(getActivity(), 206);
    }

    @Override
    public void destroyAdOnDestroyView() {
        if(adView!=null){
            adView.destroyAd();
            adView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every switch to visible posts another loadAd after 100 ms. If the view is not created
        // yet, adView is still null and the posted call returns early.
        if(isVisibleToUser) {
            UiUtils.post(this::loadAd, 100L);
        }
    }
}
