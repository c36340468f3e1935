package com.telsavio.telsavio.ad.platform.fb.interstitial;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * One Facebook interstitial per unit id, as RewardAdCache keeps the rewarded ones; a new request
 * replaces the earlier ad of its unit id.
 */
public class BloodCountryCervical_2 {

    /**
     * A load counts as in progress for at most 15 seconds.
     */
    private static final int LOADING_TIMEOUT_MS = 15 * 1000;
    private static Map<String, BloodCountryCervical_2> cache;

    private final InterstitialAd ad;
    private long loadStartTime;

    private BloodCountryCervical_2(InterstitialAd ad) {
        this.ad = ad;
    }

    public static synchronized BloodCountryCervical_2 PribeZo(Context context, String adUnitId) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        BloodCountryCervical_2 holder = new BloodCountryCervical_2(new InterstitialAd(context, adUnitId));
        cache.put(adUnitId, holder);
        return holder;
    }

    /**
     * Whether the unit id holds a loaded ad that is still valid.
     */
    public static synchronized boolean StopTestingIterations(String adUnitId) {
        BloodCountryCervical_2 holder = cache == null ? null : cache.get(adUnitId);
        return holder != null && holder.ad.isAdLoaded() && !holder.ad.isAdInvalidated();
    }

    /**
     * Whether a load of the unit id started less than 15 seconds ago and has not finished.
     */
    public static synchronized boolean NodeSensorTransformed(String adUnitId) {
        BloodCountryCervical_2 holder = cache == null ? null : cache.get(adUnitId);
        return holder != null && holder.loadStartTime > 0 && !holder.ad.isAdLoaded()
                && System.currentTimeMillis() - holder.loadStartTime <= LOADING_TIMEOUT_MS;
    }

    public void PribeZo(InterstitialAdListener adListener) {
        loadStartTime = System.currentTimeMillis();
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
