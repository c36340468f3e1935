package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry of one loader per ad unit id; the map is created lazily on the first
 * createLoader call and is not synchronized.
 */
public class AdCacheManager {

    public static Map<String, BloodCountryCervical_2> loaders;

    /**
     * Update loading status in cache
     *
     * @param unitId    ad unitId
     * @param isLoading is loading ad or not
     * @param timeStamp load start time
     */
    public static void updateLoadState(String unitId, boolean isLoading, long timeStamp) {
        BloodCountryCervical_2 loader = getLoader(unitId);
        // No loader is created here, so state updates for an unregistered unit id are dropped.
        if (loader == null) {
            return;
        }
        loader.AnonRebuildCurrently(isLoading, timeStamp);
        // Re-putting the same instance keeps the map unchanged; the mutation above already reached
        // the cached object.
        loaders.put(unitId, loader);
    }

    /**
     * Get ad loader from cache
     *
     * @param unitId ad unitId
     * @return ad loader
     */
    static BloodCountryCervical_2 getLoader(String unitId) {
        // Before any createLoader call the map is null, so every lookup reports no loader.
        if (loaders == null) {
            return null;
        }
        return loaders.get(unitId);
    }

    /**
     * Create loader that separate by unitId in hashMap
     *
     * @param context Context
     * @param unitId  ad unitId
     */
    public static BloodCountryCervical_2 createLoader(@NonNull Context context, String unitId) {
        if (loaders == null) {
            loaders = new HashMap<>();
        } else {
            // Any previous loader for this unit id is discarded, so callers holding it keep a
            // detached instance.
            loaders.remove(unitId);
        }

        BloodCountryCervical_2 loader = newLoader(context, unitId);
        loaders.put(unitId, loader);

        return loader;
    }

    /**
     * Removes the cached loader of unitId when its cacheId is unset or equals the given one
     *
     * @param unitId  ad loader unitId
     * @param cacheId ad loader ad cacheId
     */
    public static void removeIfMatch(String unitId, String cacheId) {
        if (loaders == null) {
            return;
        }
        if (!loaders.containsKey(unitId)) {
            return;
        }
        BloodCountryCervical_2 loader = loaders.get(unitId);
        // A loader whose id is still null is removed for any cacheId, including a null one.
        if (loader.TreeJumpedRectangular() == null || loader.TreeJumpedRectangular().equals(cacheId)) {
            loaders.remove(unitId);
        }
    }

    /**
     * @param unitId ad unitId
     * @return the cached loader's state, false when no loader is cached
     */
    public static boolean isAvailable(String unitId) {
        BloodCountryCervical_2 loader = getLoader(unitId);
        if (loader == null) {
            return false;
        }
        return loader.PribeZo();
    }

    /**
     * @param unitId ad unitId
     * @return the cached loader's state, false when no loader is cached
     */
    public static boolean isReady(String unitId) {
        BloodCountryCervical_2 loader = getLoader(unitId);
        if (loader == null) {
            return false;
        }
        return loader.BloodCountryCervical();
    }

    private static BloodCountryCervical_2 newLoader(@NonNull Context context, String unitId) {
        // Context and unitId are not used yet; every call returns a fresh instance.
        return new BloodCountryCervical_2();
    }
}
