/*
 * Loads AdMob interstitials for the unit id that a subclass supplies and passes each loaded ad to
 * the caller's listener, wrapped as a PribeZo_2. doLoad hands off to the inner AdLoader. AdLoader
 * skips the request when AdCacheManager reports the unit available or ready; otherwise it marks
 * the unit's holder as loading and starts the SDK load. On success the callback builds and reports
 * the ad object through handleLoadedAd; on failure it reports the error. Either way it then clears
 * the holder's loading flag.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.UUID;

public abstract class NodeSensorTransformed_2 extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {
    /**
     * Optional; notified only after the SDK load call returns without throwing.
     */
    private com.telsavio.telsavio.listener.PribeZo_2 requestListener;
    private AdLoader adLoader = new AdLoader();

    NodeSensorTransformed_2(){
    }

    @Override
    public void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener baseLoadListener, String adScenes) {
        adLoader.load(context, this.getUnitId(), adScenes, baseLoadListener);
    }

    @Override
    public void setRequestListener(com.telsavio.telsavio.listener.PribeZo_2 requestListener) {
        this.requestListener = requestListener;
    }

    private class AdLoader {
        private void load(@NonNull final Context context, final String adUnitId, String adScenes,
                          @NonNull final com.telsavio.telsavio.listener.AdCallbackListener baseLoadListener) {
            // A missing unit id or context ends the call silently, and no listener method fires.
            if (TextUtils.isEmpty(adUnitId) || context == null) {
                return;
            }
            // These early returns also notify no listener, so a skipped load produces no callback
            // at all.
            if(AdCacheManager.isAvailable(adUnitId)) {
                return;
            }
            if(AdCacheManager.isReady(adUnitId)) {
                return;
            }
            final BloodCountryCervical_2 cacheHolder = AdCacheManager.createLoader(context, adUnitId);
            // Recorded before the request starts; both callbacks and the catch below clear it
            // again with false and 0.
            AdCacheManager.updateLoadState(adUnitId, true, System.currentTimeMillis());

            InterstitialAdLoadCallback callBack = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // A fresh random UUID identifies this loaded ad; the same id is set on the ad
                    // object and stored on the holder.
                    String adCacheId = UUID.randomUUID().toString();
                    handleLoadedAd(context, interstitialAd, adScenes, adCacheId, baseLoadListener);
                    // The holder is updated only after the listener has run, so during onAdLoaded
                    // it does not yet hold this ad and its loading flag is still set.
                    cacheHolder.NodeSensorTransformed(adCacheId);
                    cacheHolder.JsDoubleAbsolute(interstitialAd);
                    cacheHolder.AnonRebuildCurrently(false, 0L);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // The failure goes to two reporters and to the listener with the SDK error
                    // code; the first reporter gets the message and domain joined by an
                    // underscore.
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context, adScenes, getAdPlatformType(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage()+"_"+loadAdError.getDomain());
                    ResponseInfo respInfo = loadAdError.getResponseInfo();
                    // Stays empty when the error carries no response info.
                    String respId = "";
                    if(respInfo != null){
                        respId = respInfo.getResponseId();
                    }
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 12, "interstitial", "telsavio", "admob", getUnitId(), "", respId, "", "", adScenes, loadAdError.getCode(), loadAdError.getMessage());
                    String loadDebug = "admob loaded failed ==" + getAdPlatformType()+" ;;"+adUnitId +
                            ";;" + "errorCode="+loadAdError.getCode()+";;errorInfo="+"="+loadAdError.getMessage()+";;domain="+"="+loadAdError.getDomain()+";;"+(respInfo != null ? respInfo.toString() : "");
                    if (baseLoadListener != null) {
                        baseLoadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage(), loadAdError.getDomain());
                    }
                    cacheHolder.AnonRebuildCurrently(false, 0L);
                }
            };
            // If starting the load throws, the error is logged and the loading state cleared. The request and start reports
            // below are skipped, and no callback fires.
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                cacheHolder.StopTestingIterations(context, getUnitId(), adRequest, callBack);
                if (requestListener != null) {
                    requestListener.TreeJumpedRectangular(context, getAdPlatformType(), getUnitId());
                }
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context, adScenes, getAdPlatformType(), getUnitId());
                // -9999 is passed as the error code here, the same value the success report uses.
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 10, "interstitial", "telsavio", "admob", getUnitId(), "", "", "", "", adScenes, -9999, "");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                AdCacheManager.updateLoadState(adUnitId, false, 0L);
            }
        }
    }


    /**
     * Wraps the ad in a PribeZo_2 carrying this platform's unit id, type, weight, cache type, show
     * delay and platform id, reports it, then passes it to the listener. setAdObject stamps the
     * create time that later availability checks measure against.
     */
    private void handleLoadedAd(@NonNull Context context, final InterstitialAd interstitialAd, String adScenes,
                                String adCacheId, com.telsavio.telsavio.listener.AdCallbackListener baseLoadListener) {
        if (interstitialAd == null) {
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context, adScenes, getAdPlatformType(), getUnitId(), adCacheId);
        PribeZo_2 adObject = new PribeZo_2();
        adObject.setAdObject(interstitialAd, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setAdCacheId(adCacheId);
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());
        // The success report includes the SDK response id plus the new object's cache id and cache
        // time.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "interstitial", "telsavio", "admob", getUnitId(), "", interstitialAd.getResponseInfo().getResponseId(), adObject.getAdCacheId(), String.valueOf(adObject.getCacheTime()), adScenes, -9999, "");
        if (baseLoadListener != null) {
            baseLoadListener.onAdLoaded(context, adObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
