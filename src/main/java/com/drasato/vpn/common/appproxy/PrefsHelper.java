/*
 * Thin wrapper over one private SharedPreferences file. put stores typed KeyValue pairs, and the
 * getters read them back with fixed defaults: false, -1, -1L or null.
 */
package com.drasato.vpn.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    SharedPreferences prefs;

    public PrefsHelper(Context context, String file) {
        prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Each pair is committed on its own, synchronously, so earlier pairs stay saved even if a
     * later one is skipped. Values that are not a String, Integer, Long or Boolean are silently
     * ignored.
     */
    public void put(KeyValue... params) {
        SharedPreferences.Editor editor = prefs.edit();

        for (KeyValue param : params) {
            if (param.value instanceof String) {
                editor.putString(param.key, param.value.toString()).commit();
            }
            if (param.value instanceof Integer) {
                editor.putInt(param.key, Integer.parseInt(param.value.toString())).commit();
            }
            if (param.value instanceof Long) {
                editor.putLong(param.key, Long.parseLong(param.value.toString())).commit();
            }
            if (param.value instanceof Boolean) {
                editor.putBoolean(param.key, Boolean.parseBoolean(param.value.toString())).commit();
            }
        }

    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key) {
        // A missing key and a stored -1 both read as -1, so callers cannot tell the two apart. The
        // same holds for getLong.
        return prefs.getInt(key, -1);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getStringOrNull(String key) {
        return prefs.getString(key, null);
    }

    public long getLong(String key) {
        return prefs.getLong(key, -1L);
    }

    public void clear() {
        prefs.edit().clear().commit();
    }

    public static class KeyValue {
        String key;
        Object value;

        public KeyValue(String key, Object object) {
            this.key = key;
            this.value = object;
        }
    }
}
