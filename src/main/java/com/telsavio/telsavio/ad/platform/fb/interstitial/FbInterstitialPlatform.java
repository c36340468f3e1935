/*
 * Loads Facebook interstitial ads for one platform entry and passes each loaded ad to a
 * caller-supplied listener as an FbInterstitialAdObject. doLoad first compares a stored timestamp
 * with the show delay. The inner AdLoader then skips empty, already-loaded or in-flight units and
 * attaches an InterstitialAdListener through BloodCountryCervical_2.PribeZo. After that the SDK
 * callbacks drive the flow: onError forwards the failure to the listener and two reporters, and
 * onAdLoaded goes through handleLoadedAd, which copies this platform's settings onto the wrapper
 * before notifying the listener.
 */
package com.telsavio.telsavio.ad.platform.fb.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.YoloCacheConstants;

import java.util.UUID;

public class FbInterstitialPlatform extends AdPlatformBase {
    private static final String PLATFORM_NAME = "FbInterstitialPlatform";
    private AdLoader adLoader = new AdLoader();

    /**
     * Returns true once more than getShowDelayTime() minutes have passed since the time stored
     * under SP_KEY_COMMON_PREFIX plus the platform type. A delay below 0.01 is raised to 0.01 and
     * written back to the platform, so the window is never shorter than 600 ms. Example: a delay
     * of 2 gives 120000 ms, so a stamp 90000 ms old is not expired. With no stored value, the
     * default 0 makes the difference the whole epoch time, so the cache counts as expired.
     */
    private boolean isCacheExpired() {
        if (getShowDelayTime() < 0.01) {
            setShowDelayTime(0.01);
        }
        long cacheTime = CacheManager.getLong(YoloCacheConstants.SP_KEY_COMMON_PREFIX + getAdPlatformType(), 0L);
        long diff = System.currentTimeMillis() - cacheTime;
        long expireTime = (long) (getShowDelayTime() * 60 * 1000);
        if (diff > expireTime) {
            return true;
        }

        return false;
    }

    @Override
    public void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener loadListener, String scene) {
        // While the window is still open, loading is skipped and the listener gets no callback at
        // all.
        if (!isCacheExpired()) {
            return;
        }
        if (adLoader != null) {
            adLoader.load(context, scene, unitId, loadListener);
        }
    }

    private class AdLoader {


        /**
         * Returns with no callback when the unit id is null or empty, or when
         * BloodCountryCervical_2.StopTestingIterations or
         * BloodCountryCervical_2.NodeSensorTransformed returns true for this unit; the checks run
         * in that order.
         */
        private void load(Context context,String adScene, final String adUnitId, @NonNull final com.telsavio.telsavio.listener.AdCallbackListener loadListener) {
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            boolean isLoaded = BloodCountryCervical_2.StopTestingIterations(adUnitId);
            if (isLoaded) {
                return;
            }

            boolean isLoading = BloodCountryCervical_2.NodeSensorTransformed(adUnitId);
            if (isLoading) {
                return;
            }

            BloodCountryCervical_2.PribeZo(context, adUnitId).PribeZo(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    String s="fb Interstitial ad onInterstitialDisplayed =="+ getAdPlatformType()+" ;;"+adUnitId;

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    String s="fb Interstitial ad onInterstitialDismissed =="+ getAdPlatformType()+" ;;"+adUnitId;

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The listener is told first. The failure then goes to
                    // PribeZo_2.WeakProtectVertically and to BloodCountryCervical_2.PribeZo with
                    // code 12, together with the SDK's error code and message.
                    if (loadListener != null) {
                        loadListener.onAdFailed(context,getAdPlatformType(), getUnitId(), adError.getErrorCode(), adError.getErrorMessage(),"");
                    }
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context,adScene,getAdPlatformType(), getUnitId(),adError.getErrorCode(),adError.getErrorMessage());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                            12,
                            "interstitial","telsavio","facebook",
                            getUnitId(), "", "", "", "",adScene,
                            adError.getErrorCode(),adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The callback receives a plain Ad, which is cast to InterstitialAd here; a
                    // fresh random UUID becomes the cache id passed to handleLoadedAd.
                    handleLoadedAd(context,adScene,(InterstitialAd)ad, UUID.randomUUID().toString(), loadListener);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    String s="fb Interstitial ad onAdClicked =="+ getAdPlatformType()+" ;;"+adUnitId;
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    String s="fb Interstitial ad onLoggingImpression =="+ getAdPlatformType()+" ;;"+adUnitId;

                }
            });
            // These reports run as soon as the listener has been attached, not when a callback
            // fires; -9999 and an empty message fill the error slots because there is no error
            // yet.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context,adScene, getAdPlatformType(), getUnitId());
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                    10, "interstitial", "telsavio", "facebook", getUnitId(), "", "", "", "",adScene,-9999,"");
        }
    }

    /**
     * A null ad is dropped without notifying anyone. Otherwise the load is reported with the given
     * cache id, and the wrapper takes this platform's unit id, type, weight, cache type, delay and
     * platform id. Code 11 is then reported with the wrapper's own cache id and cache time before
     * the listener receives the wrapper.
     */
    private void handleLoadedAd(@NonNull Context context,String adScene,final InterstitialAd item, String adCacheId, com.telsavio.telsavio.listener.AdCallbackListener loadListener) {
        if (item == null) {
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context, adScene, getAdPlatformType(), getUnitId(), adCacheId);
        FbInterstitialAdObject fbInterstitialAdObject = new FbInterstitialAdObject();
        fbInterstitialAdObject.setAdObject(item, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        fbInterstitialAdObject.setPlatformCacheType(getPlatformCacheType());
        fbInterstitialAdObject.setShowDelayTime(getShowDelayTime());
        fbInterstitialAdObject.setPlatformId(getPlatformId());
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context,
                11, "interstitial", "telsavio", "facebook",
                getUnitId(), "", "", fbInterstitialAdObject.getAdCacheId(),
                String.valueOf(fbInterstitialAdObject.getCacheTime()),adScene,-9999,"");
        if (loadListener != null) {
            loadListener.onAdLoaded(context,fbInterstitialAdObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }


}
