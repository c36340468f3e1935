package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.TreeJumpedRectangular;

import java.util.HashMap;
import java.util.Map;

/**
 * description rewarded广告缓存
 */
public class RewardedInterstitialCache {

    /**
     * The map is created lazily and is not synchronized, so all access is expected on one thread,
     * such as the main thread where ad callbacks arrive.
     */
    private static Map<String,RewardedInterstitialState> states;

    /**
     * 设置广告加载状态
     * @param adUnitId      adUnitId
     * @param isLoading     当前是否是加载状态
     * @param loadTime      加载开始时间
     */
    public static void setLoading(String adUnitId, boolean isLoading, long loadTime){
        // Does nothing when no state was created for the unit, so create must run before
        // setLoading.
        RewardedInterstitialState state = get(adUnitId);
        if(state == null){
            return;
        }
        state.setLoading(isLoading, loadTime);
        states.put(adUnitId, state);
    }

    /**
     * 获取指定的广告的缓存状态
     * @param adUnitId  adUnitId
     * @return          返回加载状态对象，没有加载时，返回null; 有加载，但是没有加载，返回状态对象; 加载完成有对象缓存，则返回对象
     */
    public static RewardedInterstitialState get(String adUnitId){
        if(states == null){
            return null;
        }
        return states.get(adUnitId);
    }

    /**
     * 创建空的rewarded缓存状态对象
     * @param adUnitId  adUnitId
     * @return          缓存状态对象
     */
    public static RewardedInterstitialState create(String adUnitId){
        // Any previous state for the unit is replaced, which drops a cached ad that was never
        // shown.
        if(states == null){
            states = new HashMap<>();
        }else{
            states.remove(adUnitId);
        }

        RewardedInterstitialState state = newState();
        states.put(adUnitId, state);
        return state;
    }

    /**
     * 释放rewarded请求, 这里会根据是否设置了缓存id来进行判断是否需要删除
     * @param adUnitId      adUnitId
     * @param adCacheId     广告缓存id (只有新的缓存id匹配时候才能够删除)
     */
    public static void release(String adUnitId, String adCacheId){
        if(states == null){
            return;
        }

        if(!states.containsKey(adUnitId)){
            return;
        }

        RewardedInterstitialState state = states.get(adUnitId);
        // A state without a cache id, still loading or failed, is removed by any release call. One
        // with an id is removed only when the ids match.
        if(state.getAdCacheId() == null || state.getAdCacheId().equals(adCacheId)){
            states.remove(adUnitId);
        }
    }

    /**
     * rewarded是否是加载中状态(当前adUnitId是否有在加载中的状态, 超过6秒没有加载完成视为未在加载)
     * @param adUnitId  adUnitId
     * @return          true表示当前正在加载中, false没有在加载
     */
    public static boolean isLoading(String adUnitId){
        RewardedInterstitialState state = get(adUnitId);
        if(state == null){
            return false;
        }

        // A stale load older than 6 seconds counts as not loading, which allows a new request even
        // if the first is still pending.
        return state.isLoading();
    }

    /**
     * rewarded是否是加载完成状态(当前adUnitId存在缓存)
     * @param adUnitId  adUnitId
     * @return          true表示已有缓存的广告对象, false没有缓存
     */
    public static boolean isLoaded(String adUnitId){
        RewardedInterstitialState state = get(adUnitId);
        if(state == null){
            return false;
        }

        return state.hasAd();
    }

    /**
     * 创建新的状态对象
     * @return  新的状态对象
     */
    private static RewardedInterstitialState newState(){
        return new RewardedInterstitialState();
    }
}
