/*
 * Wraps a loaded Facebook interstitial as a cache item: setAdObject stamps it with a fresh random
 * cache id and creation time, isAdAvailable adds Facebook's loaded and not-invalidated checks to
 * the base ones, and show maps Facebook's display, dismiss, error and click callbacks onto the
 * caller's listener, each with the cache id, platform type and unit id.
 */
package com.telsavio.telsavio.ad.platform.fb.interstitial;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.UUID;

/**
 * A loaded Facebook interstitial in a scene's cache; it reports to the show listener the way
 * FbRewardAdObject does, a click through the four-argument callback.
 */
public class FbInterstitialAdObject extends BaseAdItem<AdBaseListener, InterstitialAd> {

    @Override
    public void setAdObject(InterstitialAd item, String adUnitId, String platformType, int weight) {
        // A new random id on each call, so two ads from the same unit id can still be told apart
        // in the listener callbacks.
        this.mAdCacheId = UUID.randomUUID().toString();
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        // Wall-clock milliseconds at the moment the ad object is set, not when its load began.
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = item;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        // The Facebook checks run only when the base checks pass; an ad that Facebook has since
        // invalidated counts as unavailable even though it loaded.
        return super.isAdAvailable(context) && mItem.isAdLoaded() && !mItem.isAdInvalidated();
    }

    @Override
    public void show(Context context, String adScene, final AdBaseListener listener) {
        mItem.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                if (listener != null) {
                    listener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (listener != null) {
                    listener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed show ends the ad for the caller, as a dismissal does.
                if (listener != null) {
                    listener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                }
            }

            // Load and impression events are not passed on to the show listener.
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null) {
                    // The Facebook callback carries only the Ad, so 0 is passed as the fourth
                    // argument.
                    listener.onAdClicked(mAdCacheId, mPlatformType, mAdUnitId, 0);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        mItem.show();
    }
}
