/*
 * Shows a swipeable pager of daily images from the shared App.todayImages list, opening on its
 * last item, or a fallback layout with today's date, lunar date and a fixed phrase when that list
 * is empty. initData picks the mode. setupViewPager must run before any paging because it creates
 * the adapter that loadPreviousMonths refreshes. Reaching page 0 fetches one more month of older
 * images, prepends them to the same list and moves the pager so the visible image does not change.
 * The page listener keeps currentPage and scrollState, which decide when to show a throttled toast
 * on dragging past the end.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.huangli.DateUtils;
import com.common.huangli.LunarCalendar;
import com.common.util.OtherUtils;
import com.quarevex.net.TodayImage;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.TodayImagePagerAdapter;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayImageDetailActivity extends BaseActivity {

    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.fl_default)
    FrameLayout flDefault;
    @BindView(R.id.iv_img)
    ImageView ivDefault;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_preach)
    TextView tvPreach;


    /**
     * Refers to the same list object as App.todayImages, so prepending here also changes that
     * shared list.
     */
    private List<TodayImage> todayImages;
    /**
     * Drawable shown only by the fallback view; initData sets it from the "RES" extra.
     */
    private int defaultImageRes = 0;
    /**
     * How many months back the next fetch ends; it grows by one on every loadPreviousMonths call.
     */
    private int monthOffset = 1;

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    /**
     * Last state reported by onPageScrollStateChanged, read in onPageScrolled to detect an active
     * drag.
     */
    int scrollState;
    int currentPage;
    /**
     * Time of the last end-of-list toast, used for the 500 ms throttle.
     */
    long lastToastTime;
    TodayImagePagerAdapter adapter;

    private void loadPreviousMonths() {
        // Range bounds come from lastNMonth with offsets monthOffset+1 and monthOffset, so the
        // first call uses 2 and 1, the next 3 and 2.
        String datestr1 = DateUtils.datetoStr(DateUtils.lastNMonth(new Date(), monthOffset+1));
        String datestr2 = DateUtils.datetoStr(DateUtils.lastNMonth(new Date(), monthOffset));
        monthOffset++;
        // Once a request has failed, no later call sends a request, although monthOffset still
        // advances.
        if(!loadFailed){
            NetApi.getTodayImagesByTime(datestr1, datestr2, new ResultCallback<List<TodayImage>>() {
                @Override
                public void onError(String err) {
                    loadFailed = true;
                }

                @Override
                public void onSucc(List<TodayImage> t) {
                    // Stores the fetched list as received, before its last item is dropped below.
                    OtherUtils.saveTodayImages(TodayImageDetailActivity.this, t);
                    if (t != null && t.size() > 0) {
                        for (int i = 0; i < t.size(); i++) {

                        }
                        for (int i = 0; i < todayImages.size(); i++) {

                        }
                        t.remove(t.size() - 1);
                        todayImages.addAll(0, t);
                        for (int i = 0; i < todayImages.size(); i++) {

                        }
                        adapter.notifyDataSetChanged();
                        // After prepending t.size() items, the image that was at index 0 sits at
                        // index t.size(). For example, 31 fetched items leave 30 prepended, and
                        // the pager jumps without animation to 30 to keep the same image in view.
                        mViewPager.setCurrentItem(t.size(), false);
                    }
                }
            });
        }
    }

    /**
     * Set by a failed fetch and never cleared here, so it disables further fetches for this
     * activity instance.
     */
    boolean loadFailed;

    private void setupViewPager() {
        // Starts on the last item of the list.
        currentPage = todayImages.size() - 1;
        adapter = new TodayImagePagerAdapter(this, todayImages);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentPage);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dragging past the newest image shows a hint, at most every 500 ms
                if (currentPage == todayImages.size() - 1 && scrollState == 1 && positionOffset == 0 && System.currentTimeMillis() - lastToastTime > 500) {
                    // Shown only while on the last page, dragging (state 1) and with no offset,
                    // meaning the pager cannot move further.
                    ToastUtils.showShort("明天，敬请期待！");
                    lastToastTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Landing on the first page triggers loading of the next older month.
                if (position == 0) {
                    loadPreviousMonths();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    private void showDefaultView() {
        setVisibility(flDefault, View.VISIBLE);
        setVisibility(mViewPager, View.GONE);
        setImageResource(ivDefault, defaultImageRes);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for display.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Zero-pads single-digit days: 7 becomes "07", while 12 stays "12".
        setText(tvDay, (day > 9 ? "" : "0") + day);
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        String lunarDate = lunarCalendar.setupLunarDate(year, month, day);
        // The month is not padded and is followed by the lunar date text.
        setText(tvDate, year + "." + month + " " + lunarDate);
        setText(tvPreach, "生活不是一场赛跑，而是每一步都应该细细品尝的人生旅程！");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_image_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        todayImages = App.todayImages;
        // Falls back to R.drawable.today_image when the intent carries no "RES" extra.
        defaultImageRes = getIntent().getIntExtra("RES", R.drawable.today_image);
        LayoutInflater.from(this);
        // A non-empty list selects the pager; otherwise the fallback view is shown and no fetch is
        // ever started.
        if (OtherUtils.isNotEmpty(todayImages)) {
            setupViewPager();
        } else {
            showDefaultView();
        }

    }

    @OnClick
    public void onViewClicked(View view) {
        // Only iv_back is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }

    }
}
