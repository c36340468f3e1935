/*
 * Wraps one loaded Facebook RewardedVideoAd as a BaseAdItem that can be checked for availability
 * and shown. show attaches a RewardedVideoAdListener and then calls show on the SDK ad. Each SDK
 * callback forwards to the caller's AdInteractionListener where it has a matching method and
 * reports a numbered event through BloodCountryCervical_2.TreeJumpedRectangular. The callbacks
 * share the isRewarded flag: an impression clears it, completion sets it, and close reads it to
 * decide whether to send the extra event that goes out only when no reward was given.
 */
package com.telsavio.telsavio.ad.platform.fb.reward;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2;
import com.telsavio.telsavio.listener.AdInteractionListener;

import java.io.Serializable;
import java.util.UUID;

public class FbRewardAdObject extends BaseAdItem<AdInteractionListener, RewardedVideoAd> implements Serializable {
    // 奖励视频广告是否已正常发放过奖励
    private boolean isRewarded = false;

    /**
     * Each call assigns a new random cache id and resets the creation time to now, so wrapping an
     * ad again makes it look like a new item.
     */
    @Override
    public void setAdObject(RewardedVideoAd item,String adUnitId, String platformType, int weight) {
        this.mAdCacheId = UUID.randomUUID().toString();
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        this.mCreateTime = System.currentTimeMillis();
        this.mItem = item;
    }

    @Override
    public void show(Context context,String adScene,AdInteractionListener adStateListener) {
        showAd(context, adScene,adStateListener);
    }

    /**
     * The base checks run first, so their rules take priority; after that the SDK must report the
     * ad as loaded and not invalidated.
     */
    @Override
    public boolean isAdAvailable(Context context) {
        if (!super.isAdAvailable(context)) {
            return false;
        }

        if (!mItem.isAdLoaded()) {
            return false;
        }

        if (mItem.isAdInvalidated()) {
            return false;
        }

        return true;
    }

    private void showAd(Context context,String adScene, final AdInteractionListener adStateListener) {
        try {
            // Prevent the application from crashing when showing the FB ad
            mItem.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    String s="fb loaded successful =="+ mPlatformType+" ;;"+mAdUnitId;
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // The flag is cleared on each impression, so a value left over from an earlier
                    // showing cannot suppress event 62 when this showing closes.
                    isRewarded = false;
                    if (adStateListener != null) {
                        adStateListener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                    }
                    // The reports pass the static StopTestingIterations_2.pendingAdCacheId, while
                    // the listener calls pass this object's mAdCacheId.
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            31, "rewarded", "telsavio", "facebook",
                            getAdUnitId(), "", "",
                            StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,-9999,"");
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            60, "rewarded", "telsavio", "facebook",
                            getAdUnitId(), "", "",
                            StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,-9999,"");
                }

                @Override
                public void onRewardedVideoClosed() {
                    if (adStateListener != null) {
                        adStateListener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                    }

                    // In a full view, completion runs before close, so a watched video sends only
                    // 51 here. Closing early leaves the flag false, which sends 62 and then 51.
                    if(!isRewarded) {
                        BloodCountryCervical_2.TreeJumpedRectangular(context,
                                62, "rewarded", "telsavio", "facebook",
                                getAdUnitId(), "", "",
                                StopTestingIterations_2.pendingAdCacheId,
                                String.valueOf(getCacheTime()),adScene,-9999,"");
                    }
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            51, "rewarded", "telsavio", "facebook",
                            getAdUnitId(), "", "",
                            StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,-9999,"");
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // mAdCacheId and the cache time go to PribeZo_2.WiOlympusLaunched before the
                    // flag is set and the listener is told.
                    PribeZo_2.WiOlympusLaunched(context,
                            mAdCacheId, adScene, mPlatformType, mAdUnitId, getCacheTime());
                    isRewarded = true;
                    if (adStateListener != null) {
                        adStateListener.onAdRewarded(mAdCacheId, mPlatformType, mAdUnitId);
                    }
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            61, "rewarded", "telsavio", "facebook",
                            getAdUnitId(), "", "",
                            StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,-9999,"");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Errors during showing go only to the reporter, with the SDK error code and
                    // message; the caller's listener is not notified.
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            32, "rewarded","telsavio","facebook",
                            getAdUnitId(), "", "", StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,adError.getErrorCode(),adError.getErrorMessage());

                }

                @Override
                public void onAdClicked(Ad ad) {
                    if (adStateListener != null) {
                        // This callback always passes 0 as the last argument.
                        adStateListener.onAdClicked(mAdCacheId, mPlatformType, mAdUnitId, 0);
                    }
                    BloodCountryCervical_2.TreeJumpedRectangular(context,
                            41, "rewarded", "telsavio", "facebook",
                            getAdUnitId(), "", "",
                            StopTestingIterations_2.pendingAdCacheId,
                            String.valueOf(getCacheTime()),adScene,-9999,"");
                }
            });
            mItem.show();
        } catch (Throwable throwable) {
            // Any Throwable from attaching the listener or showing the ad is printed and
            // swallowed, so the caller gets no failure callback.
            throwable.printStackTrace();
        }
    }

}
