/*
 * Static helpers that open the named private SharedPreferences file on each call, to store or read
 * one string or int value.
 */
package com.selvenor.util;

import android.content.Context;

/**
 * SharedPreferences的包装类
 */
public class SharedPrefsUtils {

    /**
     * 保存在名为prefsName的文件中
     */
    public static void putString(Context context, String prefsName, String key, String value) {
        // commit writes synchronously, so the put methods return only after the value is
        // persisted; its boolean result is discarded.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * 从名为prefsName的文件中读取
     */
    public static String getString(Context context, String prefsName, String key, String defValue) {
        // defValue is returned when the key is absent.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putInt(Context context, String prefsName, String key, int value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * 从名为prefsName的文件中读取
     */
    public static int getInt(Context context, String prefsName, String key, int defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
