/*
 * Wires the weather content fragment's layout into its fields and routes clicks on fourteen views
 * to the fragment's single onClick. The constructor walks the layout ids in a fixed order. Each
 * plain view is found and cast in one call; each clickable view is found, cast, stored in a
 * private field, and given a debouncing listener. One of the clickable views, ll_right_air, has no
 * target field and is bound only for its click. unbind can run once: it nulls every fragment field
 * the constructor assigned, then uses the fourteen stored views to remove their listeners.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.CircleProgress;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.kalendar.view.SunAnimationView;
import com.quarevex.wealthcalendar.R;

public class WeatherContentFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already cleared; unbind checks it first.
   */
  private WeatherContentFragment target;

  /**
   * This and the following View fields exist only so unbind can detach listeners after the
   * fragment's own fields are nulled. Each one refers to the same view as the matching fragment
   * field, except llRightAirView, which has no fragment field.
   */
  private View ivDressView;

  private View ivSpeakerView;

  private View rlWeatherTodayView;

  private View rlWeatherTomorrowView;

  private View tvErrorView;

  private View rlWarningView;

  private View llRightWeatherOfNationView;

  private View llSeveralDayView;

  private View weather24HourViewView;

  private View rlToDetailView;

  private View ivTopThirdView;

  private View mIvThirdImgMingView;

  private View mIvThirdImgCaiView;

  private View llRightAirView;

  /**
   * Any missing id or wrong view class throws IllegalStateException during construction. Every
   * binding here is required, so the layout must contain all of these ids.
   */
  @UiThread
  public WeatherContentFragment_ViewBinding(final WeatherContentFragment target, View source) {
    this.target = target;

    View view;

    // The description names both the field and the method, so a missing iv_dress reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.iv_dress, "field 'ivDress' and method 'onClick'");
    target.ivDress = Utils.castView(view, R.id.iv_dress, "field 'ivDress'", ImageView.class);
    ivDressView = view;
    // Every listener in this constructor forwards to the same target.onClick, which must branch on
    // the view id. The debouncing base class ignores a repeat click that comes before the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_speaker, "field 'ivSpeaker' and method 'onClick'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
    ivSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // rl_weather_today and rl_weather_tomorrow get separate listeners but share the one handler,
    // so their ids are all that tells them apart in onClick.
    view = Utils.findRequiredView(source, R.id.rl_weather_today, "field 'rlWeatherToday' and method 'onClick'");
    target.rlWeatherToday = Utils.castView(view, R.id.rl_weather_today, "field 'rlWeatherToday'", RelativeLayout.class);
    rlWeatherTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_weather_tomorrow, "field 'rlWeatherTomorrow' and method 'onClick'");
    target.rlWeatherTomorrow = Utils.castView(view, R.id.rl_weather_tomorrow, "field 'rlWeatherTomorrow'", RelativeLayout.class);
    rlWeatherTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // findRequiredViewAsType does the lookup and the cast in one step. Views bound this way keep
    // no private reference because they have no listener to remove.
    target.llWeatherTodayTomorrow = Utils.findRequiredViewAsType(source, R.id.ll_weather_today_tomorrow, "field 'llWeatherTodayTomorrow'", LinearLayout.class);
    // The id ll_ad_center_pic and the field name differ. Errors quote the field name from the
    // description string, not the id.
    target.lladcenterpic = Utils.findRequiredViewAsType(source, R.id.ll_ad_center_pic, "field 'lladcenterpic'", LinearLayout.class);
    target.ivadvideopic = Utils.findRequiredViewAsType(source, R.id.iv_ad_video_pic, "field 'ivadvideopic'", ImageView.class);
    target.ivTxtTempSymbol = Utils.findRequiredViewAsType(source, R.id.iv_txt_temp_symbol, "field 'ivTxtTempSymbol'", TextView.class);
    target.ivTxtTemp1 = Utils.findRequiredViewAsType(source, R.id.iv_txt_temp1, "field 'ivTxtTemp1'", TextView.class);
    target.tvFengli = Utils.findRequiredViewAsType(source, R.id.tv_fengli, "field 'tvFengli'", TextView.class);
    // The tv_error text view is clickable as well as displayed, so taps on it reach onClick like
    // the other bound views.
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onClick'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.sunView = Utils.findRequiredViewAsType(source, R.id.sun_view, "field 'sunView'", SunAnimationView.class);
    target.tvTianqi = Utils.findRequiredViewAsType(source, R.id.tv_tianqi, "field 'tvTianqi'", TextView.class);
    target.tvShidu = Utils.findRequiredViewAsType(source, R.id.tv_shidu, "field 'tvShidu'", TextView.class);
    target.tvTomorrowTq = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_tq, "field 'tvTomorrowTq'", TextView.class);
    target.tvTomorrowWendu = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_wendu, "field 'tvTomorrowWendu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_warning, "field 'rlWarning' and method 'onClick'");
    target.rlWarning = Utils.castView(view, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
    rlWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_weather_of_nation, "field 'llRightWeatherOfNation' and method 'onClick'");
    target.llRightWeatherOfNation = Utils.castView(view, R.id.ll_right_weather_of_nation, "field 'llRightWeatherOfNation'", LinearLayout.class);
    llRightWeatherOfNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTodayWendu = Utils.findRequiredViewAsType(source, R.id.tv_today_wendu, "field 'tvTodayWendu'", TextView.class);
    target.tvTodayTq = Utils.findRequiredViewAsType(source, R.id.tv_today_tq, "field 'tvTodayTq'", TextView.class);
    target.tvTodayAir = Utils.findRequiredViewAsType(source, R.id.tv_today_air, "field 'tvTodayAir'", TextView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvAirGrade = Utils.findRequiredViewAsType(source, R.id.tv_air_grade, "field 'tvAirGrade'", TextView.class);
    target.tvTomorrowAir = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_air, "field 'tvTomorrowAir'", TextView.class);
    target.rlMainContent = Utils.findRequiredViewAsType(source, R.id.rl_main_content, "field 'rlMainContent'", RelativeLayout.class);
    target.tvSunrise = Utils.findRequiredViewAsType(source, R.id.tv_sunrise, "field 'tvSunrise'", TextView.class);
    target.tvSunset = Utils.findRequiredViewAsType(source, R.id.tv_sunset, "field 'tvSunset'", TextView.class);
    target.ll24hour = Utils.findRequiredViewAsType(source, R.id.ll_24hour, "field 'll24hour'", LinearLayout.class);
    target.tvNo24hourData = Utils.findRequiredViewAsType(source, R.id.tv_no_24hour_data, "field 'tvNo24hourData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_several_day, "field 'llSeveralDay' and method 'onClick'");
    target.llSeveralDay = Utils.castView(view, R.id.ll_several_day, "field 'llSeveralDay'", LinearLayout.class);
    llSeveralDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvTempHigh = Utils.findRequiredViewAsType(source, R.id.tv_temp_high, "field 'tvTempHigh'", TextView.class);
    target.tvTempLow = Utils.findRequiredViewAsType(source, R.id.tv_temp_low, "field 'tvTempLow'", TextView.class);
    target.llLife = Utils.findRequiredViewAsType(source, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    // The id wv_forecast is stored in weatherView. If the layout holds a view that is not a
    // WeatherViewWhite, the cast fails here with IllegalStateException.
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.wv_forecast, "field 'weatherView'", WeatherViewWhite.class);
    target.rvLife = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rvLife'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.weather_24hour, "field 'weather24HourView' and method 'onClick'");
    // castView checks against the custom Weather24HourView class, so the layout element for
    // weather_24hour must be that class or a subclass.
    target.weather24HourView = Utils.castView(view, R.id.weather_24hour, "field 'weather24HourView'", Weather24HourView.class);
    weather24HourViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.hsWeather24hour = Utils.findRequiredViewAsType(source, R.id.hs_weather_24hour, "field 'hsWeather24hour'", HorizontalScrollView.class);
    target.tvWeather24hourTip = Utils.findRequiredViewAsType(source, R.id.tv_weather_24hour_tip, "field 'tvWeather24hourTip'", TextView.class);
    target.llDataLoading = Utils.findRequiredViewAsType(source, R.id.ll_data_loading, "field 'llDataLoading'", LinearLayout.class);
    target.ivDataLoading = Utils.findRequiredViewAsType(source, R.id.iv_data_loading, "field 'ivDataLoading'", ImageView.class);
    // adSearch, adTip and ad24HourUnder, like adDown above, are required MyAdView instances, so
    // none of these ad slots may be left out of the layout.
    target.adSearch = Utils.findRequiredViewAsType(source, R.id.ad_search, "field 'adSearch'", MyAdView.class);
    target.adTip = Utils.findRequiredViewAsType(source, R.id.ad_tip, "field 'adTip'", MyAdView.class);
    target.ad24HourUnder = Utils.findRequiredViewAsType(source, R.id.ad_24hour_under, "field 'ad24HourUnder'", MyAdView.class);
    // No cast is applied here, so llAd24HourUnder receives a plain View, and its field has to be
    // declared with a type that accepts one.
    target.llAd24HourUnder = Utils.findRequiredView(source, R.id.ll_ad_24hour_under, "field 'llAd24HourUnder'");
    // The field is named rl_to_detail, while the stored listener reference is rlToDetailView;
    // unbind clears each name separately.
    view = Utils.findRequiredView(source, R.id.rl_to_detail, "field 'rl_to_detail' and method 'onClick'");
    target.rl_to_detail = Utils.castView(view, R.id.rl_to_detail, "field 'rl_to_detail'", ConstraintLayout.class);
    rlToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_top_third, "field 'ivTopThird' and method 'onClick'");
    target.ivTopThird = Utils.castView(view, R.id.iv_top_third, "field 'ivTopThird'", ImageView.class);
    ivTopThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_third_img_ming, "field 'mIvThirdImgMing' and method 'onClick'");
    target.mIvThirdImgMing = Utils.castView(view, R.id.iv_third_img_ming, "field 'mIvThirdImgMing'", ImageView.class);
    mIvThirdImgMingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_third_img_cai, "field 'mIvThirdImgCai' and method 'onClick'");
    target.mIvThirdImgCai = Utils.castView(view, R.id.iv_third_img_cai, "field 'mIvThirdImgCai'", ImageView.class);
    mIvThirdImgCaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    // The id sv_ with its trailing underscore is bound to the field sv as a StickyScrollView.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_, "field 'sv'", StickyScrollView.class);
    target.cv_air = Utils.findRequiredViewAsType(source, R.id.cv_air, "field 'cv_air'", CircleProgress.class);
    // The description mentions only the method because no fragment field receives ll_right_air.
    // llRightAirView is the only reference to it, and unbind uses that reference to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_right_air, "method 'onClick'");
    llRightAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Teardown runs in two phases. First the fragment fields are nulled, then the listeners are
   * removed through the private references, because the fragment fields are no longer available by
   * then.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeatherContentFragment target = this.target;
    // Because target is cleared on the next line, a second unbind throws instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields in the same order as the constructor assigned them makes it easy to check
    // that none is missed when a binding is added or removed.
    target.ivDress = null;
    target.ivSpeaker = null;
    target.rlWeatherToday = null;
    target.rlWeatherTomorrow = null;
    target.llWeatherTodayTomorrow = null;
    target.lladcenterpic = null;
    target.ivadvideopic = null;
    target.ivTxtTempSymbol = null;
    target.ivTxtTemp1 = null;
    target.tvFengli = null;
    target.tvError = null;
    target.adDown = null;
    target.llAd = null;
    target.sunView = null;
    target.tvTianqi = null;
    target.tvShidu = null;
    target.tvTomorrowTq = null;
    target.tvTomorrowWendu = null;
    target.rlWarning = null;
    target.tvWarning = null;
    target.llRightWeatherOfNation = null;
    target.llRight = null;
    target.tvTodayWendu = null;
    target.tvTodayTq = null;
    target.tvTodayAir = null;
    target.tvAir = null;
    target.tvAirGrade = null;
    target.tvTomorrowAir = null;
    target.rlMainContent = null;
    target.tvSunrise = null;
    target.tvSunset = null;
    target.ll24hour = null;
    target.tvNo24hourData = null;
    target.llSeveralDay = null;
    target.tvTempHigh = null;
    target.tvTempLow = null;
    target.llLife = null;
    target.weatherView = null;
    target.rvLife = null;
    target.weather24HourView = null;
    target.hsWeather24hour = null;
    target.tvWeather24hourTip = null;
    target.llDataLoading = null;
    target.ivDataLoading = null;
    target.adSearch = null;
    target.adTip = null;
    target.ad24HourUnder = null;
    target.llAd24HourUnder = null;
    target.rl_to_detail = null;
    target.ivTopThird = null;
    target.mIvThirdImgMing = null;
    target.mIvThirdImgCai = null;
    target.llContent = null;
    target.flWeb = null;
    target.sv = null;
    target.cv_air = null;

    // Each of the fourteen stored views has its listener set to null before the reference is
    // dropped. Otherwise the anonymous listeners, which capture the fragment, would keep it
    // reachable from the views.
    ivDressView.setOnClickListener(null);
    ivDressView = null;
    ivSpeakerView.setOnClickListener(null);
    ivSpeakerView = null;
    rlWeatherTodayView.setOnClickListener(null);
    rlWeatherTodayView = null;
    rlWeatherTomorrowView.setOnClickListener(null);
    rlWeatherTomorrowView = null;
    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    rlWarningView.setOnClickListener(null);
    rlWarningView = null;
    llRightWeatherOfNationView.setOnClickListener(null);
    llRightWeatherOfNationView = null;
    llSeveralDayView.setOnClickListener(null);
    llSeveralDayView = null;
    weather24HourViewView.setOnClickListener(null);
    weather24HourViewView = null;
    rlToDetailView.setOnClickListener(null);
    rlToDetailView = null;
    ivTopThirdView.setOnClickListener(null);
    ivTopThirdView = null;
    mIvThirdImgMingView.setOnClickListener(null);
    mIvThirdImgMingView = null;
    mIvThirdImgCaiView.setOnClickListener(null);
    mIvThirdImgCaiView = null;
    // After this line the binding holds no view and no fragment reference.
    llRightAirView.setOnClickListener(null);
    llRightAirView = null;
  }
}
