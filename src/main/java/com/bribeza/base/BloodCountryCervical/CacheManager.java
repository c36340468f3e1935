/*
 * Static facade over a single CacheStore that init creates. While that store is missing, every
 * accessor returns false, null or the supplied default. The typed getters go through getValue and
 * swap a null result for the caller's default. encodeValue and decodeValue reach past the
 * interface into CacheStoreImpl. init must run before any read or write has an effect.
 */
package com.bribeza.base.BloodCountryCervical;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 持久化存储，基础模块的SharedPreferences不承担业务逻辑，统一用持久化存储管理<p>
 * 注意，不要持有传入泛型的对象，即不要出现static T的类型，该方法已设计成全部读出或写入，而非partial update的形式。
 */

public class CacheManager {
    private static CacheStore cacheStore;

    public static void init(Context context) {
        // Any Throwable is swallowed. If building the store fails, the field stays null and the
        // facade quietly serves defaults; if FileStore.init fails, the store already assigned
        // stays in place.
        try {
            CacheComponents components = new CacheComponents(context);
            cacheStore = new CacheStoreImpl(components);
            FileStore.init(context);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 判断是否包含这个Key, key有必须提前的规范，需要以 sp（SharedPreferences） 或 file（文件）开头，见 {@link YoloCacheConstants}.
     */
    public static boolean contains(String key) {
        if (cacheStore == null) {
            return false;
        }
        return cacheStore.contains(key);
    }

    /**
     * 增加对Key的规范，
     *
     * @param <T>     跟value的对象一致
     */
    public static <T> boolean put(String key, @NonNull T value, boolean encrypt) {
        if (cacheStore == null) {
            return false;
        }
        // Keys must start with "sp" or "file"; otherwise CacheStoreImpl throws
        // IllegalArgumentException, and it is not caught here.
        return cacheStore.put(key, value, encrypt);
    }

    /**
     * 不希望加密的数据
     *
     * @param <T>   跟value的对象一致
     */
    public static <T> boolean put(String key, @NonNull T value) {
        return put(key, value, false);
    }

    public static <T> T get(String key, @Nullable T defaultValue, Class classOfT) {
        if (cacheStore == null) {
            return defaultValue;
        }
        return cacheStore.get(key, defaultValue, classOfT);
    }

    /**
     * Returns null when the store is missing and also when the key is absent or cannot be read, so
     * callers cannot tell these cases apart.
     */
    private static <T> T getValue(String key, Class classOfT) {

        if (cacheStore == null) {
            return null;
        }

        return (T) cacheStore.get(key, classOfT);
    }

    public static String getString(String key, @NonNull String defaultValue) {

        String temp = getValue(key, String.class);

        // An empty string and the literal text "null" both count as missing, e.g. a stored ""
        // returns defaultValue.
        if (TextUtils.isEmpty(temp) || "null".equals(temp)) {
            return defaultValue;
        }

        return temp;
    }

    public static Float getFloat(String key, @NonNull float defaultValue) {
        Float temp = getValue(key, Float.class);
        if (temp == null) {
            return defaultValue;
        }
        return temp;
    }

    public static Double getDouble(String key, @NonNull double defaultValue) {
        Double temp = getValue(key, Double.class);
        if (temp == null) {
            return defaultValue;
        }
        return temp;
    }

    public static int getInt(String key, @NonNull int defaultValue) {
        Integer temp = getValue(key, Integer.class);
        if (temp == null) {
            return defaultValue;
        }
        // Unboxing happens only after the null check, so an absent key does not throw here.
        return temp;
    }

    public static long getLong(String key, @Nullable long defaultValue) {
        Long temp = getValue(key, Long.class);
        if (temp == null) {
            return defaultValue;
        }

        return temp;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Boolean temp = getValue(key, Boolean.class);
        if (temp == null) {
            return defaultValue;
        }
        return temp;
    }

    public static boolean remove(String key) {
        if (cacheStore == null) {
            return false;
        }
        return cacheStore.delete(key);
    }

    public static <T> String encodeValue(T value) {
        // These helpers work only with the CacheStoreImpl built by init; before init, or with any
        // other store, they return null.
        if (!(cacheStore instanceof CacheStoreImpl)) {
            return null;
        }
        CacheStoreImpl cacheStore = (CacheStoreImpl) CacheManager.cacheStore;
        return cacheStore.encodeValue(value);
    }

    public static <T> T decodeValue(String value, Class classOfT) {
        if (!(cacheStore instanceof CacheStoreImpl)) {
            return null;
        }
        CacheStoreImpl cacheStore = (CacheStoreImpl) CacheManager.cacheStore;
        return cacheStore.decodeValue(value, classOfT);
    }
}
