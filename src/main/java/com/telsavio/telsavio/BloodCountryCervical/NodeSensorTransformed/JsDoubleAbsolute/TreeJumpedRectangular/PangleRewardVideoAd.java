/*
 * Holds one loaded TTRewardVideoAd along with its unit id, platform type, weight and creation
 * time, and plays it. setAdObject has to be called first, because it sets mItem and stamps
 * mCreateTime, which isAdAvailable compares against AdCloudStore.getCacheDuration(). show needs an
 * Activity context: it attaches a RewardAdInteractionListener to the SDK ad and then starts
 * playback. The SDK callbacks forward shown, started, rewarded and closed events to the
 * AdInteractionListener and call PribeZo_2 and BloodCountryCervical_2 helpers with the cache id
 * and scene. onRemove extends the base removal with a call keyed by unit id and cache id.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.listener.AdInteractionListener;

public class PangleRewardVideoAd extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<AdInteractionListener, TTRewardVideoAd> {


    @Override
    public void setAdObject(TTRewardVideoAd object, String mediationAdunitId, String placementIdNumber, int adPosWeight) {
        mAdUnitId = mediationAdunitId;
        mPlatformType = placementIdNumber;
        mWeight = adPosWeight;
        // Availability is measured from this call, not from any timestamp supplied by the SDK.
        mCreateTime = System.currentTimeMillis();
        mItem = object;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        // Without an ad object the item is never available, whatever its age.
        if (mItem == null) {
            return false;
        }
        // Example: with mCreateTime 1,000 and a cache duration of 60,000 ms, the ad is available
        // up to currentTime 61,000 and expired from 61,001.
        long currentTime = System.currentTimeMillis();
        // The ad counts as expired once more time has passed than
        // AdCloudStore.PribeZo() allows, counted from setAdObject; exactly at
        // the limit it still counts as available.
        return currentTime - mCreateTime <= AdCloudStore.getCacheDuration();
    }

    @Override
    public void onRemove(Context context, boolean isImpression) {
        // The base-class behaviour runs first, and only then is
        // StopTestingIterations_2.JsDoubleAbsolute called with the unit id and mAdCacheId.
        super.onRemove(context, isImpression);

        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.BloodCountryCervical.StopTestingIterations_2.JsDoubleAbsolute(getAdUnitId(),
                mAdCacheId);
    }

    @Override
    public void show(final Context context, final String showSceneId, final AdInteractionListener listener) {
        showRewardVideo(context, showSceneId, listener);
    }

    private void showRewardVideo(final Context context, final String showSceneId, final AdInteractionListener listener) {
        // With a non-Activity context, show does nothing at all: no listener callback and no
        // change to the SDK ad, since showRewardVideoAd takes an Activity.
        if (!(context instanceof Activity)) {
            return;
        }

        try {
            // With no ad object nothing is shown and no callback is sent.
            if (mItem != null) {
                // The interaction listener is attached before playback starts so that its
                // callbacks apply to this showing, and it keeps context, showSceneId and listener
                // for the whole playback.
                mItem.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // When the ad shows, the listener gets onAdShown and then onAdStarted,
                        // each after a BloodCountryCervical_2 call; an unset cache id is passed to
                        // those calls as an empty string.
                        PribeZo_2.ButEffortComplexity(context, mAdCacheId, showSceneId, mPlatformType, mAdUnitId, getCacheTime());
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 31,
                                "rewarded", "telsavio", "pangle", getAdUnitId(), "",
                                "", getAdCacheId() == null ? "" : getAdCacheId(), String.valueOf(getCacheTime()), showSceneId,
                                -9999, "");
                        if (listener != null) {
                            listener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 60, "rewarded",
                                "telsavio", "pangle", getAdUnitId(), "", "",
                                getAdCacheId() == null ? "" : getAdCacheId(), String.valueOf(getCacheTime()), showSceneId,
                                0, "");
                        if (listener != null) {
                            listener.onAdStarted(mAdCacheId, mPlatformType, mAdUnitId);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // A close sends onAdClosed first and only then calls the helpers;
                        // PribeZo_2.JsDoubleAbsolute receives 0L where the show and complete
                        // callbacks pass getCacheTime().
                        if (listener != null) {
                            listener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        PribeZo_2.JsDoubleAbsolute(context, mAdCacheId, showSceneId, mPlatformType, mAdUnitId, 0L);
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 51, "rewarded",
                                "telsavio", "pangle", getAdUnitId(), "", "",
                                getAdCacheId() == null ? "" : getAdCacheId(), String.valueOf(getCacheTime()), showSceneId,
                                -9999, "");
                    }

                    @Override
                    public void onVideoComplete() {
                        // The reward is granted here when the video completes: onAdRewarded is
                        // sent from this callback, while onRewardVerify is left empty.
                        PribeZo_2.WiOlympusLaunched(context, mAdCacheId, showSceneId, mPlatformType, mAdUnitId, getCacheTime());
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 33, "rewarded",
                                "telsavio", "pangle", getAdUnitId(), "", "",
                                getAdCacheId() == null ? "" : getAdCacheId(), String.valueOf(getCacheTime()), showSceneId,
                                -9999, "");
                        if (listener != null) {
                            listener.onAdRewarded(mAdCacheId, mPlatformType, mAdUnitId);
                        }
                    }

                    @Override
                    public void onVideoError() {
                        // A video error reaches the listener as onAdClosed, the same callback a
                        // normal close uses; no separate error callback is sent.
                        if (listener != null) {
                            listener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 32, "rewarded",
                                "telsavio", "pangle", getAdUnitId(), "", "",
                                getAdCacheId() == null ? "" : getAdCacheId(), String.valueOf(getCacheTime()), showSceneId,
                                0, "");

                        PribeZo_2.BytesMotionEvaluation(context, mAdCacheId, showSceneId, mPlatformType, mAdUnitId, 0L, 0, "");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });

                // The cast relies on the instanceof check at the top of showRewardVideo.
                mItem.showRewardVideoAd((Activity) context);
            }
        } catch (Exception e) {
            // Exceptions and other Throwables from attaching the listener or starting playback are
            // only printed, and the caller's listener gets no callback for them.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
