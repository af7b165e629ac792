/*
 * Connects a calendar fragment's layout to the fragment's fields and sends clicks on 27 views to
 * the fragment's onClick method. The constructor looks up each id in the source view and writes
 * the typed view into a field of the target. For each clickable view it installs a listener that
 * drops repeated clicks and keeps the view in a private field of this object. unbind reverses the
 * work: it nulls the fragment's view fields and detaches every listener it installed. Build this
 * object once per inflated layout, and call unbind on it at most once.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.SuperTextView;
import com.common.calendarview.CalendarLayout;
import com.common.calendarview.CalendarView;
import com.common.util.SafeLottieAnimationView;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.DragView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds the fragment and every view that received a click listener, so that unbind can reach them
 * again later; a null target marks the binding as already cleared.
 */
public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this, and unbind nulls it first. A null value is the only way unbind can
   * tell that it already ran.
   */
  private CalendarFragment target;

  /**
   * Each view field below keeps a clicked view so unbind can remove its listener. The listener
   * captures the fragment, so a listener left attached would keep the fragment reachable from the
   * view tree.
   */
  private View viewBackToCalendar;

  private View viewRemindAdd;

  private View viewToday;

  private View viewOpenClose;

  private View viewThings;

  private View viewClickAndSee;

  private View viewRedPacket;

  private View viewLavTop;

  private View viewYiji;

  private View viewSearch;

  private View viewSearch2;

  private View viewGoToutiao;

  private View viewAddAlarm;

  private View viewClose;

  private View viewFlipperAlmanac;

  private View viewCurrentMonth;

  private View viewOpenUp;

  private View viewGoMore;

  private View viewHGoMore;

  private View viewHolidayBtn;

  private View viewJiriGoMore;

  private View viewJiriBtn;

  private View viewShengxiao;

  private View viewRight;

  private View viewSx;

  private View viewSearchLayout2;

  private View viewSearchLayout1;

  /**
   * Must run on the main thread. If an id is missing from source, or its view has the wrong class,
   * the lookup throws IllegalStateException naming the field from the description string. Because
   * assignments happen in sequence, a failure leaves the fields and listeners before it in place.
   */
  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    // Reused scratch variable: for each clickable id it holds the view found, long enough to cast
    // it into the fragment, store it here and attach the listener.
    View view;
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call. The quoted text only feeds error messages.
    target.tvYiThings = Utils.findRequiredViewAsType(source, R.id.yi_things, "field 'tvYiThings'", TextView.class);
    target.tvJiThings = Utils.findRequiredViewAsType(source, R.id.ji_things, "field 'tvJiThings'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarView2 = Utils.findRequiredViewAsType(source, R.id.calendarView_2, "field 'mCalendarView2'", CalendarView.class);
    // Clickable views that also have a fragment field are first found untyped, because the same
    // View object is both cast into the fragment field and stored in the binding field.
    view = Utils.findRequiredView(source, R.id.back_to_calender, "field 'tvBackToCalendar' and method 'onClick'");
    target.tvBackToCalendar = Utils.castView(view, R.id.back_to_calender, "field 'tvBackToCalendar'", TextView.class);
    viewBackToCalendar = view;
    // DebouncingOnClickListener passes a click to doClick only if no debounced click has been
    // accepted since the main thread last ran the re-enable it posts. A double tap, or taps on two
    // of these views in quick succession, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the fragment can
        // tell the 27 sources apart only through the View argument it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_add, "field 'ivRemindAdd' and method 'onClick'");
    target.ivRemindAdd = Utils.castView(view, R.id.toolbar_add, "field 'ivRemindAdd'", ImageView.class);
    viewRemindAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.date_week = Utils.findRequiredViewAsType(source, R.id.date_week, "field 'date_week'", TextView.class);
    // The field types must match these casts. If svCalendar is bound to an element that is not a
    // StickyScrollView, construction fails here.
    target.svCalendar = Utils.findRequiredViewAsType(source, R.id.sv_calendar, "field 'svCalendar'", StickyScrollView.class);
    target.llCalendarContent = Utils.findRequiredViewAsType(source, R.id.ll_calendar_content, "field 'llCalendarContent'", LinearLayout.class);
    target.llScrollRoot = Utils.findRequiredViewAsType(source, R.id.ll_scroll_root, "field 'llScrollRoot'", LinearLayout.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth, "field 'tvCurrentMonth'", TextView.class);
    target.ivCurrentMonth = Utils.findRequiredViewAsType(source, R.id.iv_currentMonth, "field 'ivCurrentMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_today, "field 'mTvToday' and method 'onClick'");
    target.mTvToday = Utils.castView(view, R.id.tv_toolbar_today, "field 'mTvToday'", TextView.class);
    viewToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'mTvOpenClose' and method 'onClick'");
    target.mTvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    viewOpenClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_things, "field 'rlThings' and method 'onClick'");
    target.rlThings = Utils.castView(view, R.id.rl_things, "field 'rlThings'", RelativeLayout.class);
    viewThings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvThings = Utils.findRequiredViewAsType(source, R.id.tv_things, "field 'tvThings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_click_and_see, "field 'btClickAndSee' and method 'onClick'");
    target.btClickAndSee = Utils.castView(view, R.id.btn_click_and_see, "field 'btClickAndSee'", Button.class);
    viewClickAndSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHuangliDate = Utils.findRequiredViewAsType(source, R.id.tv_huangli_date, "field 'tvHuangliDate'", TextView.class);
    // The two MyAdView ids are bound to separate fields with no listener, so taps on them never
    // reach onClick.
    target.myAdView = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'myAdView'", MyAdView.class);
    target.myBottomAdview = Utils.findRequiredViewAsType(source, R.id.my_bottom_adview, "field 'myBottomAdview'", MyAdView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.rvHome2 = Utils.findRequiredViewAsType(source, R.id.rv_home2, "field 'rvHome2'", RecyclerView.class);
    // drag_view and iv_drag_view are separate ids. One is cast to SafeLottieAnimationView and the
    // other to DragView, and each cast fails if the layout declares a different class.
    target.mDragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'mDragView'", SafeLottieAnimationView.class);
    target.mivDragView = Utils.findRequiredViewAsType(source, R.id.iv_drag_view, "field 'mivDragView'", DragView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_red_packet, "field 'ivRedPacket' and method 'onClick'");
    target.ivRedPacket = Utils.castView(view, R.id.toolbar_red_packet, "field 'ivRedPacket'", ImageView.class);
    viewRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lav_top is both animated and clickable. castView accepts LottieAnimationView or any subclass
    // of it and throws on any other class.
    view = Utils.findRequiredView(source, R.id.lav_top, "field 'lav_top' and method 'onClick'");
    target.lav_top = Utils.castView(view, R.id.lav_top, "field 'lav_top'", LottieAnimationView.class);
    viewLavTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ll_left id feeds the rlYiji field as a LinearLayout. If the id, field or type changes,
    // all three must stay in step, along with the message strings that report them.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'rlYiji' and method 'onClick'");
    target.rlYiji = Utils.castView(view, R.id.ll_left, "field 'rlYiji'", LinearLayout.class);
    viewYiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two search animations get no listener. Clicks go instead to iv_search, iv_search_two and
    // the ll_seach layouts bound further down.
    target.llanimsearch = Utils.findRequiredViewAsType(source, R.id.ll_anim_search, "field 'llanimsearch'", LottieAnimationView.class);
    target.llanimsearch2 = Utils.findRequiredViewAsType(source, R.id.ll_anim_search_two, "field 'llanimsearch2'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_two, "field 'ivSearch2' and method 'onClick'");
    target.ivSearch2 = Utils.castView(view, R.id.iv_search_two, "field 'ivSearch2'", ImageView.class);
    viewSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    target.rv_explain_dream = Utils.findRequiredViewAsType(source, R.id.rv_explain_dream, "field 'rv_explain_dream'", RecyclerView.class);
    target.rv_holiday = Utils.findRequiredViewAsType(source, R.id.rv_holiday, "field 'rv_holiday'", RecyclerView.class);
    target.rv_jiri = Utils.findRequiredViewAsType(source, R.id.rv_jiri, "field 'rv_jiri'", RecyclerView.class);
    target.calendarlayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarlayout'", CalendarLayout.class);
    target.llexplaindreams = Utils.findRequiredViewAsType(source, R.id.ll_explain_dreams, "field 'llexplaindreams'", LinearLayout.class);
    // Cast to RelativeLayout, so the fragment field must be declared as RelativeLayout or a
    // supertype of it.
    view = Utils.findRequiredView(source, R.id.btn_go_toutiao, "field 'btn_go_toutiao' and method 'onClick'");
    target.btn_go_toutiao = Utils.castView(view, R.id.btn_go_toutiao, "field 'btn_go_toutiao'", RelativeLayout.class);
    viewGoToutiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tvWeatherNum = Utils.findRequiredViewAsType(source, R.id.tv_weather_num, "field 'tvWeatherNum'", TextView.class);
    target.icon_weather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'icon_weather'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.data_one = Utils.findRequiredViewAsType(source, R.id.data_one, "field 'data_one'", ImageView.class);
    target.data_two = Utils.findRequiredViewAsType(source, R.id.data_two, "field 'data_two'", ImageView.class);
    target.data_three = Utils.findRequiredViewAsType(source, R.id.data_three, "field 'data_three'", ImageView.class);
    target.data_four = Utils.findRequiredViewAsType(source, R.id.data_four, "field 'data_four'", ImageView.class);
    // The star_comprehensive id fills the field star, while star_zh and star_love are stored under
    // their own names.
    target.star = Utils.findRequiredViewAsType(source, R.id.star_comprehensive, "field 'star'", MaterialRatingBar.class);
    target.star_zh = Utils.findRequiredViewAsType(source, R.id.star_zh, "field 'star_zh'", MaterialRatingBar.class);
    target.llCalendar2 = Utils.findRequiredViewAsType(source, R.id.ll_calendar2, "field 'llCalendar2'", LinearLayout.class);
    // Taken as a plain View with no cast, so any widget class in the layout satisfies this lookup.
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
    target.star_love = Utils.findRequiredViewAsType(source, R.id.star_love, "field 'star_love'", MaterialRatingBar.class);
    target.iv_shengxiao = Utils.findRequiredViewAsType(source, R.id.iv_shengxiao, "field 'iv_shengxiao'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tv_shengxiao_name = Utils.findRequiredViewAsType(source, R.id.tv_shengxiao_name, "field 'tv_shengxiao_name'", TextView.class);
    target.tvAnimalName = Utils.findRequiredViewAsType(source, R.id.tv_animal_name, "field 'tvAnimalName'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.stvWeather = Utils.findRequiredViewAsType(source, R.id.stv_weather, "field 'stvWeather'", SuperTextView.class);
    target.ksFeedEntry = Utils.findRequiredViewAsType(source, R.id.ks_feed_entry, "field 'ksFeedEntry'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_alarm, "field 'iv_add_alarm' and method 'onClick'");
    target.iv_add_alarm = Utils.castView(view, R.id.iv_add_alarm, "field 'iv_add_alarm'", ImageView.class);
    viewAddAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the ids are bound for clicks only. The description names just the method, the
    // fragment gets no field, and the view is referenced only from this binding's field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flipper_almanac, "method 'onClick'");
    viewFlipperAlmanac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_currentMonth, "method 'onClick'");
    viewCurrentMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_up, "method 'onClick'");
    viewOpenUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_more, "method 'onClick'");
    viewGoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_h_go_more, "method 'onClick'");
    viewHGoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_btn, "method 'onClick'");
    viewHolidayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiri_go_more, "method 'onClick'");
    viewJiriGoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvn_jiri_btn, "method 'onClick'");
    viewJiriBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengxiao, "method 'onClick'");
    viewShengxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sx, "method 'onClick'");
    viewSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_seach_2 is looked up before ll_seach_1. Each lookup is independent, but a missing
    // ll_seach_1 would throw after ll_seach_2 already has its listener.
    view = Utils.findRequiredView(source, R.id.ll_seach_2, "method 'onClick'");
    viewSearchLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seach_1, "method 'onClick'");
    viewSearchLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // A second call finds target null and throws here, instead of reaching the view fields below,
    // which would already be null and fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. The local copy still lets the lines below clear
    // the fragment's fields.
    this.target = null;

    // Nulls the fragment fields the constructor assigned, so the fragment no longer references
    // these views after unbind. Fragment code that reads them afterwards sees null.
    target.tvYiThings = null;
    target.tvJiThings = null;
    target.mCalendarView = null;
    target.mCalendarView2 = null;
    target.tvBackToCalendar = null;
    target.ivRemindAdd = null;
    target.date_week = null;
    target.svCalendar = null;
    target.llCalendarContent = null;
    target.llScrollRoot = null;
    target.tvCurrentMonth = null;
    target.ivCurrentMonth = null;
    target.mTvToday = null;
    target.mTvOpenClose = null;
    target.flWeb = null;
    target.rlThings = null;
    target.tvThings = null;
    target.btClickAndSee = null;
    target.toolbar = null;
    target.tvHuangliDate = null;
    target.myAdView = null;
    target.myBottomAdview = null;
    target.rvHome = null;
    target.rvHome2 = null;
    target.mDragView = null;
    target.mivDragView = null;
    target.ivRedPacket = null;
    target.lav_top = null;
    target.rlYiji = null;
    target.ivSearch = null;
    target.llanimsearch = null;
    target.llanimsearch2 = null;
    target.ivSearch2 = null;
    target.tv_up = null;
    target.iv_up = null;
    target.rv_explain_dream = null;
    target.rv_holiday = null;
    target.rv_jiri = null;
    target.calendarlayout = null;
    target.llexplaindreams = null;
    target.btn_go_toutiao = null;
    target.iv_tip = null;
    target.tvWeatherNum = null;
    target.icon_weather = null;
    target.tv_weather = null;
    target.tv_location = null;
    target.data_one = null;
    target.data_two = null;
    target.data_three = null;
    target.data_four = null;
    target.star = null;
    target.star_zh = null;
    target.llCalendar2 = null;
    target.line_bottom = null;
    target.star_love = null;
    target.iv_shengxiao = null;
    target.tvLove = null;
    target.tv_shengxiao_name = null;
    target.tvAnimalName = null;
    target.tv_color = null;
    target.stvWeather = null;
    target.ksFeedEntry = null;
    target.iv_add_alarm = null;

    // Each listener is removed before its reference is dropped. Nulling the field alone would
    // leave the view holding a listener that captures the fragment, and a later click would still
    // call onClick.
    viewBackToCalendar.setOnClickListener(null);
    viewBackToCalendar = null;
    viewRemindAdd.setOnClickListener(null);
    viewRemindAdd = null;
    viewToday.setOnClickListener(null);
    viewToday = null;
    viewOpenClose.setOnClickListener(null);
    viewOpenClose = null;
    viewThings.setOnClickListener(null);
    viewThings = null;
    viewClickAndSee.setOnClickListener(null);
    viewClickAndSee = null;
    viewRedPacket.setOnClickListener(null);
    viewRedPacket = null;
    viewLavTop.setOnClickListener(null);
    viewLavTop = null;
    viewYiji.setOnClickListener(null);
    viewYiji = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSearch2.setOnClickListener(null);
    viewSearch2 = null;
    viewGoToutiao.setOnClickListener(null);
    viewGoToutiao = null;
    viewAddAlarm.setOnClickListener(null);
    viewAddAlarm = null;
    // The click-only views get the same treatment. Without it their listeners would stay attached,
    // even though the fragment has no field through which to reach these views.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFlipperAlmanac.setOnClickListener(null);
    viewFlipperAlmanac = null;
    viewCurrentMonth.setOnClickListener(null);
    viewCurrentMonth = null;
    viewOpenUp.setOnClickListener(null);
    viewOpenUp = null;
    viewGoMore.setOnClickListener(null);
    viewGoMore = null;
    viewHGoMore.setOnClickListener(null);
    viewHGoMore = null;
    viewHolidayBtn.setOnClickListener(null);
    viewHolidayBtn = null;
    viewJiriGoMore.setOnClickListener(null);
    viewJiriGoMore = null;
    viewJiriBtn.setOnClickListener(null);
    viewJiriBtn = null;
    viewShengxiao.setOnClickListener(null);
    viewShengxiao = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSx.setOnClickListener(null);
    viewSx = null;
    viewSearchLayout2.setOnClickListener(null);
    viewSearchLayout2 = null;
    viewSearchLayout1.setOnClickListener(null);
    viewSearchLayout1 = null;
  }
}
