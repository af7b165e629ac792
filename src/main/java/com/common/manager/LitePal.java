/*
 * Keeps entities in a static in-memory map keyed by their runtime class. It offers bulk save, bulk
 * delete and a builder for a single field-equality query.
 */
package com.common.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按类存放实体的内存表
 */
public class LitePal {
    public static final Map<Class<?>, List<LitePalSupport>> db = new HashMap<>();

    /**
     * 只支持单个条件 "字段 = ?"
     */
    public static MyMatcher where(String condition, String value) {
        // The condition must contain '='; only the trimmed text before it is kept as the field
        // name.
        return new MyMatcher(condition.substring(0, condition.indexOf('=')).trim(), value);
    }

    public static <T extends LitePalSupport> void saveAll(List<T> entities) {
        for (T t : entities) {
            // Entries are keyed by the runtime class, so a subclass instance is stored apart from
            // its parent class. Saving the same entity again appends a duplicate.
            List<LitePalSupport> list = db.get(t.getClass());
            if (list == null) {
                list = new ArrayList<>();
                db.put(t.getClass(), list);
            }
            list.add(t);
        }
    }

    public static void deleteAll(Class<? extends LitePalSupport> clazz) {
        db.remove(clazz);
    }

    public static boolean hasData(Class<? extends LitePalSupport> clazz) {
        List<LitePalSupport> list = db.get(clazz);
        return list != null && !list.isEmpty();
    }
}
