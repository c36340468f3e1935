/*
 * Holds one process-wide map from an ad unit key to a loaded ad object; getInstance creates the
 * shared instance lazily under a lock, put adds an entry and get reads it back, returning null
 * when nothing was stored.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdCache<T> {
    private static AdCache instance;

    public static synchronized AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    private Map<String, T> cache;


    public void put(String adUnitId, T adObject) {
        if (null == cache) {
            cache = new HashMap<>();
        }
        // The first object stored for a key wins, and a later put with the same key is ignored.
        if (cache.containsKey(adUnitId)) {
            return;
        }
        cache.put(adUnitId, adObject);

    }

    /**
     * The context argument is not used.
     */
    public T get(Context context, String keyword) {
        T mObj = null;
        if ((null != cache)) {
            if (cache.containsKey(keyword)) {
                mObj = cache.get(keyword);
            }
        }
        return mObj;
    }


}
