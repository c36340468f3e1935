/*
 * Wraps one loaded AdMob rewarded ad as a cacheable ad item. It stays usable only for the cache
 * duration after setAdObject. The show path attaches full-screen, reward and paid-event callbacks
 * before showing, and each callback forwards events to the AdInteractionListener and the reporting
 * calls. onRemove releases the loader's per-unit slot in StopTestingIterations_2 so that PribeZo_2
 * can load a new ad for that unit.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.listener.AdInteractionListener;

/**
 * One instance holds one RewardedAd. PribeZo_2.onAdLoaded creates it, and that method also sets
 * the cache id, cache type, delay and platform id after setAdObject.
 */
public class BloodCountryCervical_2 extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<AdInteractionListener, RewardedAd> {
    @Override
    public void setAdObject(RewardedAd ad, String adUnitId, String platform, int weight) {
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platform;
        this.mWeight = weight;
        // Stamps the creation time that isAdAvailable measures expiry against, so setAdObject must
        // run before any availability check.
        mCreateTime = System.currentTimeMillis();
        mItem = ad;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        if (mItem == null) {
            return false;
        }

        // The comparison is strict, so an ad whose age exactly equals the cache duration still
        // counts as available. For example, with a duration of 3600000 ms, an age of 3600000
        // passes and an age of 3600001 fails.
        if (System.currentTimeMillis() - mCreateTime > AdCloudStore.getCacheDuration()) {
            return false;
        }

        return true;
    }

    @Override
    public void onRemove(Context context, boolean isShow) {
        super.onRemove(context, isShow);
        // Drops the loader's slot for this unit only when the slot's cache id is null or equals
        // this ad's mAdCacheId. A slot already holding a different, newer ad survives, and its
        // unit stays blocked from reloading.
        StopTestingIterations_2.JsDoubleAbsolute(getAdUnitId(), mAdCacheId);
    }

    @Override
    public void show(Context act, String scenes, AdInteractionListener adListener) {
        showRewardedAd(act, scenes, adListener);
    }

    /**
     * Show reward ad
     */
    private void showRewardedAd(final Context act, String scenes, final AdInteractionListener adListener) {
        // RewardedAd.show needs an Activity, so any other Context returns here with no callback to
        // adListener.
        if (!(act instanceof Activity)) {
            return;
        }
        try {
            if (mItem != null) {
                // The callback has to be set before show at the end of this block, or the events
                // of this showing would not reach it.
                mItem.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (adListener != null) {
                            // A dismissal reaches the listener as onAdClosed before the reporting
                            // calls run.
                            adListener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.JsDoubleAbsolute(act, mAdCacheId, scenes, mPlatformType, mAdUnitId, 0L);
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 51, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, -9999, "");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (adListener != null) {
                            // A failed show also reaches the listener as onAdClosed, so callers
                            // see the same close event as for a normal dismissal. The error code
                            // and message go only to the reporting calls.
                            adListener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.BytesMotionEvaluation(act, mAdCacheId, scenes, mPlatformType, mAdUnitId, getCacheTime(), adError.getCode(), adError.getMessage());
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 32, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, adError.getCode(), adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ButEffortComplexity(act, mAdCacheId, scenes, mPlatformType, mAdUnitId, getCacheTime());

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 31, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, -9999, "");

                        // The listener gets onAdShown and then onAdStarted, both after the first
                        // two reporting calls.
                        if (adListener != null) {
                            adListener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        if (adListener != null) {
                            adListener.onAdStarted(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PinchObservePlayback(act, mAdCacheId, scenes, mPlatformType, mAdUnitId);
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 60, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, -9999, "");
                    }
                });

                // This listener is passed to show below rather than set on the ad. It reports
                // first and then calls onAdRewarded.
                OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WiOlympusLaunched(act, mAdCacheId, scenes, mPlatformType, mAdUnitId, getCacheTime());

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 61, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, -9999, "");
                        if (adListener != null) {
                            adListener.onAdRewarded(mAdCacheId, mPlatformType, mAdUnitId);
                        }
                    }
                };
                mItem.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // The callback passes the paid value in micros, the currency code, the
                        // precision type and the response info, which it reads from mItem when the
                        // event fires.
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportAdImpression(act, mAdCacheId, scenes, mPlatformType, mAdUnitId, adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), mItem.getResponseInfo());
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(act, 33, "rewarded", "telsavio", "admob", BloodCountryCervical_2.this.getAdUnitId(), "", "", BloodCountryCervical_2.this.getAdCacheId(), String.valueOf(BloodCountryCervical_2.this.getCacheTime()), scenes, -9999, "");
                    }
                });
                mItem.show((Activity) act, onUserEarnedRewardListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
