/*
 * Keeps one RewardAdHolder per ad unit id in a static map, created on the first recreate call. It
 * answers loading and ready queries even for units that were never created.
 */
package com.telsavio.telsavio.ad.platform.fb.reward;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

public class RewardAdCache {
    private static Map<String, RewardAdHolder> cache;

    /**
     * Returns null before the first recreate and for units that were never added.
     */
    private static RewardAdHolder get(String adUnitId) {
        if (cache == null) {
            return null;
        }
        return cache.get(adUnitId);
    }

    /**
     * Any existing holder for the unit is dropped and replaced by a new RewardedVideoAd wrapper
     * with loading false, so earlier load state is lost.
     */
    public static RewardAdHolder recreate(Context context,String adUnitId) {
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            cache.remove(adUnitId);
        }

        RewardAdHolder holder = createHolder(context,adUnitId);
        cache.put(adUnitId, holder);
        return holder;
    }

    /**
     * Unknown units report false from both this query and isLoaded.
     */
    public static boolean isLoading(String adUnitId) {
        RewardAdHolder holder = get(adUnitId);
        if (holder == null) {
            return false;
        }
        return holder.isLoading();
    }

    public static boolean isLoaded(String adUnitId) {
        RewardAdHolder holder = get(adUnitId);
        if (holder == null) {
            return false;
        }
        return holder.isReady();
    }

    private static RewardAdHolder createHolder(Context context,String adUnitId){
        RewardedVideoAd ad = new RewardedVideoAd(context,adUnitId);
        RewardAdHolder holder = new RewardAdHolder(ad,false);
        return holder;
    }
}
