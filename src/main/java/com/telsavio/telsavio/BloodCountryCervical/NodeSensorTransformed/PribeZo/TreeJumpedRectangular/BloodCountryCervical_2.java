/*
 * Holds one ad unit's interstitial state: the loaded InterstitialAd, its cache id, and a loading
 * flag stamped with its start time. NodeSensorTransformed_2 gets this holder from AdCacheManager
 * and starts the SDK load through StopTestingIterations. When a load ends it clears the flag, and
 * on success it also stores the ad and its id here.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BloodCountryCervical_2 {
    private InterstitialAd interstitialAd;
    private String adCacheId;
    private boolean loading = false;
    private long loadTime = 0;

    public void AnonRebuildCurrently(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    public boolean BloodCountryCervical() {
        return interstitialAd != null;
    }

    /**
     * Example: a flag set at t=0 reads true at 6000 ms and false at 6001 ms. A loadTime of 0 gives
     * false, since the difference is then the current epoch time.
     */
    public boolean PribeZo() {
        // a loading flag older than 6 seconds is treated as stale
        long diff = System.currentTimeMillis() - loadTime;
        if (diff > 6000) {
            return false;
        }
        return loading;
    }

    public void JsDoubleAbsolute(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void NodeSensorTransformed(String adCacheId) {
        this.adCacheId = adCacheId;
    }

    public void StopTestingIterations(@NonNull Context context,
                     @NonNull String adUnitId,
                     @NonNull AdRequest adRequest,
                     InterstitialAdLoadCallback callback) {
        InterstitialAd.load(context, adUnitId, adRequest, callback);
    }

    public String TreeJumpedRectangular() {
        return adCacheId;
    }
}
