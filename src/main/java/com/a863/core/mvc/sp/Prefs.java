/*
 * Static SharedPreferences wrapper over one private file named "prefs". init must run before any
 * getter or setter, because sp is null until then. Objects are stored as Gson JSON strings under
 * their key.
 */
package com.a863.core.mvc.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 全局 SharedPreferences 工具，Application 启动时调用一次 init
 */
public class Prefs {

    private static SharedPreferences sp;
    private static final Gson gson = new Gson();

    public static void init(Context context) {
        // Using the application context means the preferences never hold on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        sp.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 以 JSON 保存对象，null 表示清除
     */
    public static void putObject(String key, Object value) {
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * 没有保存时返回 null
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // Gson maps the stored JSON back onto clazz, so the value should have been written by
        // putObject with a compatible type.
        return json == null ? null : gson.fromJson(json, clazz);
    }
}
