/*
 * Checks a field's value by reflection, for entities stored in LitePal.db.
 */
package com.common.manager;

import java.lang.reflect.Field;

/**
 * 存入 LitePal.db 的实体的基类
 */
public class LitePalSupport {

    /**
     * 字段 field 的值转成字符串后等于 value 时为 true；字段不存在或值为 null 时为 false。
     */
    public boolean match(String field, String value) {
        // Walks from the runtime class upwards. The first class that declares the name wins, so a
        // subclass field shadows the parent's.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                Object v = f.get(this);
                // The comparison uses the value's text form, so an int field holding 5 matches
                // "5".
                return v != null && String.valueOf(v).equals(value);
            } catch (NoSuchFieldException e) {
                // 到父类里找
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
