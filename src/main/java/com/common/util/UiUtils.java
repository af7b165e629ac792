/*
 * Runs Runnables on two handlers: one for the main thread, created on first use, and one for a
 * background HandlerThread that initThread creates. postThread, removeThread and the delayed
 * postThread use mHandler, so initThread must be called before them. remove only cancels work on
 * the main-thread handler.
 */
package com.common.util;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

public class UiUtils {

    private static Handler mHandler;
    private static HandlerThread mThread;
    private static Handler sHandler;

    public static void initThread() {
        mThread = new HandlerThread(UiUtils.class.getSimpleName());//创建一个HandlerThread并启动它
        mThread.start();
        mHandler = new Handler(mThread.getLooper());//使用HandlerThread的looper对象创建Handler
    }

    public static boolean isCover(View target) {
        Rect currentViewRect = new Rect();
        boolean currentVisible
                = target.getGlobalVisibleRect(currentViewRect);
        // Counts the view as covered when it has no visible part, or when its visible rectangle is
        // smaller than its measured size. Example: measured 100x50 but visible 100x30 gives true.
        if (!currentVisible || currentViewRect.width() < target.getMeasuredWidth()
                || currentViewRect.height() < target.getMeasuredHeight()) {
            return true;
        } else {
            // Reached only when the view is visible, so this always returns false.
            return !currentVisible;
        }
    }

    public static void post(Runnable runnable) {
        if (sHandler == null)
            sHandler = new Handler(Looper.getMainLooper());
        // Even this variant without a delay argument waits 10 ms.
        sHandler.postDelayed(runnable, 10);
    }

    public static void postThread(Runnable runnable) {
        mHandler.post(runnable);
    }


    public static void remove(Runnable runnable) {
        if (sHandler != null)
            sHandler.removeCallbacks(runnable);
    }
    
    public static void removeThread(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }

    public static void postThread(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public static void post(Runnable runnable, long delayMillis) {
        if (sHandler == null)
            sHandler = new Handler(Looper.getMainLooper());
        sHandler.postDelayed(runnable, delayMillis);
    }

}
