/*
 * Banner carousel built from a ViewPager and a row of dot views. setPages stores the data,
 * rebuilds the dots and installs a new adapter whose pages come from a holder creator; setCanLoop
 * also rebuilds the adapter. When looping, the adapter reports LOOP_TIMES copies of the list and
 * starts in the middle, and every position maps back to position % size for binding, clicks and
 * the dot highlight. start posts a self-repeating runnable and touch holds it off while a finger
 * is down. pause or detaching from the window removes it.
 */
package com.common.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.mzbanner.holder.MZHolderCreator;
import com.common.mzbanner.holder.MZViewHolder;
import com.common.mzbanner.transformer.ScaleYTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager翻页，可循环、自动播放，底部圆点指示器
 */
public class MZBannerView extends RelativeLayout {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final int DELAY = 3000;
    /** 循环时的页数倍数，起始页放在中间 */
    private static final int LOOP_TIMES = 500;
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private List<?> mDatas = new ArrayList<>();
    private MZHolderCreator<?> mCreator;
    private boolean mCanLoop;
    private boolean mRunning;
    private BannerPageClickListener mClickListener;
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself, so a single removeCallbacks stops the whole chain.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setPageTransformer(false, new ScaleYTransformer());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with both swipes and automatic turns.
                updateIndicator();
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: 6dp at density 2.0 gives 12px.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public void setPages(List<?> datas, MZHolderCreator<?> creator) {
        // A null list becomes an empty one, so the size checks below never see null.
        mDatas = datas == null ? new ArrayList<>() : datas;
        mCreator = creator;
        mIndicator.removeAllViews();
        // One dot per item; their colors are set later by updateIndicator.
        for (int i = 0; i < mDatas.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        // Autoplay is not restarted here. Call start afterwards, since start decides from the page
        // count.
        resetAdapter();
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        resetAdapter();
    }

    public void setIndicatorVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** 开始自动播放，只有一页时不播放 */
    public void start() {
        // Clears any pending post first, so repeated calls never stack two loops.
        removeCallbacks(mLoop);
        // mRunning records whether autoplay is wanted, so that releasing a touch knows whether to
        // resume.
        mRunning = mDatas.size() > 1;
        if (mRunning) postDelayed(mLoop, DELAY);
    }

    public void pause() {
        mRunning = false;
        removeCallbacks(mLoop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页，松开后继续
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Cancels the pending turn without clearing mRunning.
            removeCallbacks(mLoop);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mRunning) {
            removeCallbacks(mLoop);
            postDelayed(mLoop, DELAY);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoop);
        super.onDetachedFromWindow();
    }

    private boolean looping() {
        // A single page never loops, even when mCanLoop is set.
        return mCanLoop && mDatas.size() > 1;
    }

    private void resetAdapter() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is zero when the list is empty, so instantiateItem, which divides by
                // the size, is never reached.
                return looping() ? mDatas.size() * LOOP_TIMES : mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final int real = position % mDatas.size();
                // A new holder and view are made for each instantiation; nothing is recycled.
                MZViewHolder holder = mCreator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), real, mDatas.get(real));
                view.setOnClickListener(v -> {
                    // Reports the real index, not the looped position.
                    if (mClickListener != null) mClickListener.onPageClick(v, real);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Jumps without animation, so resetting the adapter always returns to the first page.
        mPager.setCurrentItem(looping() ? mDatas.size() * (LOOP_TIMES / 2) : 0, false);
        updateIndicator();
    }

    private void updateIndicator() {
        // -1 when the list is empty, so no dot is highlighted.
        int current = mDatas.isEmpty() ? -1 : mPager.getCurrentItem() % mDatas.size();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white; the others are white at about half alpha (0x80).
            d.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(d);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
