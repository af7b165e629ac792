/*
 * Shows a daily divination reading in a detail panel that, once scrolled far enough, collapses
 * into a news feed hosted in the same scroll view. initData picks the reading from the intent
 * extra, then the static same-day cache, then a stored today value, then the bundled JSON. It
 * binds that reading with bindGua, wires scrolling, the third-party image and ads, and fetches a
 * fresh reading from the network only when the static cache is empty. bindGua schedules
 * measureHeights after layout, and the heights it records drive both the scroll threshold and the
 * open/close animation. collapseToInfoFlow and restoreDetail flip the same views in opposite
 * directions.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.AnimatorTools;
import com.common.util.MyGson;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.Divination;
import com.quarevex.purecalendar.kalendar.view.AlignTextView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.Calendar;
import java.util.List;

public class GuaUI extends BaseActivity {
    /**
     * This field is static, so it outlives this activity. Once set, later openings on the same
     * day skip the network fetch in initData.
     */
    public static Divination currentDivination;
    /**
     * Holds today's key in the form year*10000 + month*100 + day, set only when a network fetch
     * succeeds; initData clears currentDivination whenever this differs from the current day's
     * key.
     */
    private static int currentDivinationDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_gua_desc)
    TextView tvGuaDesc;
    @BindView(R.id.tv_gua_qian)
    TextView tvGuaQian;
    @BindView(R.id.ll_xiang)
    LinearLayout llXiang;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_xiang)
    AlignTextView tvXiang;
    @BindView(R.id.ll_shiye)
    LinearLayout llShiye;
    @BindView(R.id.tv_shiye)
    AlignTextView tvShiye;
    @BindView(R.id.ll_jingshang)
    LinearLayout llJingshang;
    @BindView(R.id.tv_jingshang)
    AlignTextView tvJingshang;
    @BindView(R.id.ll_qiuming)
    LinearLayout llQiuming;
    @BindView(R.id.tv_qiuming)
    AlignTextView tvQiuming;
    @BindView(R.id.ll_waichu)
    LinearLayout llWaichu;
    @BindView(R.id.tv_waichu)
    AlignTextView tvWaichu;
    @BindView(R.id.ll_hunlian)
    LinearLayout llHunlian;
    @BindView(R.id.tv_hunlian)
    AlignTextView tvHunlian;
    @BindView(R.id.ll_juece)
    LinearLayout llJuece;
    @BindView(R.id.tv_juece)
    AlignTextView tvJuece;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.sv_gua)
    StickyScrollView svGua;

    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.iv_thirdGua)
    ImageView ivThirdGua;
    @BindView(R.id.tv_back_to_detail)
    TextView tvBackToDetail;
    @BindView(R.id.tv_gua_title)
    TextView tvGuaTitle;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ad_view)
    MyAdView myAdview;
    private WebContentSwitcher infoFlowView;

    /**
     * Last-resort reading, parsed in initData only when the intent, the static cache and the
     * stored today value all yield nothing.
     */
    private String defaultGuaJson = "{\"business\":\"\u9762\u4e34\u6fc0\u70c8\u7ade\u4e89\uff0c\u5f88\u6709\u7834\u4ea7\u7684\u53ef\u80fd\u3002\u5207\u52ff\u5931\u671b\uff0c\u800c\u5e94\u5728\u56f0\u5883\u4e2d\u594b\u6597\u3002\u4e3a\u6b64\uff0c\u53ea\u80fd\u9760\u5e73\u65e5\u52a0\u5f3a\u4fee\u517b\u3002\u8ba4\u771f\u53cd\u7701\u81ea\u5df1\u7684\u884c\u4e3a\uff0c\u603b\u7ed3\u6559\u8bad\uff0c\u91cd\u65b0\u594b\u8d77\uff0c\u4f46\u4e5f\u4e0d\u5b9c\u6d6e\u8e81\uff0c\u5e94\u7f13\u6162\u800c\u8fdb\u3002\u540c\u65f6\uff0c\u66f4\u8981\u8b66\u60d5\u56e0\u81f4\u5bcc\u53d1\u8d22\uff0c\u5f97\u610f\u5fd8\u5f62\u800c\u9677\u5165\u65b0\u7684\u56f0\u5883\u3002\",\"createTime\":\"2020-02-10\",\"dating\":\"\u4ee5\u4e50\u89c2\u6001\u5ea6\u51b7\u9759\u5904\u7406\uff0c\u5c24\u5e94\u6ce8\u91cd\u4eba\u54c1\u3002\",\"divinationId\":508,\"goout\":\"\u56f0\u96be\u591a\uff0c\u614e\u91cd\u8003\u8651\u3002\",\"divinationExplain\":\"\u6cfd\u6c34\u56f0\uff08\u56f0\u5366\uff09\u56f0\u5883\u6c42\u901a\",\"divinationLevel\":\"\u4e2d\u4e0a\u5366\",\"divinationName\":\"\u56f0\u5366\",\"id\":1,\"making\":\"\u806a\u660e\u667a\u6167\uff0c\u4f46\u6000\u624d\u4e0d\u9047\u3002\u82e5\u4e0d\u56e0\u56f0\u5883\u800c\u5931\u53bb\u4fe1\u5fc3\uff0c\u575a\u6301\u52aa\u529b\u4e0a\u8fdb\uff0c\u653e\u5f03\u4fa5\u5e78\u5fc3\u7406\uff0c\u9532\u800c\u4e0d\u820d\uff0c\u867d\u4e0d\u4e00\u5b9a\u80fd\u5b88\u5168\u5b9e\u73b0\u81ea\u5df1\u7684\u7406\u60f3\uff0c\u4f46\u7ec8\u4f1a\u6709\u6240\u6210\u3002\",\"nomenclature\":\"\u6b32\u901f\u5219\u4e0d\u8fbe\u3002\u5e94\u4ee5\u8c26\u865a\u7684\u6001\u5ea6\uff0c\u7f13\u6162\u524d\u8fdb\uff0c\u5c24\u5e94\u6709\u575a\u5b9a\u7684\u5fd7\u5411\uff0c\u552f\u6709\u5fd7\u624d\u80fd\u4fc3\u6210\u4e8b\u4e1a\u7684\u6210\u529f\u3002\",\"work\":\"\u5883\u51b5\u5341\u5206\u4e0d\u4f73\uff0c\u906d\u53d7\u5230\u5f88\u5927\u7684\u56f0\u96be\u3002\u4eba\u751f\u9762\u4e34\u5de8\u5927\u7684\u8003\u9a8c\uff0c\u5982\u91c7\u53d6\u4e0d\u6b63\u5f53\u7684\u624b\u6bb5\uff0c\u4f1a\u6108\u9677\u6108\u6df1\u3002\u76f8\u53cd\uff0c\u5982\u8eab\u9677\u56f0\u9006\u5883\u5730\u800c\u4e0d\u5931\u8282\u64cd\uff0c\u81ea\u52c9\u81ea\u575a\uff0c\u6cf0\u7136\u5904\u4e4b\u3002\u4e0d\u5931\u5176\u5fd7\u3002\u7ec8\u80fd\u6210\u4e8b\u3002\",\"iconoclasm\":\"\u65f6\u8fd0\u4e0d\u6765\u597d\u4f24\u6000\uff0c\u64ae\u4e0a\u62bc\u53bb\u628a\u68af\u62ac\uff0c\u4e00\u7b52\u866b\u7ffc\u65e0\u5230\u624b\uff0c\u8f6c\u4e86\u4e0a\u53bb\u4e0b\u4e0d\u6765\u3002\u8fd9\u4e2a\u5366\u662f\u5f02\u5366\uff08\u4e0b\u574e\u4e0a\u5151\uff09\u76f8\u53e0\u3002\u5151\u4e3a\u9634\u4e3a\u6cfd\u55bb\u60a6\uff1b\u574e\u4e3a\u9633\u4e3a\u6c34\u55bb\u9669\u3002\u6cfd\u6c34\u56f0\uff0c\u9677\u5165\u56f0\u5883\uff0c\u624d\u667a\u96be\u4ee5\u65bd\u5c55\uff0c\u4ecd\u575a\u5b88\u6b63\u9053\uff0c\u81ea\u5f97\u5176\u4e50\uff0c\u5fc5\u53ef\u6210\u4e8b\uff0c\u6446\u8131\u56f0\u5883\u3002\"}";
    /**
     * Incremented on every bindGua call; the captured value only labels the matching
     * measureHeights log line.
     */
    private int callCount = 0;

    /**
     * Largest height ever measured for llRoot, used as the fully open panel height.
     */
    int rootHeight;
    /**
     * Shortened panel height: title row plus the first section plus 104dp, recomputed on each
     * measurement.
     */
    int viewHeight;
    /**
     * Stays 0 until the first ad click measures llAd, so until then scroll thresholds ignore the
     * ad row.
     */
    int adHeight;
    /**
     * Last downward scroll position past 50px; the open/close click compares it with viewHeight.
     */
    int scrollY;
    int scrollThreshold;
    /**
     * Previous accepted scroll position, used to reject single jumps larger than 800px.
     */
    int lastScrollY;

    /**
     * True until the first open/close click; while true, thresholds use rootHeight and the next
     * click shrinks the panel to viewHeight, after which each click flips it.
     */
    boolean isCollapsed = true;
    /**
     * Ensures onAdLoaded shows the ad row only for the first successful load.
     */
    boolean firstAdShow = true;

    /**
     * Returns without changes on null, so a failed source never blanks the views; the name fills
     * both the toolbar title and the card title.
     */
    private void bindGua(Divination divination) {
        if (divination == null) return;
        setText(tvTitle, divination.getDivinationName());
        setText(tvGuaTitle, divination.getDivinationName());
        setText(tvGuaDesc, divination.getDivinationExplain());
        setText(tvGuaQian, divination.getDivinationLevel());
        setText(tvXiang, divination.getIconoclasm());
        setText(tvShiye, divination.getWork());
        setText(tvJingshang, divination.getBusiness());
        setText(tvQiuming, divination.getNomenclature());
        setText(tvWaichu, divination.getGoout());
        setText(tvHunlian, divination.getDating());
        setText(tvJuece, divination.getMaking());

        // The measurement is posted on llRoot so it runs after the new text has gone through
        // layout; measuring immediately would read heights of the previous content.
        int count = callCount++;
        llRoot.post(() -> {
            measureHeights(count);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_gua;
    }

    /**
     * The web frame gets a height derived from the toolbar so the feed fills the area below it.
     */
    private void initScroll() {
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, toolbar);
        svGua.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Reports true only while the detail panel is hidden, that is, in the feed state.
                return !isRootVisible();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 处理滚动逻辑
                if (y - oldy > 0 && y > 50) {
                    // Only downward scrolls past 50px are handled; upward scrolls never collapse
                    // or restore anything.
                    scrollY = y;
                    LogUtils.i("GuaUI", "滚动 rootHeigh=" + rootHeight + "，viewHeigh=" + viewHeight);
                    // The threshold is four fifths of the panel plus the ad row; for example
                    // rootHeight 2000 and adHeight 0 give 1600, so reaching y=1600 switches to the
                    // feed.
                    if (isCollapsed)
                        scrollThreshold = (rootHeight + adHeight) * 4 / 5;
                    else {
                        scrollThreshold = (viewHeight + adHeight) * 4 / 5;
                    }
                    // A jump of more than 800px, such as from 300 to 1200, is pulled back to
                    // lastScrollY and not recorded, so a fling cannot trigger the collapse in one
                    // step.
                    if (scrollY - lastScrollY > 800) {
                        svGua.scrollTo(0, lastScrollY);
                    } else {
                        lastScrollY = scrollY;
                        // A zero threshold means heights are not measured yet; without this check
                        // any y above 50 would collapse the panel.
                        if (scrollThreshold != 0 && scrollThreshold <= y) {
                            collapseToInfoFlow();
                            LogUtils.i("GuaUI", "isVisiableStar=" + isRootVisible());
                        }
                    }
                }
            }

            @Override
            public void onScrollStop() {

            }
        });

        // The switcher hosts the news content inside flWeb and starts loading it immediately, even
        // while the detail panel is shown.
        infoFlowView = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlowView.loadNews("今日卦象资讯");
    }

    private void showThirdpartyGua() {
        // Reads locally stored entries for a fixed location label and uses only the first; with no
        // match the image keeps its layout-defined visibility.
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "看卦象").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(list) && OtherUtils.isNotEmpty(list.get(0))) {
            setVisibility(ivThirdGua, View.VISIBLE);
            OtherUtils.setThirdUI(this, list.get(0), ivThirdGua);
        }
    }

    private boolean isRootVisible() {
        // Treats an unbound view as hidden, so callers fall into the feed-state branch.
        if (llRoot == null) return false;
        return llRoot.getVisibility() == View.VISIBLE;
    }

    private void measureHeights(int count) {
        int currentRootHeigh = getHeight(llRoot);          // ll_root实际高度
        // rootHeight only grows, so a smaller reading taken while the panel is shortened never
        // lowers the open height the animation returns to.
        if (currentRootHeigh > rootHeight) {
            rootHeight = currentRootHeigh;
        }
        viewHeight = getHeight(rlTitle) + getHeight(llXiang) + SizeUtils.dp2px(104.0F);    // 收起后的高度：标题栏高+ll_xiang高+104

        LogUtils.i("count=" + count + " rootHeigh=" + rootHeight + " ll1Heigh=" + viewHeight);
    }

    private void scrollToTop() {
        svGua.smoothScrollTo(0, 0);
    }

    public void collapseToInfoFlow() {
        // The visibility check makes repeated threshold crossings harmless: the event is logged
        // and views switched only once per collapse.
        if (isRootVisible() && llRoot != null) {
            UmengUtils.onEvent("1026", "\t卦象底部资讯");
            setVisibility(llRoot, View.GONE);
            // The ad row is touched only when an ad is available; otherwise initAd has already
            // hidden it.
            if (myAdview != null && myAdview.isAdAvailable())
                setVisibility(llAd, View.GONE);
            // The date block and the back-to-detail label replace the back arrow and title, and
            // scrolling to the top starts the feed at its beginning.
            setVisibility(tvBackToDetail, View.VISIBLE);
            setVisibility(llMainDate, View.VISIBLE);
            setVisibility(ivBack, View.GONE);
            setVisibility(tvTitle, View.GONE);
            scrollToTop();
            if (infoFlowView != null) {
                infoFlowView.setFragmentVisible(true);
            }
        }
    }

    public void restoreDetail() {
        // Already showing the detail panel, nothing to undo.
        if (isRootVisible()) return;

        if (llRoot != null) {
            setVisibility(llRoot, View.VISIBLE);
            // Mirrors collapseToInfoFlow, reshowing the ad row only when an ad is available.
            if (myAdview != null && myAdview.isAdAvailable())
                setVisibility(llAd, View.VISIBLE);
            setVisibility(tvBackToDetail, View.GONE);
            setVisibility(llMainDate, View.GONE);
            setVisibility(ivBack, View.VISIBLE);
            setVisibility(tvTitle, View.VISIBLE);
            scrollToTop();
            if (infoFlowView != null) {
                infoFlowView.setFragmentVisible(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Logs the back event before the default back handling finishes the activity.
        UmengUtils.onEvent("1054", "看卦象返回按钮-点击");
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour and any full-screen ad queued while paused are applied on every
        // resume.
        setLightStateMode(R.color.huangli_bg);
        FullMireVel.showPendingAd(this);
    }

    @OnClick({R.id.iv_back,R.id.ll_main_date, R.id.tv_open_close, R.id.tv_back_to_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // ll_main_date is visible only in the feed state, so there it acts as a second close
            // control.
            case R.id.ll_main_date:
                UmengUtils.onEvent("1054", "看卦象返回按钮\t点击");
                finish();
                break;
            case R.id.tv_back_to_detail:
                if (!isRootVisible()) {
                    restoreDetail();
                }
                break;
            case R.id.tv_open_close:
                if (isCollapsed) {
                    // When scrolled deeper than the shortened height, the view returns to the top
                    // first so the shrinking panel does not leave the viewport over empty space.
                    if (scrollY > viewHeight) {
                        scrollToTop();
                    }
                    AnimatorTools.createAndStartDropAnimator(llRoot, rootHeight, viewHeight);
                    LogUtils.i("收起详情 rootHeigh=" + rootHeight + " ll1Heigh=" + viewHeight);
                    setText(tvOpenClose, "展开详情");
                } else {
                    AnimatorTools.createAndStartDropAnimator(llRoot, viewHeight, rootHeight);
                    LogUtils.i("展开详情 rootHeigh=" + rootHeight + " ll1Heigh=" + viewHeight);
                    setText(tvOpenClose, "收起详情");
                }
                isCollapsed = !isCollapsed;
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected void initData(Bundle bundle) {
        // The open/close control starts hidden; its click branch only runs when something makes it
        // visible.
        Ui.setVisibility(tvOpenClose, View.GONE);
        setText(tvTitle, "今日卦象");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int realMonth = calendar.get(Calendar.MONTH);
        int realDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added before building the day key and the lunar
        // toolbar dates.
        int month = realMonth + 1;
        int day = realDay;
        final int today = year * 10000 + month * 100 + day;
        // Drops a reading cached on a previous day, so both reuse and skipping the network fetch
        // are tied to today.
        if (currentDivinationDate != today) {
            currentDivination = null;
        }

        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        // An explicitly passed reading always wins over the cache, the stored value and the
        // default.
        Divination divination = (Divination) getIntent().getSerializableExtra("gua");
        if (divination == null && currentDivination != null) {
            divination = currentDivination;
        }
        if (divination == null)
            divination = MyUtil.getTodayData("DIVINATION_TODAY", Divination.class);
        if (divination == null) {
            divination = MyGson.fromJson(defaultGuaJson, Divination.class);
        }

        // Guards against the JSON default also yielding nothing, leaving the layout text
        // untouched.
        if (divination != null) {
            bindGua(divination);
        }

        // Binding happens before initScroll so the measurement posted by bindGua is already queued
        // when the listener starts reading heights.
        showThirdpartyGua();
        initScroll();
        initAd();

        // Fetches only when no same-day reading is cached; onError keeps whatever reading is
        // already displayed.
        if (currentDivination == null) {
            NetApi.getDivination(new ResultCallback<Divination>() {
                @Override
                public void onError(String msg) {

                }

                @Override
                public void onSucc(Divination divination) {
                    // Success updates the static cache, its day key and the stored today value,
                    // then rebinds, which also re-measures the heights.
                    currentDivination = divination;
                    currentDivinationDate = today;
                    MyUtil.saveTodayData("DIVINATION_TODAY",divination);
                    LogUtils.i("GuaUI", "NetApi.handleGuaData onSucc ll1Heigh");
                    bindGua(divination);
                }
            });
        }
    }


    public void initAd() {
        // The full-screen ad is requested before the null check, so it loads even when the banner
        // view is absent.
        FullMireVel.loadFullAd(this, 161);
        if (myAdview == null)
            return;
        myAdview.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adSource, String adId) {
                // 仅第一次加载成功时显示广告栏
                if (firstAdShow) {
                    setVisibility(llAd, View.VISIBLE);
                }
                firstAdShow = false;
            }

            @Override
            public void onAdClicked(String adSource) {
                // Measured lazily on the first click, the value then stays fixed for later
                // threshold calculations.
                if (adHeight == 0)
                    adHeight = getHeight(llAd);
                LogUtils.v("广告展现=" + adHeight);
            }

            @Override
            public void onAdFailed(int i, String error) {

            }

            @Override
            public void onAdEvent(int what) {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onAdSkipped(String adSource) {

            }
        });
        myAdview.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        myAdview.loadAd(this, 205);
        // Right after the request, the row is hidden if no ad is ready yet; a later first
        // onAdLoaded makes it visible again.
        if (!myAdview.isAdAvailable()) {
            setVisibility(llAd, View.GONE);
        }
    }
}
