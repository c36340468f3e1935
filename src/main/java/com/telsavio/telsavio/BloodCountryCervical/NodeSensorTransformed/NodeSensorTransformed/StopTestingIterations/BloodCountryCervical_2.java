/*
 * Ad item for an IronSource interstitial. It is available only if it has a non-empty unit id and
 * the SDK reports an interstitial ready. Showing it passes the cache id, unit id and listener to
 * StopTestingIterations_2.showInterstitial, then calls TreeJumpedRectangular with the context.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

public class BloodCountryCervical_2 extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<com.telsavio.telsavio.listener.AdBaseListener, Object> {

    @Override
    public boolean isAdAvailable(Context context) {
        // Readiness is the SDK's global interstitial state, not a per-unit check. Any exception is
        // printed and reported as unavailable.
        try {
            if (TextUtils.isEmpty(mAdUnitId))
                return false;
            else {
                return IronSource.isInterstitialReady();
            }
        } catch(Exception e) {e.printStackTrace();}
        return false;
    }


    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        super.onRemove(context, isUseToShow);
    }

    @Override
    public void setAdObject(Object adObject, String id, String platformType, int weight) {
        // PribeZo_2.showAd passes a new Object here, so the item wraps no SDK ad object.
        mItem = adObject;
        this.mAdUnitId = id;
        this.mPlatformType = platformType;
        this.mWeight = weight;
    }

    @Override
    public void show(Context context, String adScenes, com.telsavio.telsavio.listener.AdBaseListener listener) {
        // A non-Activity context returns with no callback to the listener.
        if(!(context instanceof Activity))
            return;
        StopTestingIterations_2.showInterstitial((Activity)context, mAdCacheId, mAdUnitId, listener);
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.TreeJumpedRectangular_2.TreeJumpedRectangular(context);
    }
}
