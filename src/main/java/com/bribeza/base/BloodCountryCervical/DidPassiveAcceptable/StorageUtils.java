/*
 * Stores values as strings in SharedPreferences, picking the preferences file from the key's
 * second underscore-separated part so that keys of one type share a file; put stores
 * String.valueOf(value) and commits synchronously, while get casts the stored string back to T.
 */
package com.bribeza.base.BloodCountryCervical.DidPassiveAcceptable;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Storage utils, for caching
 *
 * Access files by file level
 * Key formats:
 * 1. sp_<type>_userId, e.g. sp_group_123456789
 */
public class StorageUtils {

    public static boolean remove(Context context, String key) {
        return getEditor(context, key).remove(key).commit();
    }

    public static <T> T get(Context context, String key) {
        // The unchecked cast only holds when T is String or a supertype; otherwise the caller gets
        // a ClassCastException.
        return (T) getPrefs(context, key).getString(key, null);
    }

    public static <T> boolean put(Context context, String key, T value) {
        try {
            return getEditor(context, key).putString(key, String.valueOf(value)).commit();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get preferences, picked by the second "_" separated part of the key
     */
    private static SharedPreferences getPrefs(Context context, String key) {
        // Null prefs here reach remove, get and contains unguarded, so they need a non-null
        // context and non-empty key.
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String[] strKeys = key.split("_");
        int sizeOfStr = strKeys.length;
        String type = "";
        // Example: "sp_group_123" splits into three parts, giving "base_storage_group"; "token"
        // has one part, giving "base_storage_common".
        if (sizeOfStr > 1) {
            type = strKeys[1];
        }
        String spType = "base_storage_" + type;
        if (sizeOfStr <= 1) {
            spType = "base_storage_common";
        }
        return context.getSharedPreferences(spType, 0);
    }

    /**
     * Get editor
     */
    private static SharedPreferences.Editor getEditor(Context context, String key) {
        return getPrefs(context, key).edit();
    }

    /**
     * Whether contains the key or not
     */
    public static boolean contains(Context context, String key) {
        return getPrefs(context, key).contains(key);
    }
}
