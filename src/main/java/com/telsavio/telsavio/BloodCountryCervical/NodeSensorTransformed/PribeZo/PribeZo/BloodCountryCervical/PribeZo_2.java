/*
 * Loads AdMob rewarded ads for this platform's unit id. It keeps one load at a time per unit
 * through the slot map in StopTestingIterations_2. doLoad goes to LoadTask.load, which skips a
 * unit that already holds a loaded ad or whose load began less than 6 seconds ago. It then creates
 * a fresh slot, marks the slot loading and starts RewardedAd.load. On success the ad and a new
 * UUID cache id are stored in the slot, wrapped in a BloodCountryCervical_2 and handed to the
 * AdCallbackListener. On failure the loading flag is cleared and the error is forwarded.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.UUID;

public class PribeZo_2 extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {
    /**
     * Created once in the constructor and reused for every doLoad on this instance.
     */
    private LoadTask loadTask;

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    public PribeZo_2() {
        loadTask = new LoadTask();
    }

    @Override
    public void doLoad(@NonNull Context act, com.telsavio.telsavio.listener.AdCallbackListener adLoadListener, String scenes) {
        loadTask.load(act, scenes, getUnitId(), adLoadListener);
    }


    /**
     * Load ad
     */
    private class LoadTask {
        private void load(final Context context, final String scenes, final String adUnitId, @NonNull final com.telsavio.telsavio.listener.AdCallbackListener adLoadListener) {
            // An empty unit id returns without any callback to adLoadListener.
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            try {
                // The unit stays blocked while its slot holds an ad, until
                // BloodCountryCervical_2.onRemove drops the slot.
                if (StopTestingIterations_2.StopTestingIterations(adUnitId)) {
                    return;
                }

                // A loading flag only blocks for 6000 ms. A load started at t=0 blocks a doLoad at
                // t=4000, but a doLoad at t=7000 proceeds.
                if (StopTestingIterations_2.NodeSensorTransformed(adUnitId)) {
                    return;
                }
                // Any older slot for the unit is replaced. Callbacks of an earlier load keep
                // updating their own slot object, which is no longer in the map.
                final TreeJumpedRectangular_2 slot = StopTestingIterations_2.PribeZo(context, adUnitId);
                StopTestingIterations_2.AnonRebuildCurrently(adUnitId, true, System.currentTimeMillis());
                RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        String adCacheId = UUID.randomUUID().toString();
                        // This check uses the map's current slot. If another load already stored
                        // an ad for this unit, this result is neither stored nor delivered.
                        if (!StopTestingIterations_2.StopTestingIterations(adUnitId)) {
                            slot.JsDoubleAbsolute(rewardedAd);
                            slot.NodeSensorTransformed(adCacheId);
                            PribeZo_2.this.onAdLoaded(context, scenes, rewardedAd, adCacheId, adLoadListener);
                        }
                        // Loading is cleared whether or not the ad was kept.
                        slot.AnonRebuildCurrently(false, 0L);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing loading here lets the next doLoad proceed at once instead of
                        // waiting out the 6-second window.
                        slot.AnonRebuildCurrently(false, 0L);

                        if (adLoadListener != null) {
                            adLoadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage(),loadAdError.getDomain());
                        }
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context, scenes, getAdPlatformType(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage()+"_"+loadAdError.getDomain());
                        // Falls back to an empty response id when the error carries no response
                        // info.
                        String responseId = loadAdError.getResponseInfo() != null ? loadAdError.getResponseInfo().getResponseId() : "";

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 12, "rewarded", "telsavio", "admob", getUnitId(), "", responseId, "", "", scenes, loadAdError.getCode(), loadAdError.getMessage());
                    }
                };
                // RewardedAd.load returns before its callback runs, so the two calls below happen
                // right after the load starts.
                slot.StopTestingIterations(context, adUnitId, new AdRequest.Builder().build(), rewardedAdLoadCallback);
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 10, "rewarded", "telsavio", "admob", getUnitId(), "", "", "", "", scenes, -9999, "");
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context, scenes, getAdPlatformType(), getUnitId());
            } catch (Exception e) {
                // If an exception occurs after the slot was marked loading, that slot keeps
                // blocking loads until 6 seconds pass.
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void onAdLoaded(@NonNull Context act, String scenes, RewardedAd rewardedAd, String adCacheId, com.telsavio.telsavio.listener.AdCallbackListener adLoadListener) {
        if (rewardedAd == null) {
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(act, scenes, getAdPlatformType(), getUnitId(), adCacheId);
        BloodCountryCervical_2 adObject = new BloodCountryCervical_2();
        // setAdObject also stamps the creation time, which starts the expiry clock used by
        // isAdAvailable.
        adObject.setAdObject(rewardedAd, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setAdCacheId(adCacheId);
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(act, 11, "rewarded", "telsavio", "admob", getUnitId(), "", rewardedAd.getResponseInfo().getResponseId(), adObject.getAdCacheId(), String.valueOf(adObject.getCacheTime()), scenes, -9999, "");
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(act, adObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
