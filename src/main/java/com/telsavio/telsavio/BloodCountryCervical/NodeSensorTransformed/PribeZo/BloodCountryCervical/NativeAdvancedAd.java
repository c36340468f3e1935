/*
 * Native ad variant that reuses NativeAdBase's loader but fixes the AdChoices placement argument
 * to 2 and wraps each result in JsDoubleAbsolute_2 instead of TreeJumpedRectangular_2.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * 原生广告
 */
public class NativeAdvancedAd extends NativeAdBase {

    @Override
    public void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener, String adScense) {
        // The fixed value 2 replaces the AdCloudStore.displayChoices value used by the base class.
        nativeAdLoader.load(context,getUnitId(),adScense,iAdLoadListener,2);
    }

    @Override
    public String getUnitId() {
        // Returns the value given to setUnitId; until it is set the id is null, and the loader
        // then returns without making a request.
        return unitId;
    }

    /**
     * Unlike the base version, this tells the listener before sending the load report, tags the
     * report native_advanced, and makes no PairLinkingKilobytes call.
     */
    @Override
    protected void handleLoadedAd(@NonNull Context context,  String adScense, NativeAd item, com.telsavio.telsavio.listener.AdCallbackListener iAdLoadListener) {
        if (item == null) {
            return;
        }
        JsDoubleAbsolute_2 adObject;
        adObject = new JsDoubleAbsolute_2();
        adObject.setAdObject(item, getUnitId(), getAdPlatformType(),getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());

        if (iAdLoadListener != null) {
            iAdLoadListener.onAdLoaded(context,adObject, getAdPlatformType(), getAdPlatformWeight());
        }

        String responseId = "";
        if (item.getResponseInfo()!=null){
            responseId = item.getResponseInfo().getResponseId();
        }
        String cacheId = adObject.getAdCacheId();
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,11,"native_advanced","telsavio","admob",getUnitId(),"",responseId,cacheId
        ,String.valueOf(adObject.getCacheTime()),adScense,-9999,"");
    }

    @Override
    public String getAdPlatformType() {
        // Returns the string given to setAdPlatformType, or null if it was never set.
        return adPlatformType;
    }
}
