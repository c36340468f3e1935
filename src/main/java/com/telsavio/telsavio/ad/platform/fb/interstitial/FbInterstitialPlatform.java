package com.telsavio.telsavio.ad.platform.fb.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.TreeJumpedRectangular_2;
import com.telsavio.telsavio.PribeZo.AnonRebuildCurrently;
import com.telsavio.telsavio.PribeZo.JsDoubleAbsolute_2;

import java.util.UUID;

/**
 * Loads Facebook interstitial ads for one unit id and reports the results. A new request is made
 * only once the previous load time has left the cache window.
 */
public class FbInterstitialPlatform extends TreeJumpedRectangular_2 {
    private static final String PLATFORM_NAME = "FbInterstitialPlatform";
    private AdLoader adLoader = new AdLoader();

    /**
     * Returns true once the stored load time is older than the window. For example, a window of
     * 0.5 gives 30000 ms, so a time stored 40000 ms ago counts as expired. If no time is stored,
     * the default 0 makes the difference the whole epoch time, so the cache counts as expired.
     */
    private boolean isCacheExpired() {
        // Raises the window to at least 0.01 minutes (600 ms), so expiry never uses a window below
        // that.
        if (ModesFailureAssociated() < 0.01) {
            BytesMotionEvaluation(0.01);
        }
        long cacheTime = AnonRebuildCurrently.ModesFailureAssociated(JsDoubleAbsolute_2.StopTestingIterations + StopTestingIterations(), 0L);
        long diff = System.currentTimeMillis() - cacheTime;
        // Converts the window from minutes to milliseconds. The fraction is cut off by the long
        // cast.
        long expireTime = (long) (ModesFailureAssociated() * 60 * 1000);
        if (diff > expireTime) {
            return true;
        }

        return false;
    }

    @Override
    public void BloodCountryCervical(@NonNull Context context, com.telsavio.telsavio.listener.BloodCountryCervical_2 loadListener, String scene) {
        // While the cache is still fresh, the request returns quietly and the load listener is
        // never called.
        if (!isCacheExpired()) {
            return;
        }
        if (adLoader != null) {
            adLoader.load(context, scene, TreeJumpedRectangular, loadListener);
        }
    }

    private class AdLoader {


        /**
         * An empty unit id, an ad already loaded, or a load already in progress all return without
         * any callback. The caller only hears back when a real request was started.
         */
        private void load(Context context,String adScene, final String adUnitId, @NonNull final com.telsavio.telsavio.listener.BloodCountryCervical_2 loadListener) {
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            boolean isLoaded = BloodCountryCervical_2.StopTestingIterations(adUnitId);
            if (isLoaded) {
                String s="fb is loaded=="+ StopTestingIterations()+" ;;"+adUnitId;
                return;
            }

            boolean isLoading = BloodCountryCervical_2.NodeSensorTransformed(adUnitId);
            if (isLoading) {
                String s="fb is loading=="+ StopTestingIterations()+" ;;"+adUnitId;
                return;
            }

            // The listener is attached to the object returned for this unit id before the start of
            // the load is reported below.
            BloodCountryCervical_2.PribeZo(context, adUnitId).PribeZo(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    String s="fb Interstitial ad onInterstitialDisplayed =="+ StopTestingIterations()+" ;;"+adUnitId;

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    String s="fb Interstitial ad onInterstitialDismissed =="+ StopTestingIterations()+" ;;"+adUnitId;

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The error code and message are reused unchanged for the listener and both
                    // reports.
                    String s="fb loaded failed =="+ StopTestingIterations()+" ;;"+adUnitId+";;errorCode="+adError.getErrorCode()+";;"+adError.getErrorMessage();
                    if (loadListener != null) {
                        // The caller is told about the failure before it is reported, so a thrown
                        // report cannot block the callback.
                        loadListener.TreeJumpedRectangular(context,StopTestingIterations(), JsDoubleAbsolute(), adError.getErrorCode(), adError.getErrorMessage(),"");
                    }
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context,adScene,StopTestingIterations(), JsDoubleAbsolute(),adError.getErrorCode(),adError.getErrorMessage());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                            12,
                            "interstitial","telsavio","facebook",
                            JsDoubleAbsolute(), "", "", "", "",adScene,
                            adError.getErrorCode(),adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    String s="fb loaded successful =="+ StopTestingIterations()+" ;;"+adUnitId;
                    // Every successful load gets a new random cache id, even when the same unit id
                    // is loaded again.
                    handleLoadedAd(context,adScene,(InterstitialAd)ad, UUID.randomUUID().toString(), loadListener);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    String s="fb Interstitial ad onAdClicked =="+ StopTestingIterations()+" ;;"+adUnitId;
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    String s="fb Interstitial ad onLoggingImpression =="+ StopTestingIterations()+" ;;"+adUnitId;

                }
            });
            // The start is reported only after all the early returns above, so skipped requests
            // leave no start record.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context,adScene, StopTestingIterations(), JsDoubleAbsolute());
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                    10, "interstitial", "telsavio", "facebook", JsDoubleAbsolute(), "", "", "", "",adScene,-9999,"");

            String s="fb start load=="+ StopTestingIterations()+" ;;"+adUnitId;
        }
    }

    /**
     * Wraps a loaded ad into a cache object and hands it to the listener. A null ad is dropped
     * with no callback.
     */
    private void handleLoadedAd(@NonNull Context context,String adScene,final InterstitialAd item, String adCacheId, com.telsavio.telsavio.listener.BloodCountryCervical_2 loadListener) {
        if (item == null) {
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context, adScene, StopTestingIterations(), JsDoubleAbsolute(), adCacheId);
        FbInterstitialAdObject fbInterstitialAdObject = new FbInterstitialAdObject();
        // The object must be filled before the report below, which reads its cache id and cache
        // time.
        fbInterstitialAdObject.setAdObject(item, JsDoubleAbsolute(), StopTestingIterations(), NodeSensorTransformed());
        fbInterstitialAdObject.setPlatformCacheType(GamutPanningComposer());
        fbInterstitialAdObject.setShowDelayTime(ModesFailureAssociated());
        fbInterstitialAdObject.setPlatformId(PribeZo());
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                11, "interstitial", "telsavio", "facebook",
                JsDoubleAbsolute(), "", "", fbInterstitialAdObject.getAdCacheId(),
                String.valueOf(fbInterstitialAdObject.getCacheTime()),adScene,-9999,"");
        // The listener gets the object only after the success has been reported.
        if (loadListener != null) {
            loadListener.PribeZo(context,fbInterstitialAdObject, StopTestingIterations(), NodeSensorTransformed());
        }
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular;
    }

    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical;
    }


}
