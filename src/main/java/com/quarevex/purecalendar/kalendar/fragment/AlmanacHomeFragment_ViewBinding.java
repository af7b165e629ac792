/*
 * Binds views from a fragment's layout to that fragment's fields and routes their taps to four
 * fragment methods, following ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id under a given root and casts it. It stores views that need a field on the
 * fragment. For clickable views it installs a debouncing listener and keeps the view in a private
 * field of its own. Calling unbind later reverses all of this: it nulls every fragment field it
 * set, detaches each stored listener and forgets the fragment. So the constructor must finish
 * before unbind, and unbind may succeed only once.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

/**
 * One instance serves one fragment view. Its state is the fragment reference plus the 27 views
 * that carry listeners, all set from the end of the constructor until unbind.
 */
public class AlmanacHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Unbind uses null here as its already-cleared marker,
   * so this field also guards against a second unbind.
   */
  private AlmanacHomeFragment target;

  /**
   * Each field ending in View holds a view that got a click listener in the constructor. The
   * fragment may have no field for that view, so this is the only reference unbind can use to
   * remove the listener.
   */
  private View tvTodayView;

  private View ivJiuGongView;

  private View tvLunarDateView;

  private View tvMoreView;

  private View llMeiriyijiView;

  private View ivVegistView;

  private View mivYijiView;

  private View tvBackToHuangliView;

  private View llTodayWuxingView;

  private View llYellowBlackView;

  private View llTaishengView;

  private View llBaziView;

  private View llEmptyWuView;

  private View llChongshaView;

  private View llEveryGodView;

  private View llRiluView;

  private View llPengzuBaijiView;

  private View llZodiacSanView;

  private View llZodiacLiuView;

  private View llMonthnameView;

  private View llMonthxiangView;

  private View llSixyaoView;

  private View rlOpenUpView;

  private View llHourTopView;

  /**
   * ll_prev and ll_next, stored here and in the next field, both lead to onPrevOrNextClick.
   */
  private View llPrevView;

  private View llNextView;

  /**
   * Separate from the tvCurrTime binding: the fragment gets the text view under
   * tv_huangli_curr_time as a field, while the view under ll_huangli_curr_time only gets a click
   * listener kept here.
   */
  private View llHuangliCurrTimeView;

  /**
   * Must run on the main thread, as the annotation states, because it touches views and sets
   * listeners. source is the root searched for every id. A lookup that finds no view, or a view of
   * the wrong class, throws. That leaves the fragment partly bound, with no Unbinder returned to
   * clear it.
   */
  @UiThread
  public AlmanacHomeFragment_ViewBinding(final AlmanacHomeFragment fragment, View source) {
    this.target = fragment;

    // Reused scratch variable. Each clickable binding first finds the view untyped, so the same
    // reference can be cast for the fragment field, stored for unbind and given a listener.
    View view;
    // Views needed only as fields are found and cast in one call. The quoted text appears only in
    // the error message when the id is missing or the view is not a RelativeLayout.
    fragment.mToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolbar'", RelativeLayout.class);
    fragment.svHuangli = Utils.findRequiredViewAsType(source, R.id.sv_huangli, "field 'svHuangli'", StickyScrollView.class);
    // The description names both the field and the method, so a missing tv_today view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onCalendarClick'");
    // castView checks the class separately from the lookup, so the error message can tell a wrong
    // widget type from an absent id.
    fragment.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    this.tvTodayView = view;
    // ButterKnife's debouncing listener drops any click, on this or another debounced view, that
    // arrives before the re-enable task posted by the previous accepted click has run. A fast
    // double tap therefore reaches the fragment once. The anonymous class captures the final
    // fragment parameter, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is passed through unchanged. tv_today, tv_lunar_date and
        // ll_huangli_curr_time all end here, so this argument is the only input that differs
        // between them.
        fragment.onCalendarClick(view);
      }
    });
    // Unlike the two text views wired to onCalendarClick, the image under iv_jiugong goes to
    // onHuangliClick, the handler shared by 21 of the 27 clickable views.
    view = Utils.findRequiredView(source, R.id.iv_jiugong, "field 'ivJiuGong' and method 'onHuangliClick'");
    fragment.ivJiuGong = Utils.castView(view, R.id.iv_jiugong, "field 'ivJiuGong'", ImageView.class);
    this.ivJiuGongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    // Plain field bindings like this one carry no listener. They need no private reference, and
    // unbind only nulls the fragment field.
    fragment.ivShengXiao = Utils.findRequiredViewAsType(source, R.id.iv_shengxiao, "field 'ivShengXiao'", ImageView.class);
    fragment.ivShengXiaoDuiChong = Utils.findRequiredViewAsType(source, R.id.iv_shengxiao_duichong, "field 'ivShengXiaoDuiChong'", ImageView.class);
    fragment.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tv_huangli_curr_time, "field 'tvCurrTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lunar_date, "field 'tvLunarDate' and method 'onCalendarClick'");
    fragment.tvLunarDate = Utils.castView(view, R.id.tv_lunar_date, "field 'tvLunarDate'", TextView.class);
    this.tvLunarDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onCalendarClick(view);
      }
    });
    // The long run of text-view bindings below only assigns fields. Their order matters only for
    // which missing id gets reported, since each lookup throws at its own failure.
    fragment.tvHuangliDay = Utils.findRequiredViewAsType(source, R.id.tv_huangli_day, "field 'tvHuangliDay'", TextView.class);
    fragment.tvTaiGod = Utils.findRequiredViewAsType(source, R.id.tv_tai_god, "field 'tvTaiGod'", TextView.class);
    fragment.tvYiThings = Utils.findRequiredViewAsType(source, R.id.tv_yi_things, "field 'tvYiThings'", TextView.class);
    fragment.tvJiThings = Utils.findRequiredViewAsType(source, R.id.tv_ji_things, "field 'tvJiThings'", TextView.class);
    fragment.tvShaDirection = Utils.findRequiredViewAsType(source, R.id.tv_sha_direction, "field 'tvShaDirection'", TextView.class);
    fragment.tvPenZuBaiJi = Utils.findRequiredViewAsType(source, R.id.tv_penzu_baiji, "field 'tvPenZuBaiJi'", TextView.class);
    fragment.tvTodayEight = Utils.findRequiredViewAsType(source, R.id.tv_today_eight, "field 'tvTodayEight'", TextView.class);
    fragment.tvNasheng = Utils.findRequiredViewAsType(source, R.id.tv_nasheng, "field 'tvNasheng'", TextView.class);
    fragment.tvTianGan = Utils.findRequiredViewAsType(source, R.id.tv_tiangan, "field 'tvTianGan'", TextView.class);
    fragment.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
    fragment.tvNashengWuxing = Utils.findRequiredViewAsType(source, R.id.tv_nasheng_wuxing, "field 'tvNashengWuxing'", TextView.class);
    fragment.tvTianGanWuXing = Utils.findRequiredViewAsType(source, R.id.tv_tiangan_wuxing, "field 'tvTianGanWuXing'", TextView.class);
    fragment.tvDiZhiWuXing = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_wuxing, "field 'tvDiZhiWuXing'", TextView.class);
    fragment.tvXingXiu = Utils.findRequiredViewAsType(source, R.id.tv_xingxiu, "field 'tvXingXiu'", TextView.class);
    fragment.tvShiErShen = Utils.findRequiredViewAsType(source, R.id.tv_shier_shen, "field 'tvShiErShen'", TextView.class);
    fragment.tvShaShengXiao = Utils.findRequiredViewAsType(source, R.id.tv_sha_shengxiao, "field 'tvShaShengXiao'", TextView.class);
    fragment.tvZodiacSan = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_san, "field 'tvZodiacSan'", TextView.class);
    fragment.tvZodiacLiu = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_liu, "field 'tvZodiacLiu'", TextView.class);
    fragment.tvHuangHei1 = Utils.findRequiredViewAsType(source, R.id.tv_black_or_yellow1, "field 'tvHuangHei1'", TextView.class);
    fragment.tvHuangHei2 = Utils.findRequiredViewAsType(source, R.id.tv_black_or_yellow2, "field 'tvHuangHei2'", TextView.class);
    fragment.tvShengmen = Utils.findRequiredViewAsType(source, R.id.tv_shengmen, "field 'tvShengmen'", TextView.class);
    fragment.tvXiGod = Utils.findRequiredViewAsType(source, R.id.tv_xi_god, "field 'tvXiGod'", TextView.class);
    fragment.tvFuGod = Utils.findRequiredViewAsType(source, R.id.tv_fu_god, "field 'tvFuGod'", TextView.class);
    fragment.tvYangGod = Utils.findRequiredViewAsType(source, R.id.tv_yang_god, "field 'tvYangGod'", TextView.class);
    fragment.tvYingShengmen = Utils.findRequiredViewAsType(source, R.id.tv_ying_shengmen, "field 'tvYingShengmen'", TextView.class);
    fragment.tvYangYangGod = Utils.findRequiredViewAsType(source, R.id.tv_yang_yang_god, "field 'tvYangYangGod'", TextView.class);
    fragment.tvEmptyWu = Utils.findRequiredViewAsType(source, R.id.tv_empty_wu, "field 'tvEmptyWu'", TextView.class);
    fragment.tvJinlu = Utils.findRequiredViewAsType(source, R.id.tv_jinlu, "field 'tvJinlu'", TextView.class);
    fragment.tvHulu = Utils.findRequiredViewAsType(source, R.id.tv_hulu, "field 'tvHulu'", TextView.class);
    // A title and four content views are bound to separate ids. All five must exist in the layout,
    // because every lookup here is required.
    fragment.tvFqgTitle = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_title, "field 'tvFqgTitle'", TextView.class);
    fragment.tvFqgContent1 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content1, "field 'tvFqgContent1'", TextView.class);
    fragment.tvFqgContent2 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content2, "field 'tvFqgContent2'", TextView.class);
    fragment.tvFqgContent3 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content3, "field 'tvFqgContent3'", TextView.class);
    fragment.tvFqgContent4 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content4, "field 'tvFqgContent4'", TextView.class);
    fragment.tvSixYao = Utils.findRequiredViewAsType(source, R.id.tv_sixyao, "field 'tvSixYao'", TextView.class);
    fragment.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_monthname, "field 'tvMonthName'", TextView.class);
    fragment.tvMonthXiang = Utils.findRequiredViewAsType(source, R.id.tv_monthxiang, "field 'tvMonthXiang'", TextView.class);
    fragment.tvRizhuTiangan = Utils.findRequiredViewAsType(source, R.id.tv_rizhutiangan, "field 'tvRizhuTiangan'", TextView.class);
    fragment.tvRizhuDizhi = Utils.findRequiredViewAsType(source, R.id.tv_rizhudizhi, "field 'tvRizhuDizhi'", TextView.class);
    fragment.tvJianchushiershen = Utils.findRequiredViewAsType(source, R.id.tv_jianchushiershen, "field 'tvJianchushiershen'", TextView.class);
    fragment.tvErshibaXingxiu = Utils.findRequiredViewAsType(source, R.id.tv_ershibaxingxiu, "field 'tvErshibaXingxiu'", TextView.class);
    fragment.tvNayinWuxing = Utils.findRequiredViewAsType(source, R.id.tv_nayinwuxing, "field 'tvNayinWuxing'", TextView.class);
    // Lookup runs through findViewById on source, so if these item ids occur more than once in the
    // tree, only the first match is bound.
    fragment.tvShichenItem = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_shishen, "field 'tvShichenItem'", TextView.class);
    fragment.ivShichenItem = Utils.findRequiredViewAsType(source, R.id.item_shichen_iv_jx, "field 'ivShichenItem'", TextView.class);
    fragment.tvShichenItemTimes = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_times, "field 'tvShichenItemTimes'", TextView.class);
    fragment.tvShichenItemXs = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_xs, "field 'tvShichenItemXs'", TextView.class);
    fragment.tvShichenItemFx = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_fx, "field 'tvShichenItemFx'", TextView.class);
    fragment.tvShichenItemCs = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_cs, "field 'tvShichenItemCs'", TextView.class);
    // Containers such as this frame layout are bound by their concrete class. Changing the widget
    // type in the layout requires changing the class argument and the fragment field together.
    fragment.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    fragment.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar_content, "field 'llCalendar'", LinearLayout.class);
    // The cast checks against SuperTextView from the imported library, so the layout must use that
    // class and not a plain TextView.
    fragment.stvWeather = Utils.findRequiredViewAsType(source, R.id.stv_weather, "field 'stvWeather'", SuperTextView.class);
    fragment.llDownRoot = Utils.findRequiredViewAsType(source, R.id.ll_down_root, "field 'llDownRoot'", LinearLayout.class);
    fragment.llDowndown = Utils.findRequiredViewAsType(source, R.id.ll_down_down, "field 'llDowndown'", LinearLayout.class);
    fragment.llAdDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llAdDown'", LinearLayout.class);
    // tv_more is both a fragment field and a click source, so it follows the three-step pattern:
    // find it untyped, cast it into the field, keep it for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onHuangliClick'");
    fragment.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    this.tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    // Like every other required binding, a missing ad_down id stops the whole binding with an
    // exception.
    fragment.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    // RecyclerViews are only located here; this binder sets no adapter or layout manager on them.
    fragment.rvHuangliLuck = Utils.findRequiredViewAsType(source, R.id.rv_huangli_luck, "field 'rvHuangliLuck'", RecyclerView.class);
    fragment.ivRedpacket = Utils.findRequiredViewAsType(source, R.id.toolbar_red_packet, "field 'ivRedpacket'", ImageView.class);
    fragment.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
    // Example: tapping ll_meiriyiji runs doClick on this listener, which calls
    // fragment.onHuangliClick with the LinearLayout itself, so the handler receives the view whose
    // id is ll_meiriyiji.
    view = Utils.findRequiredView(source, R.id.ll_meiriyiji, "field 'llMeiriyiji' and method 'onHuangliClick'");
    fragment.llMeiriyiji = Utils.castView(view, R.id.ll_meiriyiji, "field 'llMeiriyiji'", LinearLayout.class);
    this.llMeiriyijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    // Fields with snake_case names are bound the same way as the camelCase ones; only the quoted
    // description changes.
    fragment.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
    fragment.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
    fragment.rv_huangli_img = Utils.findRequiredViewAsType(source, R.id.rv_huangli_img, "field 'rv_huangli_img'", RecyclerView.class);
    fragment.ll_day_img = Utils.findRequiredViewAsType(source, R.id.ll_day_img, "field 'll_day_img'", LinearLayout.class);
    fragment.rv_all_love = Utils.findRequiredViewAsType(source, R.id.rv_all_love, "field 'rv_all_love'", RecyclerView.class);
    fragment.ll_all_love = Utils.findRequiredViewAsType(source, R.id.ll_all_love, "field 'll_all_love'", LinearLayout.class);
    // Here the fragment field name differs from the id, so the description quotes the field name.
    // The error message must point at the Java member, not the layout id.
    view = Utils.findRequiredView(source, R.id.iv_vegist, "field 'mivvegist' and method 'onHuangliClick'");
    fragment.mivvegist = Utils.castView(view, R.id.iv_vegist, "field 'mivvegist'", ImageView.class);
    this.ivVegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_yiji, "field 'miv_yiji' and method 'onHuangliClick'");
    fragment.miv_yiji = Utils.castView(view, R.id.miv_yiji, "field 'miv_yiji'", ImageView.class);
    this.mivYijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    fragment.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
    fragment.llshichenluckbad = Utils.findRequiredViewAsType(source, R.id.ll_shichen_luck_bad, "field 'llshichenluckbad'", RecyclerView.class);
    // From here on, no binding sets a fragment field. The description names only the method, the
    // view is found untyped and never cast, and the stored reference exists only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_back_to_huangli, "method 'onBackToStar'");
    this.tvBackToHuangliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // onBackToStar is reached only from tv_back_to_huangli; no other view in this binder calls
        // it.
        fragment.onBackToStar(view);
      }
    });
    // Each container from here to ll_hour_top gets the same shared handler. Adding another one
    // needs a new View field, a block here and the matching two lines in unbind, or its listener
    // will outlive the binding.
    view = Utils.findRequiredView(source, R.id.ll_today_wuxing, "method 'onHuangliClick'");
    this.llTodayWuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yellow_black, "method 'onHuangliClick'");
    this.llYellowBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taisheng, "method 'onHuangliClick'");
    this.llTaishengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bazi, "method 'onHuangliClick'");
    this.llBaziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_wu, "method 'onHuangliClick'");
    this.llEmptyWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongsha, "method 'onHuangliClick'");
    this.llChongshaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_every_god, "method 'onHuangliClick'");
    this.llEveryGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rilu, "method 'onHuangliClick'");
    this.llRiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pengzubaiji, "method 'onHuangliClick'");
    this.llPengzuBaijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zodiac_san, "method 'onHuangliClick'");
    this.llZodiacSanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zodiac_liu, "method 'onHuangliClick'");
    this.llZodiacLiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthname, "method 'onHuangliClick'");
    this.llMonthnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthxiang, "method 'onHuangliClick'");
    this.llMonthxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sixyao, "method 'onHuangliClick'");
    this.llSixyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_up, "method 'onHuangliClick'");
    this.rlOpenUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hour_top, "method 'onHuangliClick'");
    this.llHourTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onHuangliClick(view);
      }
    });
    // ll_prev and the ll_next block below both call onPrevOrNextClick with the clicked view, the
    // one argument that tells the two apart.
    view = Utils.findRequiredView(source, R.id.ll_prev, "method 'onPrevOrNextClick'");
    this.llPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onPrevOrNextClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onPrevOrNextClick'");
    this.llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onPrevOrNextClick(view);
      }
    });
    // Last binding: if any earlier lookup threw, this listener and every one before it that had
    // not yet run are never installed.
    view = Utils.findRequiredView(source, R.id.ll_huangli_curr_time, "method 'onCalendarClick'");
    this.llHuangliCurrTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onCalendarClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fragment's fields can still be cleared after target is
    // nulled.
    AlmanacHomeFragment fragment = this.target;
    // Example: the first unbind finds target set and proceeds. A second call finds null here and
    // throws IllegalStateException, before the listener lines below could fail on already-nulled
    // View fields.
    if(fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a repeat call fails at the
    // guard instead of running the teardown twice.
    this.target = null;

    // Nulling every fragment field lets the fragment outlive its view without holding on to it.
    // Fragment code that reads these fields after unbind will see null.
    fragment.mToolbar = null;
    fragment.svHuangli = null;
    fragment.tvToday = null;
    fragment.ivJiuGong = null;
    fragment.ivShengXiao = null;
    fragment.ivShengXiaoDuiChong = null;
    fragment.tvCurrTime = null;
    fragment.tvLunarDate = null;
    fragment.tvHuangliDay = null;
    fragment.tvTaiGod = null;
    fragment.tvYiThings = null;
    fragment.tvJiThings = null;
    fragment.tvShaDirection = null;
    fragment.tvPenZuBaiJi = null;
    fragment.tvTodayEight = null;
    fragment.tvNasheng = null;
    fragment.tvTianGan = null;
    fragment.tvDiZhi = null;
    fragment.tvNashengWuxing = null;
    fragment.tvTianGanWuXing = null;
    fragment.tvDiZhiWuXing = null;
    fragment.tvXingXiu = null;
    fragment.tvShiErShen = null;
    fragment.tvShaShengXiao = null;
    fragment.tvZodiacSan = null;
    fragment.tvZodiacLiu = null;
    fragment.tvHuangHei1 = null;
    fragment.tvHuangHei2 = null;
    fragment.tvShengmen = null;
    fragment.tvXiGod = null;
    fragment.tvFuGod = null;
    fragment.tvYangGod = null;
    fragment.tvYingShengmen = null;
    fragment.tvYangYangGod = null;
    fragment.tvEmptyWu = null;
    fragment.tvJinlu = null;
    fragment.tvHulu = null;
    fragment.tvFqgTitle = null;
    fragment.tvFqgContent1 = null;
    fragment.tvFqgContent2 = null;
    fragment.tvFqgContent3 = null;
    fragment.tvFqgContent4 = null;
    fragment.tvSixYao = null;
    fragment.tvMonthName = null;
    fragment.tvMonthXiang = null;
    fragment.tvRizhuTiangan = null;
    fragment.tvRizhuDizhi = null;
    fragment.tvJianchushiershen = null;
    fragment.tvErshibaXingxiu = null;
    fragment.tvNayinWuxing = null;
    fragment.tvShichenItem = null;
    fragment.ivShichenItem = null;
    fragment.tvShichenItemTimes = null;
    fragment.tvShichenItemXs = null;
    fragment.tvShichenItemFx = null;
    fragment.tvShichenItemCs = null;
    fragment.flWeb = null;
    fragment.llCalendar = null;
    fragment.stvWeather = null;
    fragment.llDownRoot = null;
    fragment.llDowndown = null;
    fragment.llAdDown = null;
    fragment.tvMore = null;
    fragment.adDown = null;
    fragment.rvHuangliLuck = null;
    fragment.ivRedpacket = null;
    fragment.ivLarge = null;
    fragment.llMeiriyiji = null;
    fragment.tv_up = null;
    fragment.iv_up = null;
    fragment.rv_huangli_img = null;
    fragment.ll_day_img = null;
    fragment.rv_all_love = null;
    fragment.ll_all_love = null;
    fragment.mivvegist = null;
    fragment.miv_yiji = null;
    fragment.ll_top = null;
    fragment.llshichenluckbad = null;

    // Listeners are removed before the references are dropped because each listener holds the
    // fragment. A view that stays alive elsewhere would otherwise keep calling into a fragment
    // whose fields are now null.
    this.tvTodayView.setOnClickListener(null);
    this.tvTodayView = null;
    this.ivJiuGongView.setOnClickListener(null);
    this.ivJiuGongView = null;
    this.tvLunarDateView.setOnClickListener(null);
    this.tvLunarDateView = null;
    this.tvMoreView.setOnClickListener(null);
    this.tvMoreView = null;
    this.llMeiriyijiView.setOnClickListener(null);
    this.llMeiriyijiView = null;
    this.ivVegistView.setOnClickListener(null);
    this.ivVegistView = null;
    this.mivYijiView.setOnClickListener(null);
    this.mivYijiView = null;
    // tv_back_to_huangli and the views after it have no fragment field, so these stored references
    // are the only way to detach their listeners.
    this.tvBackToHuangliView.setOnClickListener(null);
    this.tvBackToHuangliView = null;
    this.llTodayWuxingView.setOnClickListener(null);
    this.llTodayWuxingView = null;
    this.llYellowBlackView.setOnClickListener(null);
    this.llYellowBlackView = null;
    this.llTaishengView.setOnClickListener(null);
    this.llTaishengView = null;
    this.llBaziView.setOnClickListener(null);
    this.llBaziView = null;
    this.llEmptyWuView.setOnClickListener(null);
    this.llEmptyWuView = null;
    this.llChongshaView.setOnClickListener(null);
    this.llChongshaView = null;
    this.llEveryGodView.setOnClickListener(null);
    this.llEveryGodView = null;
    this.llRiluView.setOnClickListener(null);
    this.llRiluView = null;
    this.llPengzuBaijiView.setOnClickListener(null);
    this.llPengzuBaijiView = null;
    this.llZodiacSanView.setOnClickListener(null);
    this.llZodiacSanView = null;
    this.llZodiacLiuView.setOnClickListener(null);
    this.llZodiacLiuView = null;
    this.llMonthnameView.setOnClickListener(null);
    this.llMonthnameView = null;
    this.llMonthxiangView.setOnClickListener(null);
    this.llMonthxiangView = null;
    this.llSixyaoView.setOnClickListener(null);
    this.llSixyaoView = null;
    this.rlOpenUpView.setOnClickListener(null);
    this.rlOpenUpView = null;
    this.llHourTopView.setOnClickListener(null);
    this.llHourTopView = null;
    this.llPrevView.setOnClickListener(null);
    this.llPrevView = null;
    this.llNextView.setOnClickListener(null);
    this.llNextView = null;
    // The last stored view. After this the binder holds no references, and the field list and
    // listener list above together mirror every assignment the constructor made.
    this.llHuangliCurrTimeView.setOnClickListener(null);
    this.llHuangliCurrTimeView = null;
  }
}
