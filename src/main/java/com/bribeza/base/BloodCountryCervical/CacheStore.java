package com.bribeza.base.BloodCountryCervical;

/**
 * 读取/写入数据的接口
 */

public interface CacheStore {

    /**
     * 写入缓存的方法。
     * 存储数据。写入逻辑支持 File 与 Sp 两种。
     */
    <T> boolean put(String key, T value, boolean encrypt);

    //读取缓存的方法。读取逻辑支持 File 与 Sp 两种。
    <T> T get(String key, Class classOfT);

    <T> T get(String key, T defaultValue, Class classOfT);

    /**
     * The "sp" or "file" start of the key picks which backing store is checked.
     */
    boolean contains(String key);

    /**
     * Returns false when the key starts with neither "sp" nor "file".
     */
    boolean delete(String key);

}
