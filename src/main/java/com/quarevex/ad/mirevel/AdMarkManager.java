/*
 * Process-wide registry of integer ad tags held in two sets, one for ads that started loading and
 * one for ads shown. hasMarks reports whether either set still holds a tag, and clearMarks empties
 * both sets.
 */
package com.quarevex.ad.mirevel;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * 广告标记管理类
 */
public class AdMarkManager {
    private static AdMarkManager instance;
    private final Set<Integer> startLoadMarks = new HashSet<>();
    private final Set<Integer> showMarks = new HashSet<>();
    private static String tag = "FullMireVel";

    private AdMarkManager() {
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static AdMarkManager getInstance() {
        if (instance == null) {
            instance = new AdMarkManager();
        }
        return instance;
    }

    /**
     * The parameter hides the static log tag, so the field is named through the class. Adding a
     * tag that is already present changes nothing.
     */
    public void markAdShown(Integer tag) {
        Log.d(AdMarkManager.tag, "addMarkAdShow " + tag);
        showMarks.add(tag);
    }

    public void markAdStartLoad(Integer tag) {
        Log.d(AdMarkManager.tag, "addMarkAdStartLoad " + tag);
        startLoadMarks.add(tag);
    }

    public void clearMarks() {
        startLoadMarks.clear();
        showMarks.clear();
    }

    public void unmarkAdShown(Integer tag) {
        Log.d(AdMarkManager.tag, "delMarkAdShow " + tag);
        showMarks.remove(tag);
    }

    public void unmarkAdStartLoad(Integer tag) {
        Log.d(AdMarkManager.tag, "delMarkAdStartLoad " + tag);
        startLoadMarks.remove(tag);
    }

    public boolean hasMarks() {
        return startLoadMarks.size() > 0 || showMarks.size() > 0;
    }
}
