// Stand-in for Umeng push's TagManager: keeps the device's tags in memory and answers on the main thread.
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tags live only in memory and every call reports success with an empty Result, whereas Umeng's
 * keeps them on its server.
 */
public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public synchronized void addTags(TCallBack callback, String... add) {
        tags.addAll(Arrays.asList(add));
        post(() -> callback.onMessage(true, new ITagManager.Result()));
    }

    public synchronized void deleteTags(TCallBack callback, String... delete) {
        tags.removeAll(Arrays.asList(delete));
        post(() -> callback.onMessage(true, new ITagManager.Result()));
    }

    public synchronized void getTags(TagListCallBack callback) {
        List<String> copy = new ArrayList<>(tags);
        post(() -> callback.onMessage(true, copy));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
