/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), the native memory-mapped key-value store. Its
 * native library cannot run on this host, so this class keeps the values in SharedPreferences (one
 * file per store id) and holds only the members the app calls (MMKVStore).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    /** Mode flag for a store shared by the app's processes. */
    public static final int MULTI_PROCESS_MODE = 2;

    /**
     * Loads the native library under the given name; the app passes one that goes through
     * ReLinker.
     */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Must run before the first mmkvWithID in a process. There is no native library behind this
     * stand-in, so the loader is not called. Returns the directory the stores live in.
     */
    @Deprecated
    public static String initialize(Context context, LibLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Opens the store with this id; like the library, it throws while initialize has not run.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    // Writes are committed at once, as MMKV's are written through to its file.

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
