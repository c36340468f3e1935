package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The load state for one ad unit: the loaded ad, its cache id, and whether a load is in flight and
 * since when.
 */
public class TreeJumpedRectangular_2 {
    private RewardedAd ad;
    private boolean loading = false;
    private long loadTime = 0L;
    private String adCacheId;

    // Sets the loading state and the time it started.
    public void AnonRebuildCurrently(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }


    // Whether an ad has been loaded into this slot.
    public boolean BloodCountryCervical() {
        return ad != null;
    }

    // Whether a load is in progress; a load older than 6 seconds counts as finished.
    public boolean PribeZo() {

        // For example, a load marked at t counts as loading until t + 6000 ms. After that it
        // counts as finished even if no callback has arrived, which lets a hung load be retried.
        if (System.currentTimeMillis() - loadTime > 6000) {
            return false;
        } else {
            return loading;
        }
    }

    public void JsDoubleAbsolute(RewardedAd ad) {
        this.ad = ad;
    }

    public void NodeSensorTransformed(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public void StopTestingIterations(@NonNull Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback rewardedAdLoadCallback) {
        // The result arrives only through the callback. This call only starts the load.
        RewardedAd.load(context, adUnitId, adRequest, rewardedAdLoadCallback);
    }

    public String TreeJumpedRectangular() {
        return adCacheId;
    }
}
