/*
 * Drives a LoopView settle animation one frame per run(): each call shifts the view's scrollOffset
 * by part of the distance still left and posts message 1000, and once that distance is zero it
 * calls onScrollFinished() and posts message 3000 instead.
 */
package com.quarevex.purecalendar.remind.loopview;

final class LoopViewScroller implements Runnable {

    final LoopView loopView;
    int initialDistance;
    int remainingDistance;
    int step;

    LoopViewScroller(LoopView loopview, int i) {
        loopView = loopview;
        initialDistance = i;
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        // MAX_VALUE marks a fresh scroller, so the constructor's distance is copied in on the
        // first run only.
        if (remainingDistance == 0x7fffffff) {
            remainingDistance = initialDistance;
        }
        // move by a tenth of the remaining distance, at least one unit
        step = (int) ((float) remainingDistance * 0.1F);
        // Truncation gives 25 → 2 and -5 → 0, and the zero case becomes ±1, so small distances
        // still reach zero.
        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 0) {
            loopView.onScrollFinished();
            loopView.handler.sendEmptyMessage(3000);
            return;
        } else {
            LoopView loopview = loopView;
            loopview.scrollOffset = step + loopview.scrollOffset;
            loopView.handler.sendEmptyMessage(1000);
            remainingDistance = remainingDistance - step;
            return;
        }
    }
}
