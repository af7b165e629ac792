/*
 * One shared Gson instance, usable across threads, behind static JSON conversion helpers.
 */
package com.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 全局共用的 Gson。
 */
public class MyGson {
    private static final Gson gson = new Gson();

    /**
     * Taking a Type lets callers decode generic types such as lists.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
