/*
 * Attaches AlmanacFragment's almanac page to its inflated layout. The constructor finds each view
 * by id, stores it in a fragment field and attaches debounced listeners that hand the tapped View
 * to one of three fragment handlers. Because the handlers receive the View, one method can serve
 * many rows. unbind() undoes the constructor in two passes: it first nulls the fragment fields,
 * then detaches the listener from each stored click view. It throws if called twice.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

/**
 * Binds AlmanacFragment: 59 view fields and 20 click views. The click views split across three
 * handlers: 17 go to onHuangliClick, 1 to onCalendarClick and 2 to onPrevOrNextClick. Each click
 * view is kept in its own field only so unbind() can detach it.
 */
public class AlmanacFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind(), so it also marks whether this binder is still bound.
   */
  private AlmanacFragment target;

  /**
   * ivJiugong and tvLunarDate are also fragment fields. The click views from viewLlTodayWuxing on
   * are rows with no fragment field, so these binder fields are the only way unbind() can reach
   * them.
   */
  private View viewIvJiugong;

  private View viewTvLunarDate;

  private View viewLlTodayWuxing;

  private View viewLlYellowBlack;

  private View viewLlTaisheng;

  private View viewLlMeiriyiji;

  private View viewLlBazi;

  private View viewLlEmptyWu;

  private View viewLlChongsha;

  private View viewLlEveryGod;

  private View viewLlRilu;

  private View viewLlPengzubaiji;

  private View viewLlZodiacSan;

  private View viewLlZodiacLiu;

  private View viewLlMonthname;

  private View viewLlMonthxiang;

  private View viewLlSixyao;

  private View viewLlHourTop;

  /**
   * viewLlPrev and viewLlNext both lead to onPrevOrNextClick, which must tell the two apart from
   * the View it receives.
   */
  private View viewLlPrev;

  private View viewLlNext;

  @UiThread
  public AlmanacFragment_ViewBinding(final AlmanacFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text appears in the exception
    // if the id is absent or the view is not a NestedScrollView.
    target.svHuangli = Utils.findRequiredViewAsType(source, R.id.sv_huangli, "field 'svHuangli'", NestedScrollView.class);
    // iv_jiugong is both a field and a click target. It is fetched once as a View, cast for the
    // field and kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_jiugong, "field 'ivJiuGong' and method 'onHuangliClick'");
    target.ivJiuGong = Utils.castView(view, R.id.iv_jiugong, "field 'ivJiuGong'", ImageView.class);
    viewIvJiugong = view;
    // Each anonymous listener captures target. The fragment stays reachable through this view
    // until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    // From here to the lookup of ll_today_wuxing, the views are display-only: they get a fragment
    // field but no listener, and unbind() only nulls them.
    target.ivShengXiao = Utils.findRequiredViewAsType(source, R.id.iv_shengxiao, "field 'ivShengXiao'", ImageView.class);
    target.ivShengXiaoDuiChong = Utils.findRequiredViewAsType(source, R.id.iv_shengxiao_duichong, "field 'ivShengXiaoDuiChong'", ImageView.class);
    // tv_lunar_date is the only view wired to onCalendarClick.
    view = Utils.findRequiredView(source, R.id.tv_lunar_date, "field 'tvLunarDate' and method 'onCalendarClick'");
    target.tvLunarDate = Utils.castView(view, R.id.tv_lunar_date, "field 'tvLunarDate'", TextView.class);
    viewTvLunarDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCalendarClick(view);
      }
    });
    target.tvHuangliDay = Utils.findRequiredViewAsType(source, R.id.tv_huangli_day, "field 'tvHuangliDay'", TextView.class);
    target.tvTaiGod = Utils.findRequiredViewAsType(source, R.id.tv_tai_god, "field 'tvTaiGod'", TextView.class);
    target.tvYiThings = Utils.findRequiredViewAsType(source, R.id.tv_yi_things, "field 'tvYiThings'", TextView.class);
    target.tvJiThings = Utils.findRequiredViewAsType(source, R.id.tv_ji_things, "field 'tvJiThings'", TextView.class);
    target.tvShaDirection = Utils.findRequiredViewAsType(source, R.id.tv_sha_direction, "field 'tvShaDirection'", TextView.class);
    target.tvPenZuBaiJi = Utils.findRequiredViewAsType(source, R.id.tv_penzu_baiji, "field 'tvPenZuBaiJi'", TextView.class);
    target.tvTodayEight = Utils.findRequiredViewAsType(source, R.id.tv_today_eight, "field 'tvTodayEight'", TextView.class);
    target.tvNasheng = Utils.findRequiredViewAsType(source, R.id.tv_nasheng, "field 'tvNasheng'", TextView.class);
    target.tvTianGan = Utils.findRequiredViewAsType(source, R.id.tv_tiangan, "field 'tvTianGan'", TextView.class);
    target.tvDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDiZhi'", TextView.class);
    target.tvNashengWuxing = Utils.findRequiredViewAsType(source, R.id.tv_nasheng_wuxing, "field 'tvNashengWuxing'", TextView.class);
    target.tvTianGanWuXing = Utils.findRequiredViewAsType(source, R.id.tv_tiangan_wuxing, "field 'tvTianGanWuXing'", TextView.class);
    target.tvDiZhiWuXing = Utils.findRequiredViewAsType(source, R.id.tv_dizhi_wuxing, "field 'tvDiZhiWuXing'", TextView.class);
    target.tvXingXiu = Utils.findRequiredViewAsType(source, R.id.tv_xingxiu, "field 'tvXingXiu'", TextView.class);
    target.tvShiErShen = Utils.findRequiredViewAsType(source, R.id.tv_shier_shen, "field 'tvShiErShen'", TextView.class);
    target.tvShaShengXiao = Utils.findRequiredViewAsType(source, R.id.tv_sha_shengxiao, "field 'tvShaShengXiao'", TextView.class);
    target.tvZodiacSan = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_san, "field 'tvZodiacSan'", TextView.class);
    target.tvZodiacLiu = Utils.findRequiredViewAsType(source, R.id.tv_zodiac_liu, "field 'tvZodiacLiu'", TextView.class);
    // Field names do not always match their ids, as with tv_black_or_yellow1 for tvHuangHei1 and
    // tv_fengqiange_content1 for tvFqgContent1. Search by the id string when tracing a view back
    // to the layout.
    target.tvHuangHei1 = Utils.findRequiredViewAsType(source, R.id.tv_black_or_yellow1, "field 'tvHuangHei1'", TextView.class);
    target.tvHuangHei2 = Utils.findRequiredViewAsType(source, R.id.tv_black_or_yellow2, "field 'tvHuangHei2'", TextView.class);
    target.tvShengmen = Utils.findRequiredViewAsType(source, R.id.tv_shengmen, "field 'tvShengmen'", TextView.class);
    target.tvXiGod = Utils.findRequiredViewAsType(source, R.id.tv_xi_god, "field 'tvXiGod'", TextView.class);
    target.tvFuGod = Utils.findRequiredViewAsType(source, R.id.tv_fu_god, "field 'tvFuGod'", TextView.class);
    target.tvYangGod = Utils.findRequiredViewAsType(source, R.id.tv_yang_god, "field 'tvYangGod'", TextView.class);
    target.tvYingShengmen = Utils.findRequiredViewAsType(source, R.id.tv_ying_shengmen, "field 'tvYingShengmen'", TextView.class);
    target.tvYangYangGod = Utils.findRequiredViewAsType(source, R.id.tv_yang_yang_god, "field 'tvYangYangGod'", TextView.class);
    target.tvEmptyWu = Utils.findRequiredViewAsType(source, R.id.tv_empty_wu, "field 'tvEmptyWu'", TextView.class);
    target.tvJinlu = Utils.findRequiredViewAsType(source, R.id.tv_jinlu, "field 'tvJinlu'", TextView.class);
    target.tvHulu = Utils.findRequiredViewAsType(source, R.id.tv_hulu, "field 'tvHulu'", TextView.class);
    target.tvFqgTitle = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_title, "field 'tvFqgTitle'", TextView.class);
    target.tvFqgContent1 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content1, "field 'tvFqgContent1'", TextView.class);
    target.tvFqgContent2 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content2, "field 'tvFqgContent2'", TextView.class);
    target.tvFqgContent3 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content3, "field 'tvFqgContent3'", TextView.class);
    target.tvFqgContent4 = Utils.findRequiredViewAsType(source, R.id.tv_fengqiange_content4, "field 'tvFqgContent4'", TextView.class);
    target.tvSixYao = Utils.findRequiredViewAsType(source, R.id.tv_sixyao, "field 'tvSixYao'", TextView.class);
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_monthname, "field 'tvMonthName'", TextView.class);
    target.tvMonthXiang = Utils.findRequiredViewAsType(source, R.id.tv_monthxiang, "field 'tvMonthXiang'", TextView.class);
    target.tvRizhuTiangan = Utils.findRequiredViewAsType(source, R.id.tv_rizhutiangan, "field 'tvRizhuTiangan'", TextView.class);
    target.tvRizhuDizhi = Utils.findRequiredViewAsType(source, R.id.tv_rizhudizhi, "field 'tvRizhuDizhi'", TextView.class);
    target.tvJianchushiershen = Utils.findRequiredViewAsType(source, R.id.tv_jianchushiershen, "field 'tvJianchushiershen'", TextView.class);
    target.tvErshibaXingxiu = Utils.findRequiredViewAsType(source, R.id.tv_ershibaxingxiu, "field 'tvErshibaXingxiu'", TextView.class);
    target.tvNayinWuxing = Utils.findRequiredViewAsType(source, R.id.tv_nayinwuxing, "field 'tvNayinWuxing'", TextView.class);
    // The item_shichen ids are looked up directly under the page root, so the layout must contain
    // exactly these views, not only rows inside the RecyclerViews.
    target.tvShichenItem = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_shishen, "field 'tvShichenItem'", TextView.class);
    // Requested as TextView.class, so the cast passes only if the view at item_shichen_iv_jx is a
    // TextView, whatever the field name suggests.
    target.ivShichenItem = Utils.findRequiredViewAsType(source, R.id.item_shichen_iv_jx, "field 'ivShichenItem'", TextView.class);
    target.tvShichenItemTimes = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_times, "field 'tvShichenItemTimes'", TextView.class);
    target.tvShichenItemXs = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_xs, "field 'tvShichenItemXs'", TextView.class);
    target.tvShichenItemFx = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_fx, "field 'tvShichenItemFx'", TextView.class);
    target.tvShichenItemCs = Utils.findRequiredViewAsType(source, R.id.item_shichen_tv_cs, "field 'tvShichenItemCs'", TextView.class);
    // Only the RecyclerView itself is bound here. The binder sets no adapter or layout manager.
    target.rvHuangliLuck = Utils.findRequiredViewAsType(source, R.id.rv_huangli_luck, "field 'rvHuangliLuck'", RecyclerView.class);
    target.llDownRoot = Utils.findRequiredViewAsType(source, R.id.ll_down_root, "field 'llDownRoot'", LinearLayout.class);
    target.llDowndown = Utils.findRequiredViewAsType(source, R.id.ll_down_down, "field 'llDowndown'", LinearLayout.class);
    target.llAdDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llAdDown'", LinearLayout.class);
    // The cast checks the view at ad_down is a MyAdView or a subclass of it. A plain View in the
    // layout would throw here.
    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
    target.miv_yiji = Utils.findRequiredViewAsType(source, R.id.miv_yiji, "field 'miv_yiji'", ImageView.class);
    // Bound as a RecyclerView despite its ll_ id and name. The layout's view at that id must be a
    // RecyclerView.
    target.llshichenluckbad = Utils.findRequiredViewAsType(source, R.id.ll_shichen_luck_bad, "field 'llshichenluckbad'", RecyclerView.class);
    // The remaining lookups are click-only. findRequiredView returns an untyped View because no
    // fragment field needs it, and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_today_wuxing, "method 'onHuangliClick'");
    viewLlTodayWuxing = view;
    // The listener is shared in kind, not in instance: each row gets its own anonymous listener,
    // which is why unbind() must clear each one separately.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    // The same three steps repeat for every row down to ll_hour_top: look the view up, keep it in
    // its own binder field and forward taps to onHuangliClick.
    view = Utils.findRequiredView(source, R.id.ll_yellow_black, "method 'onHuangliClick'");
    viewLlYellowBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taisheng, "method 'onHuangliClick'");
    viewLlTaisheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meiriyiji, "method 'onHuangliClick'");
    viewLlMeiriyiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bazi, "method 'onHuangliClick'");
    viewLlBazi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty_wu, "method 'onHuangliClick'");
    viewLlEmptyWu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongsha, "method 'onHuangliClick'");
    viewLlChongsha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_every_god, "method 'onHuangliClick'");
    viewLlEveryGod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rilu, "method 'onHuangliClick'");
    viewLlRilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pengzubaiji, "method 'onHuangliClick'");
    viewLlPengzubaiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zodiac_san, "method 'onHuangliClick'");
    viewLlZodiacSan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zodiac_liu, "method 'onHuangliClick'");
    viewLlZodiacLiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthname, "method 'onHuangliClick'");
    viewLlMonthname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monthxiang, "method 'onHuangliClick'");
    viewLlMonthxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sixyao, "method 'onHuangliClick'");
    viewLlSixyao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    // ll_hour_top is the last of the seventeen views handled by onHuangliClick, counting
    // iv_jiugong above.
    view = Utils.findRequiredView(source, R.id.ll_hour_top, "method 'onHuangliClick'");
    viewLlHourTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHuangliClick(view);
      }
    });
    // ll_prev and ll_next both call onPrevOrNextClick, so the direction depends only on the View
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_prev, "method 'onPrevOrNextClick'");
    viewLlPrev = view;
    // ButterKnife's debounce check is shared by all of its debouncing listeners, so tapping prev
    // and next at almost the same moment runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPrevOrNextClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onPrevOrNextClick'");
    viewLlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPrevOrNextClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null below.
    AlmanacFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field pass, so a repeated call throws at the check above instead of
    // clearing things twice.
    this.target = null;

    // The fragment can outlive its view. Nulling every bound field stops it from holding the old
    // hierarchy, and any later use of these fields fails with a NullPointerException instead of
    // touching detached views.
    target.svHuangli = null;
    target.ivJiuGong = null;
    target.ivShengXiao = null;
    target.ivShengXiaoDuiChong = null;
    target.tvLunarDate = null;
    target.tvHuangliDay = null;
    target.tvTaiGod = null;
    target.tvYiThings = null;
    target.tvJiThings = null;
    target.tvShaDirection = null;
    target.tvPenZuBaiJi = null;
    target.tvTodayEight = null;
    target.tvNasheng = null;
    target.tvTianGan = null;
    target.tvDiZhi = null;
    target.tvNashengWuxing = null;
    target.tvTianGanWuXing = null;
    target.tvDiZhiWuXing = null;
    target.tvXingXiu = null;
    target.tvShiErShen = null;
    target.tvShaShengXiao = null;
    target.tvZodiacSan = null;
    target.tvZodiacLiu = null;
    target.tvHuangHei1 = null;
    target.tvHuangHei2 = null;
    target.tvShengmen = null;
    target.tvXiGod = null;
    target.tvFuGod = null;
    target.tvYangGod = null;
    target.tvYingShengmen = null;
    target.tvYangYangGod = null;
    target.tvEmptyWu = null;
    target.tvJinlu = null;
    target.tvHulu = null;
    target.tvFqgTitle = null;
    target.tvFqgContent1 = null;
    target.tvFqgContent2 = null;
    target.tvFqgContent3 = null;
    target.tvFqgContent4 = null;
    target.tvSixYao = null;
    target.tvMonthName = null;
    target.tvMonthXiang = null;
    target.tvRizhuTiangan = null;
    target.tvRizhuDizhi = null;
    target.tvJianchushiershen = null;
    target.tvErshibaXingxiu = null;
    target.tvNayinWuxing = null;
    target.tvShichenItem = null;
    target.ivShichenItem = null;
    target.tvShichenItemTimes = null;
    target.tvShichenItemXs = null;
    target.tvShichenItemFx = null;
    target.tvShichenItemCs = null;
    target.rvHuangliLuck = null;
    target.llDownRoot = null;
    target.llDowndown = null;
    target.llAdDown = null;
    // Only the reference to adDown is dropped. The binder calls nothing on the ad view itself.
    target.adDown = null;
    target.ivLarge = null;
    target.miv_yiji = null;
    target.llshichenluckbad = null;

    // Each stored view is non-null here, because the constructor either assigns all twenty or
    // throws before a binder exists. The order of these pairs makes no difference.
    viewIvJiugong.setOnClickListener(null);
    viewIvJiugong = null;
    viewTvLunarDate.setOnClickListener(null);
    viewTvLunarDate = null;
    viewLlTodayWuxing.setOnClickListener(null);
    viewLlTodayWuxing = null;
    viewLlYellowBlack.setOnClickListener(null);
    viewLlYellowBlack = null;
    viewLlTaisheng.setOnClickListener(null);
    viewLlTaisheng = null;
    viewLlMeiriyiji.setOnClickListener(null);
    viewLlMeiriyiji = null;
    viewLlBazi.setOnClickListener(null);
    viewLlBazi = null;
    viewLlEmptyWu.setOnClickListener(null);
    viewLlEmptyWu = null;
    viewLlChongsha.setOnClickListener(null);
    viewLlChongsha = null;
    viewLlEveryGod.setOnClickListener(null);
    viewLlEveryGod = null;
    viewLlRilu.setOnClickListener(null);
    viewLlRilu = null;
    viewLlPengzubaiji.setOnClickListener(null);
    viewLlPengzubaiji = null;
    viewLlZodiacSan.setOnClickListener(null);
    viewLlZodiacSan = null;
    viewLlZodiacLiu.setOnClickListener(null);
    viewLlZodiacLiu = null;
    viewLlMonthname.setOnClickListener(null);
    viewLlMonthname = null;
    viewLlMonthxiang.setOnClickListener(null);
    viewLlMonthxiang = null;
    viewLlSixyao.setOnClickListener(null);
    viewLlSixyao = null;
    viewLlHourTop.setOnClickListener(null);
    viewLlHourTop = null;
    // The prev and next rows are cleared last, completing the same twenty views the constructor
    // wired.
    viewLlPrev.setOnClickListener(null);
    viewLlPrev = null;
    viewLlNext.setOnClickListener(null);
    viewLlNext = null;
  }
}
