/*
 * Wraps an IronSource rewarded video as an ad item. Its availability comes from the SDK's global
 * rewarded state rather than the stored object. show passes the display to PendingShowRequest,
 * which keeps the listener that IronSourceRewardedLoader's SDK callbacks notify later.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.telsavio.telsavio.listener.AdInteractionListener;

public class IronSourceRewardedAd extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<AdInteractionListener, Object> {

    @Override
    public boolean isAdAvailable(Context context) {
        try {
            // Without a unit id the SDK is not queried; with one, the answer is SDK-wide and the
            // same for every unit.
            if (TextUtils.isEmpty(mAdUnitId)) return false;
            if (IronSource.isRewardedVideoAvailable()) {
                return true;
            }
            // Without a video, a capped placement does not count as available either.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        super.onRemove(context, isUseToShow);
    }

    @Override
    public void setAdObject(Object ad, String adUnitId, String adPlatformType, int weight) {
        mItem = ad;
        mAdUnitId = adUnitId;
        mPlatformType = adPlatformType;
        mWeight = weight;
    }

    @Override
    public void show(Context context, String adScenes, AdInteractionListener listener) {
        // A non-Activity context returns silently, so the listener receives no callback at all.
        if (context instanceof Activity == false) return;
        // onAdStarted fires before the show request, so the listener sees a start even when the
        // SDK then shows nothing.
        listener.onAdStarted(mAdCacheId, getPlatformType(), mAdUnitId);
        PendingShowRequest.showRewardedVideo((Activity) context, mAdCacheId, mAdUnitId, listener);
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.TreeJumpedRectangular_2.TreeJumpedRectangular(context);
    }
}
