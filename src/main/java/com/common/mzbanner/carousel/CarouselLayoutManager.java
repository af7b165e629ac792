/*
 * Lays out a RecyclerView as a carousel along one axis. A single pixel offset, mScroll, is divided
 * by the item size measured from position 0 to find the centre item and place every other item.
 * Each layout or scroll detaches all views and rebuilds the visible window around that centre
 * through fill, so placement depends only on mScroll, mItemSize and the item count. After each
 * child is placed, an optional PostLayoutListener supplies its scale and translation. Centre
 * changes found after layout, or when scrolling goes idle, are posted to the main thread for the
 * registered listeners.
 */
package com.common.mzbanner.carousel;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播布局：当前项居中，两侧各排maxVisibleItems项，可首尾相接循环；
 * 每项布局后交给PostLayoutListener做缩放/平移，居中项变化时通知监听。
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    private final int mOrientation;
    private PostLayoutListener mPostLayoutListener;
    /**
     * How many items are laid out on each side of the centre; in circle mode fill lowers it when
     * there are too few items.
     */
    private int mMaxVisibleItems = 2;
    private boolean mCircleLayout;
    private final List<OnCenterItemSelectionListener> mListeners = new ArrayList<>();
    /** 滚动距离（像素），除以项尺寸即居中项的位置 */
    private int mScroll;
    /**
     * Size of one item along the scroll axis, taken from position 0's decorated measurement; it is
     * 0 until the first layout, and every method that divides by it checks for 0 first.
     */
    private int mItemSize;
    /**
     * Position requested by scrollToPosition; the next layout applies it and then clears it.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;
    /**
     * Last centre position reported to listeners, used to skip repeat notifications.
     */
    private int mCenterItem = RecyclerView.NO_POSITION;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public CarouselLayoutManager(int orientation) {
        mOrientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        mPostLayoutListener = listener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        mMaxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setCircleLayout(boolean circleLayout) {
        mCircleLayout = circleLayout;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mListeners.add(listener);
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * 让最近一项回到正中还需滚动的距离
     */
    public int getOffsetCenterView() {
        // Rounds mScroll to the nearest whole item and returns the signed gap: with mItemSize 300
        // and mScroll 740, round(2.47) is 2, so the result is 600 - 740 = -140.
        return mItemSize == 0 ? 0 : Math.round((float) mScroll / mItemSize) * mItemSize - mScroll;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            mCenterItem = RecyclerView.NO_POSITION;
            return;
        }
        // Only position 0 is measured, and its size is used for every item, so items are expected
        // to share one size along the axis.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        int size = mOrientation == RecyclerView.HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        // When the measured size changes, the nearest centre item is kept and the fraction is
        // dropped: mScroll 740 at size 300 becomes round(2.47) * 200 = 400 at size 200.
        if (size > 0 && mItemSize > 0 && size != mItemSize) {
            mScroll = Math.round((float) mScroll / mItemSize) * size;
        }
        mItemSize = size;
        if (mPendingPosition != RecyclerView.NO_POSITION && mItemSize > 0) {
            int center = Math.round((float) mScroll / mItemSize);
            // Requests past the end are clamped to the last position.
            int target = Math.min(mPendingPosition, count - 1);
            if (mCircleLayout) {
                // 循环时走最近的方向
                int delta = ((target - mod(center, count)) % count + count) % count;
                // With count 5, centre 7 (position 2) and target 0, delta is 3, which exceeds 5 /
                // 2, so the step is -2 and target becomes 5, which is still position 0 after mod.
                target = center + (delta > count / 2 ? delta - count : delta);
            }
            mScroll = target * mItemSize;
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        if (!mCircleLayout) {
            // Without circle mode, the offset stays between the first item (0) and the last item
            // ((count - 1) * mItemSize).
            mScroll = Math.max(0, Math.min(mScroll, (count - 1) * mItemSize));
        }
        fill(recycler, count);
        notifyCenter(count);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        // Returning 0 before the first layout tells RecyclerView that nothing was consumed.
        if (getChildCount() == 0 || mItemSize == 0 || count == 0) return 0;
        if (!mCircleLayout) {
            // Clamps the step so mScroll stays within the first and last item; returning less than
            // was asked for lets RecyclerView see the edge.
            d = Math.max(-mScroll, Math.min(d, (count - 1) * mItemSize - mScroll));
        }
        mScroll += d;
        // Every scroll step rebuilds the window from scratch rather than offsetting the existing
        // views.
        detachAndScrapAttachedViews(recycler);
        fill(recycler, count);
        return d;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The centre is reported only once scrolling comes to rest, not for items passed during a
        // fling.
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyCenter(getItemCount());
    }

    private static int mod(int a, int n) {
        // Gives a non-negative remainder for n > 0: mod(-1, 5) is 4, where -1 % 5 alone would give
        // -1.
        return (a % n + n) % n;
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        // Fractional centre position; c is the slot drawn nearest the middle.
        float center = mItemSize == 0 ? 0 : (float) mScroll / mItemSize;
        int c = Math.round(center);
        int before = mMaxVisibleItems, after = mMaxVisibleItems;
        if (mCircleLayout) {
            // 项数不够时每个位置只排一次
            before = Math.min(before, (count - 1) / 2);
            after = Math.min(after, count - 1 - before);
        }
        for (int i = c - before; i <= c + after; i++) {
            // In circle mode, slot indexes wrap onto positions; otherwise slots outside 0..count-1
            // are skipped.
            int pos = mCircleLayout ? mod(i, count) : i;
            if (pos < 0 || pos >= count) continue;
            View v = recycler.getViewForPosition(pos);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            int w = getDecoratedMeasuredWidth(v), h = getDecoratedMeasuredHeight(v);
            // Signed distance from the centre in items: negative before it, positive after it, and
            // fractional while scrolling.
            float diff = i - center;
            // Each child starts centred in the parent and is then shifted along the scroll axis by
            // diff item sizes.
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            if (mOrientation == RecyclerView.HORIZONTAL) {
                left += Math.round(diff * mItemSize);
            } else {
                top += Math.round(diff * mItemSize);
            }
            layoutDecoratedWithMargins(v, left, top, left + w, top + h);
            // If there is no listener, or the listener returns null, the child's scale and
            // translation are left as they are.
            ItemTransformation t = mPostLayoutListener == null ? null
                    : mPostLayoutListener.transformChild(v, diff, mOrientation);
            if (t != null) {
                v.setScaleX(t.mScaleX);
                v.setScaleY(t.mScaleY);
                v.setTranslationX(t.mTranslationX);
                v.setTranslationY(t.mTranslationY);
            }
        }
        // Views scrapped at the start of layout or scroll that the new window did not reuse are
        // recycled here.
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    /**
     * 停止滚动或重新布局后，居中项变了就通知监听（放到主线程稍后执行，不在布局中回调）
     */
    private void notifyCenter(int count) {
        if (count == 0 || mItemSize == 0) return;
        // Uses the same rounding as fill, then wraps the result (circle mode) or clamps it into a
        // real adapter position.
        int c = Math.round((float) mScroll / mItemSize);
        final int center = mCircleLayout ? mod(c, count) : Math.max(0, Math.min(c, count - 1));
        if (center == mCenterItem) return;
        mCenterItem = center;
        // Posting defers the callback past the current layout pass; the list is copied so a
        // listener may add listeners while being called.
        mHandler.post(() -> {
            for (OnCenterItemSelectionListener l : new ArrayList<>(mListeners)) {
                l.onCenterItemChanged(center);
            }
        });
    }

    public abstract static class PostLayoutListener {
        /**
         * itemPositionToCenterDiff is the signed diff computed in fill; returning null means no
         * transformation.
         */
        public abstract ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
