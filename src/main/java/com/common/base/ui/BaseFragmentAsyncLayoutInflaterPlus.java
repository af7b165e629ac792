/*
 * Inflates a layout on the shared thread pool with attachToRoot false, then posts the result to a
 * main-thread handler for the listener. If background inflation throws a RuntimeException, the
 * same layout is inflated again on the main thread. The listener therefore receives a view unless
 * that retry also throws.
 */
package com.common.base.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.util.threadtool.ViThreadPoolManager;

/**
 * 在线程池里填充布局，完成后回到界面线程通知；后台填充失败的布局改在界面线程填充。
 */
public class BaseFragmentAsyncLayoutInflaterPlus {
    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resId, ViewGroup parent);
    }

    private final LayoutInflater inflater;
    /**
     * Bound to the main looper, so the listener runs on the UI thread whatever thread built this
     * object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseFragmentAsyncLayoutInflaterPlus(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void inflate(final int resId, final ViewGroup parent, final OnInflateFinishedListener listener) {
        ViThreadPoolManager.getInstance().execute(() -> {
            View view;
            try {
                view = inflater.inflate(resId, parent, false);
            } catch (RuntimeException e) {
                // Null marks the failure; the posted callback then inflates on the main thread
                // instead.
                view = null;
            }
            final View inflated = view;
            handler.post(() -> listener.onInflateFinished(
                    inflated != null ? inflated : inflater.inflate(resId, parent, false), resId, parent));
        });
    }
}
