/*
 * Reads dream-interpretation data from a read-only SQLite file and copies the file out of assets
 * on first use. Each public query opens its own connection, runs one parameterised statement and
 * closes both the cursor and the database through try-with-resources, so no connection is held
 * between calls. Rows are mapped one by one into bean objects. getTop builds on getExplainIdType,
 * and both title queries share queryTypes.
 */
package com.common.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.ResourceUtils;
import com.common.bean.ExplainContent;
import com.common.bean.ExplainContentList;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 周公解梦词库 jiemeng.db：分类 banner、梦 dream（标题与概述）、梦的各条解释 dream_item。
 * 数据库不在时从 assets 复制（FileUtils.packDataBase 启动时也会复制）。
 */
public class ExplainDreamsDao {
    private static final String DB_NAME = "jiemeng.db";
    private final Context context;

    public ExplainDreamsDao(Context context) {
        // Keeps the application context, so the DAO holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    private SQLiteDatabase open() {
        File file = context.getDatabasePath(DB_NAME);
        // The databases directory may not exist yet on a fresh install, so it is created before
        // the asset copy.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            ResourceUtils.copyFileFromAssets(DB_NAME, file.getPath());
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public List<ExplainDreamsBanner> getBannerList() {
        List<ExplainDreamsBanner> list = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT id, name FROM banner ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new ExplainDreamsBanner(c.getInt(0), c.getString(1)));
            }
        }
        return list;
    }

    /** 分类下的全部梦 */
    public List<ExplainIdType> getExplainIdType(String bannerId) {
        return queryTypes("SELECT id, title FROM dream WHERE banner_id = ? ORDER BY id", bannerId);
    }

    /** 标题包含关键词的梦 */
    public List<ExplainIdType> getLikeType(String keyword) {
        // The keyword is wrapped in % so it matches anywhere in the title; a % or _ inside the
        // keyword also acts as a LIKE wildcard.
        return queryTypes("SELECT id, title FROM dream WHERE title LIKE ? ORDER BY id", "%" + keyword + "%");
    }

    /** 分类的热门梦：按 index（从 1 起）在分类里轮换，分类为空时返回 null */
    public ExplainIdType getTop(String bannerId, int index) {
        List<ExplainIdType> types = getExplainIdType(bannerId);
        if (types.isEmpty()) {
            return null;
        }
        // floorMod keeps the index in range for any int: with 5 dreams, index 1 picks the first, 6
        // picks the first again, and 0 picks the last.
        return types.get(Math.floorMod(index - 1, types.size()));
    }

    public ExplainContent getExplainContent(String id) {
        if (id == null) {
            return null;
        }
        try (SQLiteDatabase db = open();
             Cursor c = db.rawQuery("SELECT id, title, content FROM dream WHERE id = ?", new String[]{id})) {
            // Returns null when no row has that id.
            return c.moveToFirst() ? new ExplainContent(c.getInt(0), c.getString(1), c.getString(2)) : null;
        }
    }

    public List<ExplainContentList> getContentList(String dreamId) {
        List<ExplainContentList> list = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor c = db.rawQuery("SELECT label, content FROM dream_item WHERE dream_id = ? ORDER BY id", new String[]{dreamId})) {
            while (c.moveToNext()) {
                list.add(new ExplainContentList(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    private List<ExplainIdType> queryTypes(String sql, String arg) {
        List<ExplainIdType> list = new ArrayList<>();
        // A null argument returns an empty list without opening the database.
        if (arg == null) {
            return list;
        }
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery(sql, new String[]{arg})) {
            while (c.moveToNext()) {
                // Column 0 is the id and column 1 the title; the constructor takes the title
                // first.
                list.add(new ExplainIdType(c.getString(1), c.getLong(0)));
            }
        }
        return list;
    }
}
