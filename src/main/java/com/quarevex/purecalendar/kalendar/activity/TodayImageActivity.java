/*
 * Shows the picture of the day with its quote, today's solar and lunar date texts and a banner ad,
 * with a news feed below. The image list comes from App.todayImages when present, otherwise from a
 * request covering the last month. In both cases the list's last entry is shown, read from a local
 * file when one exists. Scrolling down past four fifths of the image-plus-ad height switches to a
 * date-header mode that hides the image and shows the feed; the back-to-image button restores
 * image mode. initData drives setup, and initScrollAndWeb wires the scroll listener and feed.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.common.base.ui.BaseActivity;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.TodayImage;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayImageActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_back_to_detail)
    TextView tvBackTo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.sv_today_image)
    StickyScrollView svStar;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.myadview)
    MyAdView adView;
    @BindView(R.id.fl_image)
    FrameLayout flImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_preach)
    TextView tvPreach;
    /**
     * Ad view height, added to the image height for the mode-switch threshold. It stays 0 until
     * onAdClicked records it.
     */
    int adViewHeight;
    private int defaultImageRes = R.drawable.today_image;
    /**
     * List read from App.todayImages at the start of initData. It is not updated when
     * loadHistoryImages fetches new data.
     */
    private List<TodayImage> todayImages;

    /**
     * Switches to date-header mode: hides the title, open button, ad, image and back arrow, shows
     * the date header and back-to-image button, scrolls to the top and makes the feed visible.
     * Nothing checks whether this mode is already on, so each later scroll past the threshold runs
     * it again and logs the event again.
     */
    private void showMainDateMode() {
        setVisibility(tvTitle, View.GONE);
        setVisibility(tvBackTo, View.VISIBLE);
        setVisibility(tvOpenClose, View.GONE);
        setVisibility(adView, View.GONE);
        setVisibility(flImage, View.GONE);
        setVisibility(ivBack, View.GONE);
        setVisibility(llMainDate, View.VISIBLE);
        svStar.scrollTo(0, 0);
        UmengUtils.onEvent("1036", "今日美图底部资讯");
        if (webHelper != null) {
            webHelper.setFragmentVisible(true);
        }
    }

    /**
     * scrollY is the latest downward offset seen; lastScrollY is the last accepted one, used to
     * undo large jumps.
     */
    int scrollY, lastScrollY;
    private WebContentSwitcher webHelper;

    /**
     * When App.newsClosed is set, nothing here runs. There is then no scroll listener and no feed,
     * and webHelper stays null, which the mode methods check for.
     */
    private void initScrollAndWeb() {
        if (App.newsClosed) {
            return;
        }
        ViewGroup.LayoutParams params = flWeb.getLayoutParams();
        params.height = OtherUtils.reqHeight(this, toolbar);
        svStar.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollStop() {
            }

            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns true while the image frame is hidden, that is, in date-header mode.
                return !isImageShown();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Only downward moves beyond the first 50 pixels are handled.
                if (t - oldt > 0 && t > 50) {
                    scrollY = t;
                    // A jump of more than 800 pixels past the last accepted offset is scrolled
                    // back instead of taken. For example, a move from 100 to 1000 returns to 100.
                    if (scrollY - lastScrollY > 800) {
                        svStar.scrollTo(0, lastScrollY);
                    } else {
                        lastScrollY = t;
                        int height = getHeight(flImage) + adViewHeight;
                        // Four fifths of image plus ad height, rounded down by integer math. An
                        // image of 1000 px with no recorded ad height gives 800, so reaching
                        // offset 800 switches mode.
                        int transitionY = 4 * height / 5;
                        if (transitionY == 0) {
                            return;//测量中
                        }
                        if (transitionY <= t) {
                            showMainDateMode();
                            LogUtils.i("TodayImageActivity", "isVisiableStar=" + isImageShown());
                        }
                    }
                }
            }
        });

        webHelper = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        webHelper.loadNews("今日美图");
    }

    private boolean isImageShown() {
        // A null frame, as after unbind, counts as not shown.
        return flImage == null ? false : flImage.getVisibility() == View.VISIBLE;
    }

    /**
     * Reverse of showMainDateMode: restores image mode, scrolls to the top and hides the feed.
     * Unlike the other mode, it logs no event.
     */
    private void showImageMode() {
        setVisibility(tvTitle, View.VISIBLE);
        setVisibility(tvBackTo, View.GONE);
        setVisibility(tvOpenClose, View.VISIBLE);
        setVisibility(adView, View.VISIBLE);
        setVisibility(flImage, View.VISIBLE);
        setVisibility(ivBack, View.VISIBLE);
        setVisibility(llMainDate, View.GONE);
        svStar.scrollTo(0, 0);
        if (webHelper != null) {
            webHelper.setFragmentVisible(false);
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_image;
    }

    /**
     * Requests images from one month before now up to now. On a non-empty answer, the last entry
     * is shown and the whole list goes into App.todayImages for later openings. Errors and empty
     * answers are ignored, which leaves the default image and quote set by initData.
     */
    public void loadHistoryImages() {
        NetApi.getTodayImagesByTime(DateUtils.datetoStr(DateUtils.lastMonth(new Date())),
                DateUtils.datetoStr(new Date()),
                new ResultCallback<List<TodayImage>>() {
                    @Override
                    public void onSucc(List<TodayImage> result) {
                        if (result != null && result.size() > 0) {
                            // A screen left before the answer came shows nothing; Glide refuses a
                            // destroyed activity.
                            if (!isDestroyed()) {
                                showTodayImage(result.get(result.size() - 1));
                            }
                            App.todayImages = result;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    public void showTodayImage(TodayImage todayImage) {
        // A file in the today-image folder, named after the entry's creation time, is preferred.
        // Only when it yields no bitmap is the photo URL loaded with Glide, skipping the memory
        // cache and showing the default drawable meanwhile.
        Bitmap bitmap = OtherUtils.getImage("rlcjb_" + todayImage.getCreateTime() + ".jpg",
                OtherUtils.getTodayImageDir());
        if (bitmap == null) {
            Glide.with(this).load(todayImage.getPhoto()).skipMemoryCache(true).placeholder(defaultImageRes).into(ivImage);
        } else {
            setImageBitmap(ivImage, bitmap);
        }
        setText(tvPreach, todayImage.getQuotes());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "今日美图");
        setText(tvOpenClose, "查看全图");
        setText(tvBackTo, "回到美图");
        todayImages = App.todayImages;
        // With a cached list, its last entry is shown. Otherwise a fetch starts only when
        // connected, and the default image and quote stay until an answer arrives.
        if (todayImages != null && todayImages.size() > 0) {
            showTodayImage(todayImages.get(todayImages.size() - 1));
        } else {
            if (OtherUtils.isConnected()) {
                loadHistoryImages();
            } else {
                ToastUtils.showShort("请检查网络连接是否正常");
            }
            setImageResource(ivImage, defaultImageRes);
            setText(tvPreach, "生活不是一场赛跑，而是每一步都应该细细品尝的人生旅程！");
        }
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1.
        int month = ca.get(Calendar.MONTH) + 1;
        int day = ca.get(Calendar.DAY_OF_MONTH);
        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));
        // The day is zero-padded to two digits, so 7 becomes 07. The month in tvDate is not
        // padded, so March shows as .3.
        setText(tvDay, day > 9 ? "" + day : "0" + day);
        setText(tvDate, year + "." + month + " " + LunarCalendar.getInstance().setupLunarDate(year, month, day));
        adView.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adSource, String adtype) {
                setVisibility(llAd, View.VISIBLE);
            }

            @Override
            public void onAdClicked(String adType) {
                // The ad height is recorded only when it is still unset at a click. Until then,
                // the threshold uses the image height alone.
                if (adViewHeight == 0) {
                    adViewHeight = adView.getHeight();
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onAdSkipped(String adType) {

            }

            @Override
            public void onAdEvent(int close) {

            }
        });
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adView.loadAd(this, 210);
        initScrollAndWeb();
        // Saves the list captured at the top of this method. On the network path that list is null
        // or empty, since fetched data goes only to App.todayImages.
        OtherUtils.saveTodayImages(this, todayImages);
        FullMireVel.loadFullAd(this, 173);
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as a tap on the back arrow or date header, then closes.
        UmengUtils.onEvent("1065", "今日美图返回\t点击");
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(R.color.huangli_bg);
    }

    @OnClick({R.id.iv_back, R.id.tv_open_close, R.id.tv_back_to_detail, R.id.iv_image, R.id.ll_main_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_main_date:
                UmengUtils.onEvent("1065", "今日美图返回\t点击");
                finish();
                break;
            case R.id.tv_open_close:
            case R.id.iv_image:
                // Both the open button and the image open the detail screen, passing only the
                // default drawable id under RES.
                startActivity(new Intent(this, TodayImageDetailActivity.class).putExtra("RES", defaultImageRes));
                break;
            case R.id.tv_back_to_detail:
                showImageMode();
                break;
            default:
                break;
        }
    }
}
