/*
 * Snaps a CarouselLayoutManager carousel onto its center item once a drag or fling comes to rest.
 * Dragging or settling arms a flag; the next idle state scrolls by the layout manager's center
 * offset along its orientation and disarms it.
 */
package com.common.mzbanner.carousel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 将上次选中的内容设置在中间
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * True means no snap is pending; it starts true so an idle event with no prior scroll does
     * nothing.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CarouselLayoutManager) {
            CarouselLayoutManager lm = (CarouselLayoutManager) layoutManager;

            // This check runs before the dragging/settling one; the smoothScrollBy it starts
            // settles again, re-arms the flag, and so the offset is checked once more at the next
            // idle.
            if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
                final int offset = lm.getOffsetCenterView();

                if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                    recyclerView.smoothScrollBy(offset, 0);
                } else {
                    recyclerView.smoothScrollBy(0, offset);
                }

                mAutoSet = true;
            }

            if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
                mAutoSet = false;
            }

        } else {
            // Any other layout manager clears a pending snap.
            mAutoSet = true;
        }
    }
}
