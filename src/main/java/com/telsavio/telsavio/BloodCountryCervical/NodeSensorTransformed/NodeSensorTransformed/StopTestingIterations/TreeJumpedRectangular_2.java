/*
 * Keeps a process-wide registry of preload entries, one per scene string, in a static map.
 * BloodCountryCervical registers or reuses a scene's entry, marks it as loading with the current
 * time and attaches a listener. PribeZo and StopTestingIterations read an entry's loaded flag and
 * unexpired-loading check. JsDoubleAbsolute hands one show request to every registered listener
 * and empties the map. NodeSensorTransformed clears the flags on all entries but keeps them
 * registered.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * description: 广告提前加载处理类
 */
public class TreeJumpedRectangular_2 {
    /**
     * Scene string to entry; stays null until the first BloodCountryCervical call, so every reader
     * checks for null first.
     */
    public static HashMap<String, NodeSensorTransformed_2> TreeJumpedRectangular;

    /**
     * 加载广告接口
     *
     * @param adScenesType 广告场景 adunitId
     */
    public static void BloodCountryCervical(String adScenesType, com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 listener) {
        // Lazy creation here is the only place the map is built.
        if (TreeJumpedRectangular == null) {
            TreeJumpedRectangular = new HashMap<>();
        }
        // An existing entry is reused, so a second call for the same scene replaces its listener
        // and restarts its loading clock.
        NodeSensorTransformed_2 adPage = getCache(adScenesType);
        if (adPage == null) {
            adPage = new NodeSensorTransformed_2();
            TreeJumpedRectangular.put(adScenesType, adPage);
        }
        // The timestamp recorded here is what isLoadingNotExpired later measures against.
        adPage.setLoading(true, System.currentTimeMillis());
        adPage.setLoaded(false);
        adPage.setAdListener(listener);
    }

    /**
     * 判断缓存广告是否已经加载完成
     *
     * @param adScenesType 广告场景 adunitId
     */
    public static boolean PribeZo(String adScenesType) {
        NodeSensorTransformed_2 adPage = getCache(adScenesType);
        if (adPage == null) {
            return false;
        }
        return adPage.isLoaded();
    }

    /**
     * 展示缓存广告接口
     */
    public static void JsDoubleAbsolute(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adInterface, String adScenesType,
                               com.telsavio.telsavio.listener.AdCallbackListener adLoader, String adCacheId) {
        // With no registered entries, no listener is called.
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return;
        }
        // Every entry is handled, whatever scene is passed, and the explicit iterator lets entries
        // be removed while iterating without a ConcurrentModificationException.
        for (Iterator<Map.Entry<String, NodeSensorTransformed_2>> iterator = TreeJumpedRectangular.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, NodeSensorTransformed_2> adCacheEntry = iterator.next();
            NodeSensorTransformed_2 adCache = adCacheEntry.getValue();
            com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 adListener = adCache.getAdListener();
            if (adListener != null) {
                // All five arguments go unchanged to every listener, so one show request reaches
                // each pending scene.
                adListener.TreeJumpedRectangular(context, adInterface, adScenesType, adLoader, adCacheId);
            }
            adCache.setLoading(false, 0L);
            adCache.setLoaded(true);
            // Once removed, PribeZo and StopTestingIterations return false for that scene until it
            // is registered again.
            iterator.remove();
        }
    }

    /**
     * 中断重置所有缓存广告的请求状态
     */
    public static void NodeSensorTransformed() {
        if (TreeJumpedRectangular == null || TreeJumpedRectangular.size() == 0) {
            return;
        }
        // Entries stay in the map, so later BloodCountryCervical calls reuse them.
        for (Map.Entry<String, NodeSensorTransformed_2> adCacheEntry : TreeJumpedRectangular.entrySet()) {
            NodeSensorTransformed_2 adCache = adCacheEntry.getValue();
            adCache.setLoading(false, 0L);
            adCache.setLoaded(false);
        }
    }

    /**
     * 缓存广告是否正在拉取
     *
     * @param adScenesType 广告场景 adunitId
     */
    public static boolean StopTestingIterations(String adScenesType) {
        NodeSensorTransformed_2 adManager = getCache(adScenesType);
        if (adManager == null) {
            return false;
        }
        // A missing scene counts as not loading.
        return adManager.isLoadingNotExpired();
    }

    private static NodeSensorTransformed_2 getCache(String adScenesType) {
        // A null scene key works, because HashMap accepts null keys.
        if (TreeJumpedRectangular != null && TreeJumpedRectangular.containsKey(adScenesType)) {
            return TreeJumpedRectangular.get(adScenesType);
        }
        return null;
    }
}
