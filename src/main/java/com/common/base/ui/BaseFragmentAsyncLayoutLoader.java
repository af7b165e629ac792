/*
 * Caches one loader per Context: getInstance reuses the cached instance only while the same
 * Context object is passed, otherwise it builds a new one with its own inflater. inflate only
 * delegates.
 */
package com.common.base.ui;

import android.content.Context;
import android.view.ViewGroup;

/**
 * BaseFragment 的异步布局加载，按当前页面取填充器。
 */
public class BaseFragmentAsyncLayoutLoader {
    private static BaseFragmentAsyncLayoutLoader instance;
    private final Context context;
    private final BaseFragmentAsyncLayoutInflaterPlus inflater;

    private BaseFragmentAsyncLayoutLoader(Context context) {
        this.context = context;
        inflater = new BaseFragmentAsyncLayoutInflaterPlus(context);
    }

    public static synchronized BaseFragmentAsyncLayoutLoader getInstance(Context context) {
        // Compares by identity, so any other Context object replaces the instance; the cached
        // loader keeps a strong reference to the last Context passed.
        if (instance == null || instance.context != context) {
            instance = new BaseFragmentAsyncLayoutLoader(context);
        }
        return instance;
    }

    public void inflate(int resId, ViewGroup parent, BaseFragmentAsyncLayoutInflaterPlus.OnInflateFinishedListener listener) {
        inflater.inflate(resId, parent, listener);
    }
}
