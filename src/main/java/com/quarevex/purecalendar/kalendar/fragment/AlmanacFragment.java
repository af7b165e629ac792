/*
 * Shows a traditional almanac page for one selected day and lets the user step between days or
 * pick one. The prev and next buttons, the picker dialog and the "update_today" event all end in
 * setDate. setDate posts loadHuangLiData, which asks MyHuangLiUtils for a HuangLiBean;
 * updateHuangLi then posts bindHuangLi, which fills the text and image views from the bean's
 * strings and its map. The shared Calendar and the year, month and day fields hold the selected
 * day and are kept in step before each load, while huangLiBean and huangLiLoaded gate the detail
 * clicks that open AlmnacMonderActivity or HourJiXiongActivity. The fragment also fills a
 * four-column grid of third-party links from LitePal rows, shows a large image entry, loads bottom
 * ads and reports its bottom block's height to the host AlmanacActivity.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.BaseNotify;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.calendarview.LunarUtil;
import com.common.util.SunMoonUtils;
import com.common.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.HourData;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.HourLuckAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.kalendar.activity.AlmanacActivity;
import com.quarevex.purecalendar.kalendar.activity.AlmnacMonderActivity;
import com.quarevex.purecalendar.kalendar.activity.HourJiXiongActivity;
import com.quarevex.purecalendar.kalendar.view.CalendarPickerDialog;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 老黄历
 */
public class AlmanacFragment extends BaseFragment {

    private static final String TAG = "AlmanacFragment";

    /**
     * Day, year, month and hour stem-branch pairs, each two characters cut from the
     * eight-character text in bindHuangLi; they feed the empty-wu line, and the day pair also
     * feeds the lu lookup.
     */
    String dayGanZhi;
    String yearGanZhi;
    String monthGanZhi;
    String hourGanZhi;
    /**
     * Result of SunMoonUtils.getSunLu for the day pair. Its jinlu and hulu fields decide whether
     * the two lu views show detail text, blank text or the "无" fallback.
     */
    SunLuEntity sunLu;
    String sixYao;
    String monthName;
    String monthPhase;
    String shengXiao;
    String duiChong;
    String suiShu;
    String xingXiu;
    String shiErShen;
    String naSheng;
    String naYinWuXing;
    /**
     * Two-part values split on ':' from the map's 天干 and 地支 entries. Index 0 is the character
     * shown, index 1 is the element shown after "属", and both are passed on to
     * MyHuangLiUtils.getTianGanDiZhi.
     */
    String[] tianGanArr;
    String[] diZhiArr;
    /**
     * Measured height of llDownRoot, set once after the first layout pass in initData; the copy is
     * what the host activity receives as its scroll threshold.
     */
    int llDownRootHeight;
    int llDownRootHeightCopy;
    /**
     * Recomputed in bindHuangLi only when the eight-character text has a second tab-separated
     * block; otherwise the value from the previous day is shown again.
     */
    private String shengMen = "";
    @BindView(R.id.ll_ad_down)
    LinearLayout llAdDown;
    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.mLlRoot)
    LinearLayout llDownRoot;
    /**
     * Host activity, cast in initData; each date change is pushed to it through postUpdateDate so
     * it receives the new day.
     */
    private AlmanacActivity activity;
    @BindView(R.id.svHuangli)
    NestedScrollView svHuangli;
    @BindView(R.id.tv_lunar_date)
    TextView tvLunarDate;
    @BindView(R.id.tv_huangli_day)
    TextView tvHuangliDay;
    @BindView(R.id.tv_today_eight)
    TextView tvTodayEight;
    @BindView(R.id.tvShengmen)
    TextView tvShengmen;
    @BindView(R.id.tv_xi_god)
    TextView tvXiGod;
    @BindView(R.id.tv_fu_god)
    TextView tvFuGod;
    @BindView(R.id.tv_y_god)
    TextView tvYangGod;
    @BindView(R.id.tv_yang_y_god)
    TextView tvYangYangGod;
    @BindView(R.id.tv_ying__smgod)
    TextView tvYingShengmen;
    @BindView(R.id.tvPenZuBaiJi)
    TextView tvPenZuBaiJi;
    @BindView(R.id.tv_sha_direction)
    TextView tvShaDirection;
    @BindView(R.id.tv_tai_god)
    TextView tvTaiGod;
    @BindView(R.id.tv_yi_things)
    TextView tvYiThings;
    @BindView(R.id.tv_ji_things)
    TextView tvJiThings;
    @BindView(R.id.tv_huang_hei1)
    TextView tvHuangHei1;
    @BindView(R.id.tv_huang_hei2)
    TextView tvHuangHei2;
    @BindView(R.id.tv_zodiac_san)
    TextView tvZodiacSan;
    @BindView(R.id.tv_zodiac_liu)
    TextView tvZodiacLiu;
    @BindView(R.id.ivShengXiao)
    ImageView ivShengXiao;
    @BindView(R.id.iv_shengxiao_duichong)
    ImageView ivShengXiaoDuiChong;
    @BindView(R.id.tv_sha_sheng_xiao)
    TextView tvShaShengXiao;
    @BindView(R.id.ivJiuGong)
    ImageView ivJiuGong;

    @BindView(R.id.tv_rizhu_tiangan)
    TextView tvRizhuTiangan;
    @BindView(R.id.tv_rizhu_dizhi)
    TextView tvRizhuDizhi;
    @BindView(R.id.tv_nayin_wuxing)
    TextView tvNayinWuxing;
    @BindView(R.id.tv_jianchushiershen)
    TextView tvJianchushiershen;
    @BindView(R.id.tv_ershiba_xingxiu)
    TextView tvErshibaXingxiu;

    @BindView(R.id.tv_six_yao)
    TextView tvSixYao;
    @BindView(R.id.tv_month_name)
    TextView tvMonthName;
    @BindView(R.id.tv_monthxiang)
    TextView tvMonthXiang;
    @BindView(R.id.tv_jinlu)
    TextView tvJinlu;
    @BindView(R.id.tv_hulu)
    TextView tvHulu;

    @BindView(R.id.tv_empty_wu)
    TextView tvEmptyWu;
    @BindView(R.id.tv_rishen_wuxing_content)
    TextView tvTianGan;
    @BindView(R.id.tv_tianyin_wuxing_content)
    TextView tvTianGanWuXing;
    @BindView(R.id.tv_rishen_wuxing_content_two)
    TextView tvDiZhi;
    @BindView(R.id.tv_tianyin_wuxing_content_two)
    TextView tvDiZhiWuXing;

    @BindView(R.id.tv_xingxiu)
    TextView tvXingXiu;
    @BindView(R.id.tv_shi_er_shen)
    TextView tvShiErShen;
    @BindView(R.id.tv_nasheng)
    TextView tvNasheng;
    @BindView(R.id.tv_nasheng_wuxing)
    TextView tvNashengWuxing;
    @BindView(R.id.fqg_title)
    TextView tvFqgTitle;
    @BindView(R.id.fqg_content1)
    TextView tvFqgContent1;
    @BindView(R.id.fqg_content2)
    TextView tvFqgContent2;
    @BindView(R.id.fqg_content3)
    TextView tvFqgContent3;
    @BindView(R.id.fqg_content4)
    TextView tvFqgContent4;
    @BindView(R.id.iv_shichen_item)
    TextView ivShichenItem;
    @BindView(R.id.tv_shichen_item)
    TextView tvShichenItem;
    @BindView(R.id.tv_shichen_item_times)
    TextView tvShichenItemTimes;
    @BindView(R.id.tv_shichen_item_xs)
    TextView tvShichenItemXs;
    //时辰
    @BindView(R.id.tv_shichen_item_fx)
    TextView tvShichenItemFx;
    @BindView(R.id.tv_shichen_item_cs)
    TextView tvShichenItemCs;

    @BindView(R.id.rv_huangli_luck)
    RecyclerView rvHuangliLuck;
    /**
     * Adapter for the third-party grid. It keeps its own copy of the list, so changes to luckItems
     * reach the screen only through setItems.
     */
    LuckAdapter luckAdapter;
    /**
     * Backing list for hourAdapter: twelve labels, each a shichen name followed by one luck
     * character, refilled in place by updateHourLuck.
     */
    private List<String> shiChenLuck = new ArrayList<>();
    private HourLuckAdapter hourAdapter;
    private List<GridItemBean> luckItems = new ArrayList<>();

    private HuangLiBean huangLiBean; //老黄历数据
    /**
     * Debounce stamps for onHuangliClick. clickTime is taken on every click, but lastClickTime
     * advances only when a click is accepted, so taps within 500 ms of the last accepted one do
     * nothing.
     */
    private long lastClickTime;
    private long clickTime;

    /**
     * Device date captured in initData. It is used to reset the page when the picker is cancelled
     * and when the update_today event arrives.
     */
    int todayYear;
    int todayMonth;
    int todayDay;
    CalendarPickerDialog datePicker;
    /**
     * Selected day with a 1-based month, kept equal to calendar by nextDay, prevDay, the picker
     * and setDate. The fields are zero before initData runs, which showDatePicker checks.
     */
    private int year;
    private int month;
    private int day;
    @BindView(R.id.ll_down1)
    LinearLayout llDowndown;
    @BindView(R.id.llshichenluckbad)
    RecyclerView llshichenluckbad;
    @BindView(R.id.ivLarge)
    ImageView ivLarge;
    @BindView(R.id.miv_yiji)
    ImageView miv_yiji;
    /**
     * Time of the last accepted prev or next step; a step within 500 ms of it is dropped.
     */
    private long lastDateChangeTime;
    /**
     * Only the date fields are changed by this class, through set and add; the time-of-day fields
     * keep whatever the Calendar already held.
     */
    private Calendar calendar;

    private boolean huangLiLoaded;  //数据是否就绪

    private void updateTimeDisplay() {
        com.blankj.utilcode.util.TimeUtils.isToday(calendar.getTime());
    }

    /**
     * Runs on the main thread from the runnable posted by updateHuangLi. It marks the data as
     * ready before any parsing, so onHuangliClick starts accepting clicks even if a later step
     * throws. It reads fixed character positions out of the bean's strings and colon-separated map
     * values, so any change in the format MyHuangLiUtils produces shifts every cut below.
     */
    private void bindHuangLi(HuangLiBean huangLiBean) {
        huangLiLoaded = true;
        // === 八字和神煞 ===
        String eightZi = huangLiBean.getEightZi();
        // The eight-character text is split on runs of three tabs. From the second block's second
        // line, characters 2 and 3 are taken as the month branch, which is the getShengmen key.
        String[] baziList = eightZi.split("\t\t\t");
        if (ObjectUtils.isNotEmpty(baziList)) {
            if (baziList.length > 1) {
                String[] split = baziList[1].split("\n");
                String monthZhi = split[1];
                shengMen = Huanglimanager.getInstance().getShengmen(monthZhi.substring(2, 4));
            }
        }
        // 生肖
        String shengxiaoItem = "";
        // Takes only the third character of the zodiac text and requires at least four characters;
        // shorter or empty text leaves the animal out of the heading.
        if (!TextUtils.isEmpty(huangLiBean.getZodiac()) && huangLiBean.getZodiac().length() >= 4) {
            shengxiaoItem = huangLiBean.getZodiac().substring(2, 3);
        }
        // 农历年的干支
        String yearChar = "";
        // First two characters of the year pair; with fewer than two, the heading starts directly
        // with the animal.
        if (!TextUtils.isEmpty(huangLiBean.getYearGz()) && huangLiBean.getYearGz().length() >= 2) {
            yearChar = huangLiBean.getYearGz().substring(0, 2);
        }
        setText(tvHuangliDay, yearChar + shengxiaoItem + "年 " + huangLiBean.getMonthGz() + huangLiBean.getDayGz());
        setText(tvLunarDate, huangLiBean.getLunarMonth() + huangLiBean.getLunarDay());
        // After the tab runs and spaces are removed, the string is cut at positions 1–2, 4–5 and
        // 8–9 and from 11 to the end, skipping positions 0, 3, 6, 7 and 10 between the four
        // pillars. Text shorter than 11 characters throws StringIndexOutOfBoundsException here.
        String str = huangLiBean.getEightZi().replace("\t\t\t", "").replace(" ", "");
        setText(tvTodayEight, str.substring(1, 3) + " " + str.substring(4, 6) + " " + str.substring(8, 10) + " " + str.substring(11));
        //神煞方位
        setText(tvShengmen, shengMen);
        setText(tvXiGod, huangLiBean.getXiGod());
        setText(tvFuGod, huangLiBean.getFuGod());
        setText(tvYangGod, huangLiBean.getCaiGod());
        setText(tvYangYangGod, huangLiBean.getYangGod());
        setText(tvYingShengmen, huangLiBean.getYingGod());
        // Commas in the Pengzu text become spaces so that its parts read as one line.
        setText(tvPenZuBaiJi, huangLiBean.getPengZu().replace(",", " "));
        setText(tvShaDirection, huangLiBean.getChongSha() + "方");
        //胎神
        setText(tvTaiGod, rearrangeTaiShen(huangLiBean.getTaiShen()));
        setText(tvYiThings, huangLiBean.getYiThings());
        setText(tvJiThings, huangLiBean.getJiThings());

        Map<String, Object> huangliData = huangLiBean.getHuangLiMap();
        // When the map is empty, every step after this point is skipped. The map-based views, the
        // hour list, lu, six yao, day pillar and harvest song then keep the previous day's
        // content.
        if (ObjectUtils.isEmpty(huangliData)) return;
        LogUtils.i(TAG, "huangliData=" + huangliData.toString());
        setText(tvZodiacSan, huangliData.get("三合") + "");
        setText(tvZodiacLiu, huangliData.get("六合") + "");
        // The 黑黄道 value holds two parts separated by ':', and each part goes to its own view. A
        // value without ':' throws ArrayIndexOutOfBoundsException at ss[1].
        String yinyang = huangliData.get("黑黄道").toString();
        String[] ss = yinyang.split(":");
        setText(tvHuangHei1, ss[0]);
        setText(tvHuangHei2, ss[1]);

        tianGanArr = huangliData.get("天干").toString().split(":");
        diZhiArr = huangliData.get("地支").toString().split(":");
        setText(tvTianGan, tianGanArr[0]);
        setText(tvTianGanWuXing, "属" + tianGanArr[1]);
        setText(tvDiZhi, diZhiArr[0]);
        setText(tvDiZhiWuXing, "属" + diZhiArr[1]);
        // The first two characters of the 纳音 value are the sound name; the rest, from index 2, is
        // shown as its element.
        naSheng = huangliData.get(("纳音")).toString().substring(0, 2);
        naYinWuXing = huangliData.get(("纳音")).toString().substring(2);
        setText(tvNasheng, naSheng);
        setText(tvNashengWuxing, naYinWuXing);
        setText(tvXingXiu, huangliData.get("星宿").toString());
        setText(tvShiErShen, huangliData.get("十二神").toString());
        xingXiu = huangliData.get("星宿").toString();
        shiErShen = huangliData.get("十二神").toString();
        duiChong = huangliData.get("对冲").toString();
        shengXiao = huangliData.get("生肖").toString();
        suiShu = huangliData.get("岁数").toString();
        setText(tvShaShengXiao, shengXiao + "日冲" + duiChong + "生年  " + "正冲肖" + duiChong + suiShu + "岁");
        // 生肖冲煞图片
        setImageResource(ivShengXiao, getShengXiaoResId(shengXiao));
        setImageResource(ivShengXiaoDuiChong, getDuiChongResId(duiChong));
        // The 九宫 value must be an int array, and its digits are joined with no separator. For
        // example, {5,1,3,4,6,8,9,2,7} becomes "513468927", which jiuGongMap maps to
        // home_huangli_jiugong_5.
        int[] jiugong = (int[]) huangliData.get(("九宫"));
        if (ObjectUtils.isNotEmpty(jiugong)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < jiugong.length; i++) {
                stringBuilder.append(jiugong[i] + "");
            }
            LogUtils.i(TAG, "jiugong=" + stringBuilder.toString());
            // A joined string that is not one of the nine keys makes get return null, and unboxing
            // that null into int throws NullPointerException.
            int shengXiaoResId = jiuGongMap.get(stringBuilder.toString());
            setImageResource(ivJiuGong, shengXiaoResId);
        }

        // loadHourList fills the current-shichen card and sets currentHourIndex. Its twelve-entry
        // result then becomes the labels of the horizontal hour strip.
        List<HourData> dataList = loadHourList();
        updateHourLuck(dataList);
        LogUtils.i(TAG, "huangli update data time=" + (clickTime - lastClickTime));
        //天干地支
        String bazihh = eightZi.replace("\t\t\t", "").replace(" ", "");

        // Each pair is the two characters right after the marker 年, 月, 日 or 时. A missing marker
        // makes indexOf return -1, so that cut starts at index 0.
        yearGanZhi = bazihh.substring(bazihh.indexOf("年") + 1, bazihh.indexOf("年") + 3);
        monthGanZhi = bazihh.substring(bazihh.indexOf("月") + 1, bazihh.indexOf("月") + 3);
        dayGanZhi = bazihh.substring(bazihh.indexOf("日") + 1, bazihh.indexOf("日") + 3);
        hourGanZhi = bazihh.substring(bazihh.indexOf("时") + 1, bazihh.indexOf("时") + 3);
        setText(tvEmptyWu, SunMoonUtils.getEmptyWu(yearGanZhi) + " " + SunMoonUtils.getEmptyWu(monthGanZhi) + " " + SunMoonUtils.getEmptyWu(dayGanZhi) + " " + SunMoonUtils.getEmptyWu(hourGanZhi));
        sunLu = SunMoonUtils.getSunLu(dayGanZhi);
        // Together, the four checks leave tvJinlu showing the jinlu detail or blank, and tvHulu
        // showing the hulu detail, blank, or "无" when both are empty.
        if (ObjectUtils.isNotEmpty(sunLu.jinlu)) setText(tvJinlu, sunLu.jinluDetail);
        if (ObjectUtils.isNotEmpty(sunLu.hulu)) setText(tvHulu, sunLu.huluDetail);
        if (ObjectUtils.isEmpty(sunLu.jinlu)) setText(tvJinlu, "");
        if (ObjectUtils.isEmpty(sunLu.hulu)) setText(tvHulu, "");
        if (ObjectUtils.isEmpty(sunLu.jinlu) && ObjectUtils.isEmpty(sunLu.hulu)) {
            setText(tvHulu, "无");
        }

        //六爻
        int[] lunar = LunarUtil.solarToLunar(huangLiBean.getYear(), huangLiBean.getMonth(), huangLiBean.getDay());
        // The lunar month and day are read from indexes 1 and 2 of LunarUtil.solarToLunar's result
        // for the bean's solar date.
        sixYao = SunMoonUtils.getSixYao(lunar[1], lunar[2]);
        // The moon name and phase names are looked up from the bean's lunar month and day text,
        // not from the numbers above.
        monthName = SunMoonUtils.getMoonName(huangLiBean.getLunarMonth());
        monthPhase = SunMoonUtils.getMoonPhaseNames(huangLiBean.getLunarDay());
        setText(tvSixYao, sixYao);
        setText(tvMonthName, monthName);
        setText(tvMonthXiang, monthPhase);

        // 日柱
        String tianGanDiZhiResult = MyHuangLiUtils.getTianGanDiZhi(tianGanArr[0], diZhiArr[0], tianGanArr[1], diZhiArr[1]);
        // getTianGanDiZhi returns two parts joined by ':' for the day-pillar stem and branch
        // views.
        String[] items = tianGanDiZhiResult.split(":");
        setText(tvRizhuTiangan, items[0]);
        setText(tvRizhuDizhi, items[1]);

        setText(tvNayinWuxing, naSheng + naYinWuXing);
        setText(tvJianchushiershen, shiErShen);
        setText(tvErshibaXingxiu, xingXiu);

        //丰歉歌
        setText(tvFqgTitle, huangLiBean.getLunarMonth() + "丰歉歌");
        // fengqiange entries are indexed in the same order as LunarCalendar.chineseNumber. Each
        // entry holds up to two parts split on '#', and each part has one or two lines split on a
        // line break.
        String[] values = App.getInstance().getResources()
                .getStringArray(R.array.fengqiange);

        int chineseNumberLength = LunarCalendar.chineseNumber.length;
        for (int index = 0; index < chineseNumberLength; index++) {
            // The loop does not stop at the first match, so when the month text contains several
            // of these numerals, the entry for the last matching index is the one left on screen.
            if (huangLiBean.getLunarMonth().contains(LunarCalendar.chineseNumber[index])) {
                String item = values[index];
                String[] lines = item.split("#");
                if (ObjectUtils.isNotEmpty(lines)) {
                    // A first part with a line break fills tvFqgContent1 and tvFqgContent3; only
                    // its first two lines are used.
                    if (lines[0].contains("\n")) {
                        String[] text = lines[0].split("\n");
                        setText(tvFqgContent1, text[0]);
                        setText(tvFqgContent3, text[1]);
                        setVisibility(tvFqgContent3, View.VISIBLE);
                    } else {
                        setText(tvFqgContent1, lines[0]);
                        // tvFqgContent3 and tvFqgContent4 are shown again when a later month
                        // has a second line.
                        setVisibility(tvFqgContent3, View.GONE);
                    }
                    // With only one '#' part, tvFqgContent2 and tvFqgContent4 keep whatever the
                    // previous month left there.
                    if (lines.length > 1) {
                        if (lines[1].contains("\n")) {
                            String[] text = lines[1].split("\n");
                            setText(tvFqgContent2, text[0]);
                            setText(tvFqgContent4, text[1]);
                            setVisibility(tvFqgContent4, View.VISIBLE);
                        } else {
                            setText(tvFqgContent2, lines[1]);
                            setVisibility(tvFqgContent4, View.GONE);
                        }
                    }
                }
            }
        }

    }


    public static AlmanacFragment newInstance(Calendar calendar) {
        AlmanacFragment fragment = new AlmanacFragment();
        // The caller's Calendar is stored by reference and later mutated by add/set in nextDay,
        // prevDay and loadHuangLiData. It is also put in the arguments Bundle, so a fragment
        // recreated by the system reads it back in initData.
        fragment.calendar = calendar;
        Bundle args = new Bundle();
        args.putSerializable("calendar", calendar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_almanac;
    }

    /**
     * Moves the selected day forward by one, guarded by a 500 ms window and by an upper bound of
     * day 31 of month 12 in year 2099 or later. A refused step shows a toast and leaves
     * lastDateChangeTime unchanged. After the shared calendar moves, the 1-based fields are read
     * back from it, the host is told, and setDate schedules the reload.
     */
    private void nextDay() {
        long now = System.currentTimeMillis();
        if (now - lastDateChangeTime > 500) {
            if (year >= 2099 && month == 12 && day == 31) {
                ToastUtils.showShort("不能再往后滑了");
                return;
            }
            // add rolls the month and year over, so day 31 of month 1 advances to day 1 of month
            // 2.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            LogUtils.i("date下一天=" + year + "-" + month + "-" + day);

            refreshTime();
            if (activity != null) {
                activity.postUpdateDate(year, month, day);
            }
            setDate(year, month, day);
            lastDateChangeTime = now;
        }
    }

    /**
     * Mirror of nextDay with a lower bound. Since month and day cannot be below 1, the check is
     * true only on day 1 of month 1 in year 1901 or earlier.
     */
    private void prevDay() {
        long now = System.currentTimeMillis();
        if (now - lastDateChangeTime > 500) {
            if (year <= 1901 && month <= 1 && day <= 1) {
                ToastUtils.showShort("不能再往前滑了");
                return;
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            LogUtils.i("date上一天=" + year + "-" + month + "-" + day);

            refreshTime();
            if (activity != null) {
                activity.postUpdateDate(year, month, day);
            }
            setDate(year, month, day);
            lastDateChangeTime = now;
        }
    }

    private Map<String, Integer> jiuGongMap;
    private Map<String, Integer> shengXiaoMap;

    /**
     * @param year 通过日历滑动或者日历选择，选择到不同日期
     */
    @SuppressLint("SetTextI18n")
    public void setDate(int year, int month, int day) {
        // The fields are stored even without a view, but the load is skipped then. Posting to the
        // view also makes the load run after initData has returned, by which time hourAdapter
        // exists.
        this.year = year;
        this.month = month;
        this.day = day;
        if (getView() != null) {
            getView().post(() -> loadHuangLiData(year, month, day));
        }
    }

    /**
     * Sets year, month and day on the shared calendar, converting the month to 0-based, then hands
     * the calendar to MyHuangLiUtils. The listener may run later, and an empty bean is dropped
     * without touching the views.
     */
    private void loadHuangLiData(int year, int month, int day) {
        calendar.set(year, month - 1, day);
        refreshTime();
        MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void getData(HuangLiBean bean) {
                huangLiBean = bean;
                if (ObjectUtils.isEmpty(huangLiBean)) {
                    return;
                }
                // The try covers only updateHuangLi, which posts bindHuangLi. Anything thrown
                // inside bindHuangLi happens later in the posted runnable, outside this catch.
                try {
                    updateHuangLi(huangLiBean);
                } catch (Exception e) {
                    LogUtils.e(TAG, "updateHuangLiUi error===" + e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load only shows a toast; the previously displayed day stays on screen.
                LogUtils.i(TAG, "onError=" + e);
                ToastUtils.showShort("数据异常，请重启应用");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void refreshTime() {
        if (getView() != null) {
            getView().post(() -> updateTimeDisplay());
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateHuangLi(final HuangLiBean huangLiBean) {
        if (huangLiBean == null) return;
        if (getView() != null) {
            getView().post(() -> bindHuangLi(huangLiBean));
        }
    }

    /**
     * 胎神文字两行交错合并，不足六字时返回空串
     */
    private String rearrangeTaiShen(String taiSheng) {

        StringBuilder sb = new StringBuilder();
        // Line breaks are removed, then characters 0 to 5 are taken in the order 0, 3, 1, 4, 2, 5,
        // so "ABC\nDEF" becomes "ADBECF". Characters past the sixth are dropped.
        char[] chars1 = taiSheng.replace("\n", "").toCharArray();
        if (chars1.length < 6) return "";
        sb.append(chars1[0]);
        sb.append(chars1[3]);
        sb.append(chars1[1]);
        sb.append(chars1[4]);
        sb.append(chars1[2]);
        sb.append(chars1[5]);

        return sb.toString();
    }

    /**
     * Chooses the shichen from the device clock's current hour, not from the selected day, and
     * looks it up in the selected day's hour data. The source list is copied before its first
     * entry is removed, so only the copy shrinks. The source must hold at least 13 entries for the
     * twelve reads below.
     */
    private List<HourData> loadHourList() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String currentShichen = LunarCalendar.getInstance().getNameOfHour(hour);

        List<HourData> hourData = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();
        List<HourData> data = new ArrayList<>();
        data.addAll(hourData);
        data.remove(0);
        // handleHourToTime's result is read at indexes 1 and 2 for tvShichenItemFx and
        // tvShichenItemCs.
        setText(tvShichenItemFx, MyHuangLiUtils.handleHourToTime(hour)[1]);
        setText(tvShichenItemCs, MyHuangLiUtils.handleHourToTime(hour)[2]);
        for (int i = 0; i < 12; i++) {
            HourData h = data.get(i);
            // When no entry matches, the card keeps its previous values and currentHourIndex is
            // not changed.
            if (h.getShiChen().equals(currentShichen)) {
                currentHourIndex = i;
                setText(tvShichenItem, h.getShiChen1() + "时");
                setText(tvShichenItemTimes, h.getTime());

                String s = "";
                // An empty luck text counts as 吉. Otherwise only its first character decides, and
                // any character other than 凶 gets the green 吉 style.
                if (TextUtils.isEmpty(h.getLuck())) {
                    s = "吉";
                } else {
                    s = h.getLuck().substring(0, 1);
                }
                if ("凶".equals(s)) {
                    setText(ivShichenItem, "凶");
                    Ui.setBackgroundResource(ivShichenItem, R.drawable.shape_xiong);
                    Ui.setTextColorResource(ivShichenItem, R.color.color_D11A2D);
                } else {
                    setText(ivShichenItem, "吉");
                    Ui.setBackgroundResource(ivShichenItem, R.drawable.shape_ji);
                    Ui.setTextColorResource(ivShichenItem, R.color.color_24A538);
                }
                setText(tvShichenItemXs, h.getStarGod());
                break;
            }
        }
        return data;
    }

    /**
     * Position of the current shichen in the twelve-entry list from loadHourList; it is sent as
     * "pos" when the top hour card is clicked.
     */
    private int currentHourIndex = 0;

    /**
     * Reads exactly twelve entries, so a shorter list throws. The same shiChenLuck instance that
     * hourAdapter was built with is refilled before setHourLabels is called.
     */
    private void updateHourLuck(List<HourData> data) {
        if (shiChenLuck.size() > 0) {
            shiChenLuck.clear();
        }

        for (int i = 0; i < 12; i++) {
            HourData h = data.get(i);
            // An entry whose luck text starts with 凶 adds its shichen name followed by 凶, and an
            // entry with empty luck adds the name followed by 吉.
            shiChenLuck.add(h.getShiChen() + (TextUtils.isEmpty(h.getLuck()) ? "吉" : h.getLuck().substring(0, 1)));
        }
        hourAdapter.setHourLabels(shiChenLuck);
    }

    @Override
    public void destroyAdOnDestroyView() {
        if (adDown != null) {
            adDown.clearCallback();
            adDown.destroyAd();
            adDown = null;
        }
    }

    /**
     * 显示日历选择器
     */
    private void showDatePicker() {
        // The fields are zero only before initData sets them; in that case the picker has no day
        // to start from.
        if (year == 0 || month == 0 || day == 0) {
            return;
        }
        // The day is joined without zero padding and parsed with the yyyy-MM-dd pattern; because
        // the numeric fields are separated by '-', one-digit months and days also parse.
        String selectedDate = year + "-" + month + "-" + day;
        datePicker = new CalendarPickerDialog(getActivity(),
                TimeUtils.string2Date(selectedDate, new SimpleDateFormat("yyyy-MM-dd",
                        Locale.getDefault())), 2, false,
                new CalendarPickerDialog.CalendarPickListener() {
                    @Override
                    public void onDateSelected(Map<String, String> result) {
                        LogUtils.i(TAG, "result=" + result.toString());
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(year, month - 1, day);
                        // An isLunar value of "false" means the year, month and day keys hold the
                        // choice; otherwise the yearAverage, monthAverage and dayAverage keys are
                        // read.
                        if (result.get("isLunar").contentEquals("false")) {
                            year = MyUtil.parseInt((result.get("year")));
                            month = MyUtil.parseInt(result.get("month"));
                            day = MyUtil.parseInt(result.get("day"));

                        } else {
                            year = MyUtil.parseInt(result.get("yearAverage"));
                            month = MyUtil.parseInt(result.get("monthAverage"));
                            day = MyUtil.parseInt(result.get("dayAverage"));
                        }
                        // The shared calendar and the fields are set here, before setDate posts
                        // the load, so both agree at once.
                        calendar.set(year, month - 1, day);
                        refreshTime();
                        if (activity != null) {
                            activity.postUpdateDate(year, month, day);
                        }
                        setDate(year, month, day);
                    }

                    @Override
                    public void onCancel() {
                        if (activity != null) {
                            activity.postUpdateDate(todayYear, todayMonth, todayDay);
                        }
                        setDate(todayYear, todayMonth, todayDay);
                    }
                });
        // The picker is anchored to the first child of the activity's content frame.
        ViewGroup decorView = (ViewGroup) findViewById(getActivity(), android.R.id.content);
        datePicker.show(decorView.getChildAt(0));
        datePicker.setCancelable(true);
        datePicker.setCanceledOnTouchOutside(true);
        UmengUtils.onEvent("1001", "");
    }

    /**
     * Sets up the views, restores the selected day and starts the first load. Order matters: the
     * resource maps are built before setDate, and setDate only posts the load, so hourAdapter,
     * created further down, exists by the time bindHuangLi runs.
     */
    @Override
    protected void initData(View root, @Nullable Bundle savedInstanceState) {
        Ui.setVisibility(miv_yiji, View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null) {
                BarUtils.setNavBarColor(getActivity().getWindow(), App.getInstance().getResources().getColor(com.just.agentweb.R.color.white));
            }
        }
        // The cast requires the host to be AlmanacActivity; any other host throws
        // ClassCastException here.
        activity = (AlmanacActivity) getActivity();
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        initLuckRecycler();
        loadLargeAd();

        // The field set by newInstance takes priority. After recreation, only the serialized copy
        // in the arguments is available, and without either the device's current day is used.
        if (this.calendar == null && getArguments() != null) {
            this.calendar = (Calendar) getArguments().getSerializable("calendar");
        }
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }

        year = this.calendar.get(Calendar.YEAR);
        month = this.calendar.get(Calendar.MONTH) + 1;
        day = this.calendar.get(Calendar.DAY_OF_MONTH);

        initResMaps();
        refreshTime();
        setDate(year, month, day);

        // The posted load replaces this bean when its data arrives. Until bindHuangLi runs,
        // huangLiLoaded is false, so the detail clicks that would send the bean are ignored.
        if (savedInstanceState != null) {
            huangLiBean = (HuangLiBean) savedInstanceState.getSerializable("huangli");
        }

        svHuangli.setNestedScrollingEnabled(false);

        if (!activity.isNoAd()) {
            loadDownAd();
        }

        // Measured in a posted runnable because the height is zero before the first layout pass;
        // the host uses the value as its scroll threshold.
        llDownRoot.post(new Runnable() {
            @Override
            public void run() {
                llDownRootHeight = getHeight(llDownRoot);
                llDownRootHeightCopy = llDownRootHeight;
                activity.setScrollThreshold(llDownRootHeightCopy);
            }
        });

        // These observers are bound to this fragment's lifecycle. A "click_time" event with a
        // non-null payload opens the picker, and "update_today" jumps to the device date.
        LiveEventBus.get("click_time", BaseNotify.class).observe(this, new Observer<BaseNotify>() {
            @Override
            public void onChanged(@Nullable BaseNotify callback) {
                if (callback != null) {
                    showDatePicker();
                }
            }
        });

        LiveEventBus.get("update_today", BaseNotify.class).observe(this, new Observer<BaseNotify>() {
            @Override
            public void onChanged(@Nullable BaseNotify callback) {
                if (callback != null) {
                    if (activity != null) {
                        activity.postUpdateDate(todayYear, todayMonth, todayDay);
                    }
                    setDate(todayYear, todayMonth, todayDay);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        llshichenluckbad.setLayoutManager(layoutManager);
        llshichenluckbad.setNestedScrollingEnabled(false);
        // hourAdapter shares the shiChenLuck list that updateHourLuck refills.
        hourAdapter = new HourLuckAdapter(getActivity(), R.layout.item_hour_ji_xiong, shiChenLuck);
        hourAdapter.attachTo(llshichenluckbad);

        // Tapping a strip item opens the hour detail at that position for the selected day.
        hourAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View v, int position) {
                ActivityUtils.startActivity(new Intent(getActivity(), HourJiXiongActivity.class)
                        .putExtra("pos", position)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day));
            }
        });
    }


    /**
     * jiuGongMap keys are the nine-digit strings that bindHuangLi builds by joining the 九宫 array,
     * and each maps to one of nine drawables. shengXiaoMap keys are the single animal characters
     * used in the 生肖 and 对冲 values.
     */
    private void initResMaps() {
        jiuGongMap = new HashMap<>();
        jiuGongMap.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongMap.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongMap.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongMap.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongMap.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongMap.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongMap.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongMap.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongMap.put("513468927", R.drawable.home_huangli_jiugong_5);


        shengXiaoMap = new HashMap<>();
        shengXiaoMap.put("马", R.drawable.icon_ma);
        shengXiaoMap.put("猪", R.drawable.icon_zhu);
        shengXiaoMap.put("羊", R.drawable.icon_yang);
        shengXiaoMap.put("猴", R.drawable.icon_hou);
        shengXiaoMap.put("牛", R.drawable.icon_niu);
        shengXiaoMap.put("鸡", R.drawable.icon_ji);
        shengXiaoMap.put("鼠", R.drawable.icon_shu);
        shengXiaoMap.put("龙", R.drawable.icon_long);
        shengXiaoMap.put("兔", R.drawable.icon_tu);
        shengXiaoMap.put("虎", R.drawable.icon_hu);
        shengXiaoMap.put("狗", R.drawable.icon_gou);
        shengXiaoMap.put("蛇", R.drawable.icon_she);
    }

    /**
     * 获取当日生肖的图标资源
     */
    private int getShengXiaoResId(String shengXiao) {
        // Unboxing the map value throws NullPointerException when the animal is not one of the
        // twelve keys or initResMaps has not run yet.
        return shengXiaoMap.get(shengXiao);
    }

    /**
     * 获取所冲生肖的图标资源
     */
    private int getDuiChongResId(String duiChong) {
        // Same lookup as getShengXiaoResId, for the clashing animal.
        return shengXiaoMap.get(duiChong);
    }


    @OnClick({
            R.id.tv_lunar_date
    })
    public void onCalendarClick(View view) {
        // Only tv_lunar_date is bound here; it opens the same picker as the click_time event.
        switch (view.getId()) {
            case R.id.tv_lunar_date:
                showDatePicker();
                break;
        }
    }


    @OnClick({R.id.ll_bazi, R.id.ll_yellow_black, R.id.ll_meiriyiji, R.id.ll_chongsha, R.id.ll_taisheng,
            R.id.ll_zodiac_san, R.id.ll_zodiac_liu, R.id.ll_today_wuxing, R.id.ll_yihui,
            R.id.ll_rilu, R.id.ll_sixyao, R.id.ll_every_god, R.id.ll_pengzubaiji, R.id.iv_jiugong
            , R.id.ll_hour_top, R.id.ll_monthxiang, R.id.ll_monthname, R.id.ll_empty_wu})
    @SuppressLint("CheckResult")
    public void onHuangliClick(View view) {
        // Ignored until bindHuangLi has run at least once, so huangLiBean is set by the time it is
        // passed on.
        if (!huangLiLoaded) return;
        clickTime = System.currentTimeMillis();
        // 500 ms debounce; lastClickTime advances only for accepted clicks.
        if (clickTime - lastClickTime > 500) {
            switch (view.getId()) {
                case R.id.ll_hour_top://时辰吉凶
                    // Opens the hour detail at the current shichen index found by loadHourList.
                    ActivityUtils.startActivity(new Intent(getActivity(), HourJiXiongActivity.class)
                            .putExtra("pos", currentHourIndex)
                            .putExtra("year", year)
                            .putExtra("month", month)
                            .putExtra("day", day));
                    break;
                case R.id.ll_every_god:
                    UmengUtils.onEvent("4012", "");
                    // Each detail screen gets the whole bean plus a "pos" extra. Several rows
                    // share a value: 10 for 三合 and 六合, 11 for 八字 and 空亡, and 12 for 月相 and 月名.
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 1));
                    break;
                case R.id.ll_bazi: //八字
                    UmengUtils.onEvent("4009", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 11));
                    break;
                case R.id.ll_yellow_black: //黑黄道
                    UmengUtils.onEvent("4003", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 6));
                    break;
                case R.id.ll_meiriyiji: //每日宜忌
                    UmengUtils.onEvent("4006", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 0));
                    break;
                case R.id.ll_chongsha: //冲煞
                    UmengUtils.onEvent("4011", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 3));
                    break;
                case R.id.ll_taisheng: //胎神
                    UmengUtils.onEvent("4005", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 4));
                    break;
                case R.id.ll_zodiac_san: //三合
                    UmengUtils.onEvent("4001", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 10));
                    break;
                case R.id.ll_zodiac_liu://六合
                    UmengUtils.onEvent("4002", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 10));
                    break;
                case R.id.ll_today_wuxing: //五行
                    UmengUtils.onEvent("4008", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 2));
                    break;
                case R.id.ll_rilu: //日禄
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 5));
                    break;
                case R.id.ll_sixyao: //六爻
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 7));
                    break;
                case R.id.ll_monthxiang: //月相
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 12));
                    break;
                case R.id.ll_monthname: //月名
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 12));
                    break;
                case R.id.iv_jiugong: //九宫
                    UmengUtils.onEvent("4010", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 9));
                    break;
                case R.id.ll_pengzubaiji: //彭祖百忌
                    UmengUtils.onEvent("4013", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 8));
                    break;
                case R.id.ll_empty_wu: //空亡
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLiBean)
                            .putExtra("pos", 11));
                    break;
            }
            lastClickTime = clickTime;
        }
    }

    /**
     * The prev and next buttons route to prevDay and nextDay, which share the 500 ms window and
     * the range bounds.
     */
    @OnClick({R.id.ll_next, R.id.ll_prev})
    public void onPrevOrNextClick(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                nextDay();
                break;
            case R.id.ll_prev:
                prevDay();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the LitePal rows whose location is 黄历中部 and appends one visible grid item per
     * non-empty row to luckItems. The list is not cleared first, so each extra call adds the rows
     * again. The items reach the grid only through setItems, because the adapter holds its own
     * copy.
     */
    private void loadThirdpartyLuck() {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "黄历中部").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(list)) {
            for (ThirdpartyEntity thirdpartyEntity : list) {
                if (OtherUtils.isNotEmpty(thirdpartyEntity)) {
                    GridItemBean bean = new GridItemBean();
                    bean.setShowItem(true);
                    bean.setTitle(thirdpartyEntity.getTitle());
                    // Only the first icon and the first link are used. An entity with an empty
                    // link list throws here.
                    bean.setIconUrl(thirdpartyEntity.getFirstIcon());
                    // The tag also serves as the small icon URL, and the small icon is shown only
                    // when the tag is non-empty.
                    bean.setSmallIconUrl(thirdpartyEntity.getTag());
                    bean.setShowSmallIcon(ObjectUtils.isNotEmpty(thirdpartyEntity.getTag()));
                    bean.setH5((String) thirdpartyEntity.getLink().get(0)); //第一个跳转H5地址
                    bean.setHasInAd(thirdpartyEntity.hasInAd());
                    bean.setHasOutAd(thirdpartyEntity.hasOutAd());
                    luckItems.add(bean);
                }
            }
            if (luckAdapter != null) {
                luckAdapter.setItems(luckItems);
            }
        }
    }

    /**
     * Creates the four-column grid with a copy of luckItems, which is still empty at this point;
     * loadThirdpartyLuck then pushes the rows in through setItems. The adapter must exist before
     * that call, or the rows would not be shown.
     */
    private void initLuckRecycler() {
        rvHuangliLuck.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        luckAdapter = new LuckAdapter(R.layout.huangli_luck_item, luckItems);
        luckAdapter.attachTo(rvHuangliLuck);
        loadThirdpartyLuck();
        luckAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLuckItemClick(adapter, view, position);
        });
    }

    /**
     * Only the first row for location 黄历中部大图 is shown, through OtherUtils.setThirdUI; with no
     * rows, the image is hidden.
     */
    private void loadLargeAd() {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "黄历中部大图").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(list)) {
            setVisibility(ivLarge, View.VISIBLE);
            OtherUtils.setThirdUI(this, list.get(0), ivLarge);
        } else {
            setVisibility(ivLarge, View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils.i(TAG, "onHiddenChanged");
        }

    }

    /**
     * Reads the adapter's own copy of the items, which matches the positions the grid shows, and
     * opens the item's link with the two ad flags stored on it.
     */
    private void onLuckItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        LuckAdapter luckAdapter = (LuckAdapter) adapter;
        List<GridItemBean> data = luckAdapter.getItems();
        GridItemBean gridItemBean = data.get(position);
        String h5 = "";
        UmengUtils.onEvent("1008", "");
        h5 = gridItemBean.getH5();

        AdNavigator.openLink(getActivity(), h5, gridItemBean.isHasInAd(),
                gridItemBean.isHasOutAd());
    }

    /**
     * Grid adapter over a private copy of the items; rows whose showItem flag is false are still
     * bound but hidden with GONE.
     */
    private class LuckAdapter extends BaseRecyclerAdapter {
        List<GridItemBean> items;

        public LuckAdapter(int layoutResId, @Nullable List<GridItemBean> data) {
            this.layoutResId = layoutResId;
            // The constructor copies the given list, so later changes to that list are not seen
            // until setItems is called.
            items = new ArrayList<>();
            items.addAll(data);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            GridItemBean gridItemBean = items.get(position);
            if (gridItemBean.isShowItem()) {
                AlmanacFragment.this.setVisibility(holder.itemView, View.VISIBLE);
                // An empty URL falls back to the item's drawable resource id.
                if (ObjectUtils.isEmpty(gridItemBean.getIconUrl())) {
                    holder.setImageResource(R.id.iv_huangli_luck, gridItemBean.getIconResId());
                } else {
                    // Remote icons bypass Glide's memory cache and are decoded at 320 by 180
                    // pixels.
                    RequestBuilder<Drawable> builder = Glide
                            .with(getActivity())
                            .load(gridItemBean.getIconUrl())
                            .skipMemoryCache(true)
                            .override(320, 180);
                    // Both callbacks return false, so Glide still delivers the result or failure
                    // to the target itself; a failure is only logged here in addition.
                    builder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtils.e(TAG, "onException===" + e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    });
                    builder.into((ImageView) holder.findView(R.id.iv_huangli_luck));
                }
                holder.setTextIfPresent(R.id.tv_huangli_luck, gridItemBean.getTitle());
                // The small icon is loaded only when its flag is set and a URL is present;
                // otherwise this method leaves that view as it is.
                if (gridItemBean.isShowSmallIcon() && ObjectUtils.isNotEmpty(gridItemBean.getSmallIconUrl())) {
                    Glide
                            .with(getActivity())
                            .load(gridItemBean.getSmallIconUrl())
                            .skipMemoryCache(true)
                            .into((ImageView) holder.findView(R.id.iv_huangli_small_icon));
                }
            } else {
                AlmanacFragment.this.setVisibility(holder.itemView, View.GONE);
            }

            super.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public List<GridItemBean> getItems() {
            return items;
        }

        /**
         * Clears before copying, so the argument must not be this adapter's own list from
         * getItems, or the adapter would empty itself.
         */
        public void setItems(List<GridItemBean> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载底部广告
     */
    public void loadDownAd() {
        // The full-screen ad request is made before the null check, so it runs even after the
        // banner view has been released.
        FullMireVel.loadFullAd(getActivity(), 180);
        if (adDown == null) return;

        // When the banner is skipped or fails, its container is hidden and adDownHeight is set to
        // zero; a click records the container's height.
        adDown.setCall(new AdCallback() {
            @Override
            public void onAdEvent(int ecpmInt) {
            }


            @Override
            public void onAdSkipped(String  loadSource) {
                if (llAdDown != null) setVisibility(llAdDown, View.GONE);
                adDownHeight = 0;
            }

            @Override
            public void onAdClicked(String  loadSource) {
                adDownHeight = getHeight(llAdDown);
            }

            @Override
            public void onAdLoaded(String  loadSource, String  errorMsg) {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onAdFailed(int i, String  errorMsg) {
                if (llAdDown != null) setVisibility(llAdDown, View.GONE);
                adDownHeight = 0;
            }
        });
        adDown.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adDown.loadAd(getActivity(), 201);
    }

    int adDownHeight;

    /**
     * The bean is saved only when present, under the "huangli" key that initData reads back.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (ObjectUtils.isNotEmpty(huangLiBean)) {
            outState.putSerializable("huangli", huangLiBean);
        }
    }
}
