/*
 * Shows the 黄历现代文 screen for one day, built from a HuangLiBean passed in the launching Intent.
 * initData reads the bean and a starting section index, builds the 九宫 image map and the section
 * titles, and parses the bean's strings into fields in bindHuangLiInfo. Each show method then
 * fills one section's views from those fields, or from Huanglimanager lookups keyed by the bean's
 * ganzhi index. A side title list mirrors the thirteen sections: tapping a title scrolls the
 * StickyScrollView to that section's anchor view, and scrolling highlights the title of the
 * section in view. The list appears on scroll and is hidden again after a delay by
 * scheduleHideList, which works with the canShowList and scrolling flags.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.MyBlankjObjectUtils;
import com.common.calendarview.LunarUtil;
import com.common.util.SunMoonUtils;
import com.common.util.UiUtils;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.SelectableTextAdapter;
import com.quarevex.purecalendar.adapter.YiJiAdapter;
import com.quarevex.purecalendar.kalendar.view.DetailFiller;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlmnacMonderActivity extends BaseActivity {
    @BindView(R.id.iv_jiu_gong)
    ImageView iv_jiu_gong;
    /**
     * Keys are the nine 九宫 digits joined in array order, and each value is the drawable shown in
     * iv_jiu_gong; filled by initJiuGongMap and read once in bindHuangLiInfo.
     */
    private Map<String, Integer> jiuGongImageMap;
    @BindView(R.id.textview_caisheng)
    TextView mtextview_caisheng;
    @BindView(R.id.textview_xisheng)
    TextView mtextview_xisheng;
    @BindView(R.id.textview_fangwei)
    TextView mtextview_fangwei;
    @BindView(R.id.show_details_textview)
    TextView mshow_details_textview;
    @BindView(R.id.textview_fusheng)
    TextView mtextview_fusheng;
    @BindView(R.id.textview_yings)
    TextView mtextview_yings;
    @BindView(R.id.textview_ygs)
    TextView mtextview_ygs;
    @BindView(R.id.textview_sm)
    TextView mtextview_sm;
    @BindView(R.id.rv_yj)
    RecyclerView mRvYj;
    private HuangLiBean huangLiBean;
    @BindView(R.id.tv_nian)
    TextView tvNian;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_ri)
    TextView tvRi;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_tian_gan)
    TextView tvTianGan;
    @BindView(R.id.tv_tian_gan_content)
    TextView tvTianganContent;
    @BindView(R.id.tv_di_zhi)
    TextView tvDiZhi;
    @BindView(R.id.tv_di_zhi_content)
    TextView tvDizhiContent;
    @BindView(R.id.tv_nay_yin)
    TextView tvNaYin;
    @BindView(R.id.tv_nay_yin_content)
    TextView tvNaYinContent;
    @BindView(R.id.tv_xiu)
    TextView tvXiu;
    @BindView(R.id.tv_xiu_content)
    TextView tvXiuContent;
    @BindView(R.id.tv_shen)
    TextView tvShen;
    @BindView(R.id.tv_shen_content)
    TextView tvShenContent;
    @BindView(R.id.tv_sha)
    TextView tvSha;
    @BindView(R.id.tv_chong)
    TextView tvChong;
    @BindView(R.id.tv_chong_age)
    TextView tvChongAge;
    @BindView(R.id.tv_sha_content)
    TextView tvShaContent;
    @BindView(R.id.tv_chong_content)
    TextView tvChongContent;
    @BindView(R.id.tv_chong_age_content)
    TextView tvChongAgeContent;
    /**
     * Stays null when the eightZi string has no second tab-separated segment, and showCaiShen then
     * leaves mtextview_sm unchanged.
     */
    private String shengMen;
    private String shengXiao;
    private String chong;
    private String suiShu;
    @BindView(R.id.textview_nianzhu)
    TextView textview_nianzhu;
    @BindView(R.id.textview_yuezhu)
    TextView textview_yuezhu;
    @BindView(R.id.textview_rizhu)
    TextView textview_rizhu;
    @BindView(R.id.textview_shizhu)
    TextView textview_shizhu;
    @BindView(R.id.textview_qinglhd)
    TextView textview_qinglhd;
    @BindView(R.id.txtview_content)
    TextView txtview_content;
    @BindView(R.id.tv_liuyao_title)
    TextView tv_liuyao_title;
    @BindView(R.id.tv_liuyao_content)
    TextView tv_liuyao_content;
    @BindView(R.id.tv_peng_tian_title)
    TextView tv_peng_tian_title;
    @BindView(R.id.tv_peng_tian_content)
    TextView tv_peng_tian_content;
    @BindView(R.id.tv_peng_di_title)
    TextView tv_peng_di_title;
    @BindView(R.id.tv_peng_di_content)
    TextView tv_peng_di_content;
    @BindView(R.id.liuheshengxiao_content)
    TextView liuheshengxiao_content;
    @BindView(R.id.liuheshengxiao_details_textview)
    TextView liuheshengxiao_details_textview;
    @BindView(R.id.sanheshengxiao_content)
    TextView sanheshengxiao_content;
    @BindView(R.id.sanheshengxiao_details_textview)
    TextView sanheshengxiao_details_textview;
    @BindView(R.id.tv_jiu_gong_title)
    TextView tv_jiu_gong_title;
    @BindView(R.id.tv_jiu_gong_content)
    TextView tv_jiu_gong_content;
    @BindView(R.id.tv_yue_ming)
    TextView tv_yue_ming;
    @BindView(R.id.yue_ming_title)
    TextView yue_ming_title;
    @BindView(R.id.yue_xiang_title)
    TextView yue_xiang_title;
    @BindView(R.id.ri_yue_cha_zhi)
    TextView ri_yue_cha_zhi;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tiangan_title)
    TextView tvTianganTitle;
    @BindView(R.id.tv_dizhi_title)
    TextView tvDizhiTitle;
    @BindView(R.id.v_wu)
    View v_wu;
    @BindView(R.id.v_ji)
    View v_ji;
    @BindView(R.id.v_chong)
    View v_chong;
    @BindView(R.id.v_tai)
    View v_tai;
    @BindView(R.id.v_ri)
    View v_ri;
    @BindView(R.id.v_zhi)
    View v_zhi;
    @BindView(R.id.v_liu)
    View v_liu;
    @BindView(R.id.v_peng)
    View v_peng;
    @BindView(R.id.v_jiu)
    View v_jiu;
    @BindView(R.id.v_ls)
    View v_ls;
    @BindView(R.id.v_bazhi)
    View v_bazhi;
    @BindView(R.id.v_yue)
    View v_yue;
    @BindView(R.id.rv_list_item)
    RecyclerView rv_list_item;
    @BindView(R.id.sv_constell)
    StickyScrollView sv_constell;
    private SelectableTextAdapter titleAdapter;
    /**
     * Each pillar is the two characters that follow 年, 月, 日 or 时 in the eightZi string, with tabs
     * and spaces removed.
     */
    String yearPillar;
    String monthPillar;
    String dayPillar;
    String hourPillar;
    private String taiShen;
    private String shen;
    private String xiu;
    private String heiHuangFirst;
    private String sixYao;
    private String heiHuangSecond;
    private String[] tianGanArr;
    private String[] diZhiArr;
    private String naYinHead;
    private String naYinTail;
    /**
     * Set from the middle (index 4) of the 九宫 array; keeps 1 when the bean has no 九宫 data, so
     * showJiuXing then shows the first entry.
     */
    private int jiuGongIndex = 1;
    /**
     * The index of each title is also the section number used by the scroll listener, the click
     * switch and startPos, so this order must match the anchor views v_ji through v_yue.
     */
    private List<String> menuTitles = new ArrayList<>();
    /**
     * Section to open first, read from the "pos" extra; 0 (the default) means the top.
     */
    private int startPos;
    /**
     * While false, scrolling does not bring the title list back; cleared by scheduleHideList and
     * set again only on the path that actually hides the list.
     */
    private boolean canShowList = true;
    private int scrollTop;
    /**
     * Set true by the first delayed step of scheduleHideList and back to false by every scroll
     * event; the hide step runs only if it is still true.
     */
    private boolean scrolling = false;
    private String moonPhase;
    private String moonName;
    SunLuEntity sunLu;

    /**
     * Must run before bindHuangLiInfo, which looks up jiuGongImageMap, and before
     * initConstellList, which hands menuTitles to the adapter.
     */
    private void initJiuGongMap() {
        jiuGongImageMap = new HashMap<>();
        // For example, the array {6,2,4,5,7,9,1,3,8} joins to "624579138" and selects
        // home_huangli_jiugong_6.
        jiuGongImageMap.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongImageMap.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongImageMap.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongImageMap.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongImageMap.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongImageMap.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongImageMap.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongImageMap.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongImageMap.put("513468927", R.drawable.home_huangli_jiugong_5);
        // Clearing first keeps the thirteen titles from doubling if this method runs more than
        // once.
        menuTitles.clear();
        menuTitles.add("宜忌");
        menuTitles.add("吉神");
        menuTitles.add("五行");
        menuTitles.add("冲煞");
        menuTitles.add("胎神");
        menuTitles.add("日禄");
        menuTitles.add("值神");
        menuTitles.add("六曜");
        menuTitles.add("彭祖");
        menuTitles.add("九星");
        menuTitles.add("生肖");
        menuTitles.add("八字");
        menuTitles.add("月相");
    }

    /**
     * Sets the translucent status bar before the content view is set.
     */
    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_almanac_modern;
    }

    /**
     * The show methods depend on fields set by bindHuangLiInfo, so it must come first, and
     * initConstellList must create titleAdapter before scrollToSelected uses it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setText(tv_title, "黄历现代文");
        huangLiBean = (HuangLiBean) getIntent().getSerializableExtra("HuangLiBean");
        startPos = getIntent().getIntExtra("pos", 0);
        // With no bean, no parsing or section filling happens and the title adapter is never
        // created.
        if (huangLiBean != null) {
            initJiuGongMap();
            bindHuangLiInfo();
            showYiJi();
            showCaiShen();
            showTianGanDiZhi();
            showChongSha();
            showTaiShen();
            showHuLuJinLu();
            showQingLong();
            showLiuYao();
            showPengZu();
            showJiuXing();
            showLiuHeSanHe();
            showBaZi();
            showMoonInfo();
            initConstellList();
            scrollToSelected();
        }

        sv_constell.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollStop() {
                scheduleHideList();
            }

            @Override
            public void onScrollChanged(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                // A section is highlighted once scrollY passes 200 pixels above its anchor.
                // Example: with v_ji at 1000 and v_wu at 2000, scrollY 900 fails the first test
                // (needs < 950) but passes the second (> 800 and < 2000), so title 1 is selected.
                // At scrollY 0 no title changes.
                if (scrollY > 0 && scrollY < v_ji.getTop() - 50) {
                    titleAdapter.setSelectedPosition(0);
                } else if (scrollY > v_ji.getTop() - 200 && scrollY < v_wu.getTop()) {
                    //吉
                    titleAdapter.setSelectedPosition(1);
                } else if (scrollY > v_wu.getTop() - 200 && scrollY < v_chong.getTop()) {
                    //五
                    titleAdapter.setSelectedPosition(2);
                } else if (scrollY > v_chong.getTop() - 200 && scrollY < v_tai.getTop()) {
                    //衝
                    titleAdapter.setSelectedPosition(3);
                } else if (scrollY > v_tai.getTop() - 200 && scrollY < v_ri.getTop()) {
                    //胎
                    titleAdapter.setSelectedPosition(4);
                } else if (scrollY > v_ri.getTop() - 200 && scrollY < v_zhi.getTop()) {
                    //日
                    titleAdapter.setSelectedPosition(5);
                } else if (scrollY > v_zhi.getTop() - 200 && scrollY < v_liu.getTop()) {
                    //值
                    titleAdapter.setSelectedPosition(6);
                } else if (scrollY > v_liu.getTop() - 200 && scrollY < v_peng.getTop()) {
                    //六
                    titleAdapter.setSelectedPosition(7);
                } else if (scrollY > v_peng.getTop() - 200 && scrollY < v_jiu.getTop()) {
                    //彭
                    titleAdapter.setSelectedPosition(8);
                } else if (scrollY > v_jiu.getTop() - 200 && scrollY < v_ls.getTop()) {
                    //九
                    titleAdapter.setSelectedPosition(9);
                } else if (scrollY > v_ls.getTop() - 200 && scrollY < v_bazhi.getTop()) {
                    //生
                    titleAdapter.setSelectedPosition(10);
                } else if (scrollY > v_bazhi.getTop() - 200 && scrollY < v_yue.getTop()) {
                    //八
                    titleAdapter.setSelectedPosition(11);
                } else if (scrollY > v_yue.getTop() - 200) {
                    //月
                    titleAdapter.setSelectedPosition(12);
                }
                // The list comes back only after the view has moved off the top and no hide cycle
                // is blocking it; the slide-in animation runs only when it was not already
                // visible.
                if (scrollY > 0 && canShowList) {
                    if (rv_list_item.getVisibility() != View.VISIBLE) {
                        Ui.setVisibility(rv_list_item, View.VISIBLE);
                        rv_list_item.setAnimation(
                                AnimationUtils.makeInAnimation(
                                        AlmnacMonderActivity.this,
                                        false));
                    }
                }
                // Resetting this flag makes a pending hide step in scheduleHideList skip, so the
                // list stays while the user keeps scrolling.
                scrolling = false;
            }

            @Override
            public boolean onInterceptTouch(MotionEvent ev) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, after the translucent status set in setContentViewBefore.
        setTranslucentStatusWhiteText();

    }

    /**
     * The back icon is the only bound click and just closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        finish();
    }

    /***
     * 绑定黄历信息
     */
    private void bindHuangLiInfo() {
        // 八字
        String[] baZis = huangLiBean.getEightZi().split("\t\t\t");

        // shengMen comes from the second tab-separated segment: its second line, characters 2 and
        // 3, passed to getShengmen.
        if (ObjectUtils.isNotEmpty(baZis)) {
            if (baZis.length > 1) {
                Huanglimanager huanglimanager = Huanglimanager.getInstance();
                // Requires that segment to hold at least two lines, the second at least four
                // characters long.
                shengMen = (huanglimanager.getShengmen(baZis[1].split("\n")[1].substring(2, 4)));
            }
        }
        // Every key read below must be present with a non-null value, since toString is called on
        // each result.
        Map<String, Object> dateParam = huangLiBean.getHuangLiMap();
        // Both arrays are read at indexes 0 and 1 in showTianGanDiZhi, so each value must contain
        // a colon.
        tianGanArr = dateParam.get("天干").toString().split(":");
        diZhiArr = dateParam.get("地支").toString().split(":");
        // 纳音 is split after its second character: head is the first two, tail the rest.
        naYinHead = dateParam.get("纳音").toString().substring(0, 2);
        naYinTail = dateParam.get("纳音").toString().substring(2);
        xiu = dateParam.get("星宿").toString();
        shen = dateParam.get("十二神").toString();
        shengXiao = dateParam.get("生肖").toString();
        chong = dateParam.get("对冲").toString();
        suiShu = dateParam.get("岁数").toString();
        String[] heiHuang = dateParam.get("黑黄道").toString().split(":");
        moonPhase = SunMoonUtils.getMoonPhaseNames(huangLiBean.getLunarDay());
        moonName = SunMoonUtils.getMoonName(huangLiBean.getLunarMonth());
        // 黑黄道 must also contain a colon; showQingLong returns early if either part is empty.
        heiHuangFirst = heiHuang[0];
        heiHuangSecond = heiHuang[1];
        // Removing the tab separators and spaces lets each pillar be taken at a fixed offset after
        // its marker character.
        String pillars = huangLiBean.getEightZi().replace("\t\t\t", "").replace(" ", "");
        // Example: from "年甲子月乙丑日丙寅时丁卯", indexOf("年") is 0, so substring(1, 3) gives "甲子". Each
        // marker is found by its first occurrence in the string.
        yearPillar = pillars.substring(pillars.indexOf("年") + 1, pillars.indexOf("年") + 3);
        monthPillar = pillars.substring(pillars.indexOf("月") + 1, pillars.indexOf("月") + 3);
        dayPillar = pillars.substring(pillars.indexOf("日") + 1, pillars.indexOf("日") + 3);
        hourPillar = pillars.substring(pillars.indexOf("时") + 1, pillars.indexOf("时") + 3);
        // The day pillar alone decides the 禄 data that showHuLuJinLu shows.
        sunLu = SunMoonUtils.getSunLu(dayPillar);

        // Only elements 1 and 2 of the converted date are used, to pick the 六曜 value.
        int[] lunar = LunarUtil.solarToLunar(huangLiBean.getYear(), huangLiBean.getMonth(), huangLiBean.getDay());
        sixYao = SunMoonUtils.getSixYao(lunar[1], lunar[2]);
        int[] jiuGong = (int[]) dateParam.get("九宫");
        // When 九宫 is absent or empty, jiuGongIndex keeps its default and iv_jiu_gong keeps its
        // layout image.
        if (ObjectUtils.isNotEmpty(jiuGong)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < jiuGong.length; i++) {
                // Index 4 is the middle of nine cells, and its digit becomes jiuGongIndex.
                if (i == 4) {
                    jiuGongIndex = jiuGong[i];
                }
                sb.append("" + jiuGong[i]);
            }
            // The joined digits must be one of the nine keys from initJiuGongMap, since the
            // Integer result is unboxed to int here.
            int dayInImage = jiuGongImageMap.get(sb.toString());
            setImageResource(iv_jiu_gong, dayInImage);
        }

    }

    /**
     * taiShen is also kept as a field; the method returns before touching the views when the
     * lookup is empty.
     */
    private void showTaiShen() {
        Huanglimanager huanglimanager = Huanglimanager.getInstance();
        taiShen = huanglimanager.getTaishen(huangLiBean.getGanZhiIndex());
        if (ObjectUtils.isEmpty(taiShen)) {
            return;
        }
        // Drops the character at index 3 and joins indexes 0-2 with 4-6, so taiShen must have at
        // least seven characters; e.g. "ABC-DEF" shows as "ABCDEF".
        String s1 = taiShen.substring(0, 3);
        String s2 = taiShen.substring(4, 7);
        setText(mtextview_fangwei, s1 + s2);
        // The explanation is derived from the full string, not from the shortened label.
        String s3 = MyHuangLiUtils.taishen(taiShen);
        setText(mshow_details_textview, s3);
    }

    /**
     * Works on the two-part 天干 and 地支 arrays and on 纳音, 星宿 and 十二神 from bindHuangLiInfo; each
     * label is paired with an explanation from MyHuangLiUtils.
     */
    private void showTianGanDiZhi() {
        String tG1 = tianGanArr[0];
        String tG2 = tianGanArr[1];
        String dZ1 = diZhiArr[0];
        String dZ2 = diZhiArr[1];
        String nYHead = naYinHead;
        String nYTail = naYinTail;
        String xiuStr = xiu;
        String shen = this.shen;
        // The first stem followed by the first branch, the key for the 纳音 五行 lookup.
        String ganZhi = tG1 + dZ1;
        // The helper gets both parts of each array and returns one string whose two
        // colon-separated halves fill the stem and branch labels.
        String TianGanDiZhi = MyHuangLiUtils.getTianGanDiZhi(tG1, dZ1, tG2, dZ2);
        String[] TGDZStr = TianGanDiZhi.split(":");
        setText(tvTianGan, TGDZStr[0]);
        setText(tvDiZhi, TGDZStr[1]);
        setText(tvNaYin, nYHead + nYTail);
        setText(tvNaYinContent, MyHuangLiUtils.getNaYinWuXing(ganZhi));
        setText(tvXiu, xiuStr);
        setText(tvXiuContent, MyHuangLiUtils.getXiu(xiuStr));
        setText(tvShen, shen);
        setText(tvShenContent, MyHuangLiUtils.getShen(shen));
    }

    /**
     * Builds one flat list for YiJiAdapter: a type-1 header, one type-0 row per 宜 item, then a
     * type-2 header and one type-0 row per 忌 item.
     */
    private void showYiJi() {
        List<TodayYiJiEntity> todayYiJis = new ArrayList<>();
        String[] yi = huangLiBean.getYiThings().split(" ");
        // If the 宜 split is empty, no rows are built and the 忌 list is skipped as well.
        if (MyBlankjObjectUtils.isEmpty(yi)) {
            return;
        }
        todayYiJis.add(new TodayYiJiEntity(1));
        for (int i = 0; i < yi.length; i++) {
            TodayYiJiEntity todayYiJi = new TodayYiJiEntity(0);
            todayYiJi.setTitle(yi[i]);
            int resId = MyHuangLiUtils.showYiAndJi(yi[i]);
            // showYiAndJi returns -1 when it has no explanation string for an item, and the row
            // then shows empty content.
            String res = resId == -1 ? "" : getString(resId);
            todayYiJi.setContant(res);
            todayYiJi.setYi(true);
            todayYiJis.add(todayYiJi);
        }

        String[] ji = huangLiBean.getJiThings().split(" ");
        // The RecyclerView is set up and given its adapter only inside this branch, so a list is
        // bound only when the 忌 split is non-empty.
        if (!MyBlankjObjectUtils.isEmpty(ji)) {
            todayYiJis.add(new TodayYiJiEntity(2));
            for (int i = 0; i < ji.length; i++) {
                TodayYiJiEntity todayYiJi = new TodayYiJiEntity(0);
                todayYiJi.setTitle(ji[i]);
                int resId = MyHuangLiUtils.showYiAndJi(ji[i]);
                String res = resId == -1 ? "" : getString(resId);
                todayYiJi.setContant(res);
                todayYiJi.setYi(false);
                todayYiJis.add(todayYiJi);
            }
            YiJiAdapter yiADapter = new YiJiAdapter(todayYiJis);
            mRvYj.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is off so the outer StickyScrollView, not this list, handles
            // scrolling.
            mRvYj.setNestedScrollingEnabled(false);
            mRvYj.setItemAnimator(new DefaultItemAnimator());
            mRvYj.setHasFixedSize(true);
            mRvYj.setAdapter(yiADapter);
        }
    }

    /**
     * Builds two labels from the parsed fields: e.g. shengXiao "鼠", chong "马" and suiShu "30" give
     * "鼠日冲马" and "正冲肖马30岁".
     */
    private void showChongSha() {
        String s8 = shengXiao + "日冲" + chong;//对冲
        String Zhengchongsheng = "正冲肖" + chong + suiShu + "岁";//正冲岁
        setText(tvSha, Huanglimanager.getInstance().chongsha2(huangLiBean.getGanZhiIndex()));
        setText(tvChong, s8);
        setText(tvChongAge, Zhengchongsheng);
        // The helper returns three explanations in the same order as the three labels: 煞, 冲, then
        // 冲 age.
        String[] chongshaString = MyHuangLiUtils.chongsha(Huanglimanager.getInstance().chongsha2(huangLiBean.getGanZhiIndex()), s8, Zhengchongsheng);
        setText(tvShaContent, chongshaString[0]);
        setText(tvChongContent, chongshaString[1]);
        setText(tvChongAgeContent, chongshaString[2]);
    }

    /**
     * Each 神 direction is looked up from the same ganzhi index; 生门 is shown only when
     * bindHuangLiInfo could derive it.
     */
    private void showCaiShen() {
        setText(mtextview_caisheng, Huanglimanager.getInstance().getCaishen(huangLiBean.getGanZhiIndex()));
        setText(mtextview_xisheng, Huanglimanager.getInstance().getXishen(huangLiBean.getGanZhiIndex()));
        setText(mtextview_fusheng, Huanglimanager.getInstance().getFushen(huangLiBean.getGanZhiIndex()));
        setText(mtextview_ygs, Huanglimanager.getInstance().getYanggui(huangLiBean.getGanZhiIndex()));
        setText(mtextview_yings, Huanglimanager.getInstance().getYingui(huangLiBean.getGanZhiIndex()));
        if (ObjectUtils.isNotEmpty(shengMen)) {
            setText(mtextview_sm, shengMen);
        }
    }

    /**
     * Both string arrays are indexed by jiuGongIndex - 1, so the index is 1-based and must fall
     * inside the arrays.
     */
    private void showJiuXing() {
        String[] baiJiTitle = StringUtils.getStringArray(R.array.jiu_xing_title);
        Ui.setText(tv_jiu_gong_title, baiJiTitle[jiuGongIndex - 1]);
        String[] baiJiContent = StringUtils.getStringArray(R.array.jiu_xing_title_cotent);
        Ui.setText(tv_jiu_gong_content, baiJiContent[jiuGongIndex - 1]);
    }

    /**
     * The top row shows each pillar passed through getEmptyWu; the lower row takes its pillars
     * from popEightZi.
     */
    private void showBaZi() {
        setText(tvNian, SunMoonUtils.getEmptyWu(yearPillar));
        setText(tvYue, SunMoonUtils.getEmptyWu(monthPillar));
        setText(tvRi, SunMoonUtils.getEmptyWu(dayPillar));
        setText(tvShi, SunMoonUtils.getEmptyWu(hourPillar));

        String popEightZi = huangLiBean.getPopEightZi();
        // popEightZi is read at fixed offsets: two characters after each separator at 0, 3, 6 and
        // 9, e.g. "x甲子x乙丑x丙寅x丁卯" gives 甲子, 乙丑, 丙寅 and 丁卯.
        String year = popEightZi.substring(1, 3);
        String month = popEightZi.substring(4, 6);
        String day = popEightZi.substring(7, 9);
        String hour = popEightZi.substring(10, 12);
        setText(textview_nianzhu, year);
        setText(textview_yuezhu, month);
        setText(textview_rizhu, day);
        setText(textview_shizhu, hour);
    }

    private void showLiuYao() {
        //六爻
        setText(tv_liuyao_title, sixYao);
        setText(tv_liuyao_content, SunMoonUtils.getSixYaoExplain(sixYao));
    }

    /**
     * moonName and moonPhase were derived in bindHuangLiInfo from the lunar month and lunar day;
     * the phase also selects the 日月 longitude text.
     */
    private void showMoonInfo() {
        //月命
        Ui.setText(tv_yue_ming, SunMoonUtils.getMoonNameDetail(moonName));
        Ui.setText(yue_ming_title, moonName);
        Ui.setText(yue_xiang_title, moonPhase);
        Ui.setText(ri_yue_cha_zhi, SunMoonUtils.getCelestialLongitude(moonPhase));
    }

    private void showPengZu() {
        //彭祖
        setText(tv_peng_tian_title, Huanglimanager.getInstance().getPengzuGan(huangLiBean.getGanZhiIndex()));
        setText(tv_peng_di_title, Huanglimanager.getInstance().getPengzuZhi(huangLiBean.getGanZhiIndex()));
        // The two 彭祖 strings give a pair of int values that are passed to the int overload of
        // setText, 天 first and 地 second.
        int[] pengzhubaiji = MyHuangLiUtils.getPengzhubaiji(Huanglimanager.getInstance().getPengzuGan(huangLiBean.getGanZhiIndex()), Huanglimanager.getInstance().getPengzuZhi(huangLiBean.getGanZhiIndex()));
        setText(tv_peng_tian_content, pengzhubaiji[0]);
        setText(tv_peng_di_content, pengzhubaiji[1]);
    }

    /**
     * A missing 禄 entry hides both its title and content views instead of leaving them blank.
     */
    private void showHuLuJinLu() {
        if (ObjectUtils.isNotEmpty(sunLu.hulu)) {
            setText(tvTianganTitle, sunLu.huluDetail);
            setText(tvTianganContent, sunLu.huluExplain);
        } else {
            setVisibility(tvTianganTitle, View.GONE);
            setVisibility(tvTianganContent, View.GONE);
        }
        if (ObjectUtils.isNotEmpty(sunLu.jinlu)) {
            setText(tvDizhiTitle, sunLu.jinluDetail);
            setText(tvDizhiContent, sunLu.jinluExplain);
        } else {
            setVisibility(tvDizhiTitle, View.GONE);
            setVisibility(tvDizhiContent, View.GONE);
        }
    }

    /**
     * Creates titleAdapter over menuTitles; the scroll listener and scrollToSelected rely on this
     * having run.
     */
    private void initConstellList() {
        rv_list_item.setNestedScrollingEnabled(false);
        rv_list_item.setLayoutManager(new LinearLayoutManager(this));
        titleAdapter = new SelectableTextAdapter(AlmnacMonderActivity.this, R.layout.item_title_select, menuTitles);
        rv_list_item.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Each position scrolls to the top of that section's anchor view; position 0 goes
                // to the very top because the 宜忌 section comes first.
                switch (position) {
                    case 0:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, 0);
                        titleAdapter.setSelectedPosition(0);
                        break;
                    case 1:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_ji.getTop());
                        titleAdapter.setSelectedPosition(1);
                        break;
                    case 2:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_wu.getTop());
                        titleAdapter.setSelectedPosition(2);
                        break;
                    case 3:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_chong.getTop());
                        titleAdapter.setSelectedPosition(3);
                        break;
                    case 4:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_tai.getTop());
                        titleAdapter.setSelectedPosition(4);
                        break;
                    case 5:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_ri.getTop());
                        titleAdapter.setSelectedPosition(5);
                        break;
                    case 6:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_zhi.getTop());
                        titleAdapter.setSelectedPosition(6);
                        break;
                    case 7:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_liu.getTop());
                        titleAdapter.setSelectedPosition(7);
                        break;
                    case 8:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_peng.getTop());
                        titleAdapter.setSelectedPosition(8);
                        break;
                    case 9:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_jiu.getTop());
                        titleAdapter.setSelectedPosition(9);
                        break;
                    case 10:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_ls.getTop());
                        titleAdapter.setSelectedPosition(10);
                        break;
                    case 11:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_bazhi.getTop());
                        titleAdapter.setSelectedPosition(11);
                        break;
                    case 12:
                        //执行滚动动画
                        sv_constell.smoothScrollTo(0, v_yue.getTop());
                        titleAdapter.setSelectedPosition(12);
                        break;
                }
                // After a tap the list starts its hide countdown, and scrolling back to it is
                // blocked until it has hidden.
                scheduleHideList();
            }
        });
    }

    /**
     * 六合 is shown as stored; 三合 must hold at least two characters, and the first two are joined
     * with "、".
     */
    private void showLiuHeSanHe() {
        //六合
        setText(liuheshengxiao_content, huangLiBean.getHuangLiMap().get("六合").toString());
        setText(liuheshengxiao_details_textview, "今日与生肖" + huangLiBean.getHuangLiMap().get("六合").toString() + "六合。六合是一种暗合，该生肖是暗中帮助你的贵人。");
        //三合生肖
        String sanHe = huangLiBean.getHuangLiMap().get("三合").toString();
        String sanhe1 = sanHe.substring(0, 1);
        String sanhe2 = sanHe.substring(1, 2);
        LogUtils.e("sanheshengxioa_liuhe", sanhe1 + "、" + sanhe2);
        setText(sanheshengxiao_content, sanhe1 + "、" + sanhe2);
        setText(sanheshengxiao_details_textview, "今日与生肖" + sanhe1 + "、" + sanhe2 + "三合。三合是一种明合，光明正大地相合帮助你。");
    }

    /**
     * DetailFiller writes both halves of 黑黄道 into the two views; nothing is filled when either
     * half is empty.
     */
    private void showQingLong() {
        if (ObjectUtils.isEmpty(heiHuangFirst) || ObjectUtils.isEmpty(heiHuangSecond)) {
            return;
        }
        new DetailFiller().fill(heiHuangFirst, heiHuangSecond, textview_qinglhd, txtview_content);
    }

    // Hides the title list after a delay; showing it again is allowed one second after it hides
    private void scheduleHideList() {
        // Setting both flags first cancels any earlier cycle: an older pending hide step that runs
        // before this one's 3000 delay finds scrolling false and skips.
        canShowList = false;
        scrolling = false;
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                // From here a 2000 window starts; any scroll event in it sets scrolling back to
                // false and stops the hide.
                scrolling = true;
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Hides only a list that is still visible and was not scrolled during the
                        // window; otherwise canShowList stays false.
                        if (rv_list_item != null && rv_list_item.getVisibility() == View.VISIBLE && scrolling) {
                            Ui.setVisibility(rv_list_item, View.GONE);
                            rv_list_item.setAnimation(
                                    AnimationUtils.makeOutAnimation(
                                            AlmnacMonderActivity.this,
                                            true));
                            // Timeline with no scrolling: call at 0, flag set at 3000, list hidden
                            // at 5000, showing allowed again at 6000.
                            UiUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    canShowList = true;
                                }
                            }, 1000);
                        }
                    }
                }, 2000);
            }
        }, 3000);
    }

    /**
     * startPos 0 scrolls to the top at once because it needs no anchor position; other values wait
     * for layout in scollToTop.
     */
    private void scrollToSelected() {
        if (startPos == 0) {
            sv_constell.smoothScrollTo(0, 0);
            if (titleAdapter != null) {
                titleAdapter.setSelectedPosition(0);
            }
            return;
        }
        // Values outside 1 to 12 match no case, so the screen stays at its initial position.
        switch (startPos) {
            case 1:
                //执行滚动动画
                scollToTop(v_ji);
                break;
            case 2:
                //执行滚动动画
                scollToTop(v_wu);
                break;
            case 3:
                //执行滚动动画
                scollToTop(v_chong);
                break;
            case 4:
                //执行滚动动画
                scollToTop(v_tai);
                break;
            case 5:
                //执行滚动动画
                scollToTop(v_ri);
                break;
            case 6:
                //执行滚动动画
                scollToTop(v_zhi);
                break;
            case 7:
                //执行滚动动画
                scollToTop(v_liu);
                break;
            case 8:
                //执行滚动动画
                scollToTop(v_peng);
                break;
            case 9:
                //执行滚动动画
                scollToTop(v_jiu);
                break;
            case 10:
                scollToTop(v_ls);
                break;
            case 11:
                scollToTop(v_bazhi);
                break;
            case 12:
                scollToTop(v_yue);
                break;

        }
    }

    /**
     * getTop is not yet known before the first layout pass, so the scroll waits for a global
     * layout callback on the target view.
     */
    public void scollToTop(final View place) {
        place.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps the scroll from repeating on every later
                // layout pass.
                place.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                scrollTop = place.getTop();
                sv_constell.smoothScrollTo(0, place.getTop());
                // Selects the title from startPos, not from the view passed in, so the two must
                // agree.
                titleAdapter.setSelectedPosition(startPos);
                // Posting the hide starts after this layout callback returns, giving the list the
                // same countdown as a tap.
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        scheduleHideList();
                    }
                });

            }
        });
    }
}
