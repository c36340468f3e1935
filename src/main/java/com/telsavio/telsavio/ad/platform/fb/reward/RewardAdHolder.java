/*
 * Wraps one RewardedVideoAd with a loading flag and the time the last load started.
 */
package com.telsavio.telsavio.ad.platform.fb.reward;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class RewardAdHolder {

    public static final int LOADING_TIMEOUT_MS = 15 * 1000;

    private RewardedVideoAd ad;
    private boolean loading = false;
    private long loadStartTime = 0;

    public RewardAdHolder(RewardedVideoAd ad, boolean loading) {
        this.ad = ad;
        this.loading = loading;
    }

    /**
     * The flag counts only within 15 s of the last load start. A query 20000 ms after a load
     * returns false even though nothing here clears the flag. Before any load, the start time is
     * 0, so this also returns false.
     */
    public boolean isLoading() {
        long diff = System.currentTimeMillis() - loadStartTime;
        if (diff > LOADING_TIMEOUT_MS) {
            return false;
        }
        return this.loading;
    }

    /**
     * The flag and start time are set before the SDK call.
     */
    public void load(RewardedVideoAdListener adListener) {
        if (ad == null) {
            return;
        }
        loading = true;
        loadStartTime = System.currentTimeMillis();
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Ready means a non-null ad that the SDK reports as loaded and not invalidated.
     */
    public boolean isReady() {
        if (ad == null) {
            return false;
        }
        if (!ad.isAdLoaded()) {
            return false;
        }
        if (ad.isAdInvalidated()) {
            return false;
        }
        return true;
    }
}
