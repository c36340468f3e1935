/*
 * Loads one rewarded video ad from the TTAdSdk library for the configured unit id and hands it to
 * an AdCallbackListener. doLoad passes the work to the inner RewardVideoLoader, which builds an
 * AdSlot from the unit id and registers a RewardVideoAdListener. On success, handleLoadedAd wraps
 * the TTRewardVideoAd in a PangleRewardVideoAd that carries the base class settings and a fresh
 * UUID cache id. On an SDK error or a thrown exception, the listener's onAdFailed is called. Each
 * step also calls PribeZo_2 and BloodCountryCervical_2 helpers with the scene id, platform type
 * and unit id.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.listener.AdCallbackListener;

import java.util.UUID;

public class PangleRewardLoader extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {



    /**
     * The inner loader keeps no state of its own, so every doLoad call starts an independent SDK
     * request.
     */
    private final RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();


    /**
     * ad entry
     */
    @Override
    public void doLoad(@NonNull Context context, AdCallbackListener listener, String sceneId) {
        // The placement id is whatever getUnitId returns, so a null or empty unitId makes load
        // return early without any listener callback.
        rewardVideoLoader.load(context, getUnitId(), sceneId, listener);
    }

    /**
     * Wraps a loaded ad, reports the load and hands the ad to the listener
     */
    private void handleLoadedAd(@NonNull Context context, TTRewardVideoAd ad, String sceneId, String cacheId, AdCallbackListener listener) {
        // This call runs before the null check, so it gets the cache id even when the SDK delivers
        // a null ad; a null ad then ends the method with no listener callback.
        PribeZo_2.PairLinkingKilobytes(context, sceneId, getAdPlatformType(),
                getUnitId(), cacheId);
        if (ad == null) {
            return;
        }

        // Each loaded ad gets a new wrapper whose creation time is stamped inside setAdObject;
        // PangleRewardVideoAd.isAdAvailable later measures expiry from that moment.
        PangleRewardVideoAd pangleRewardVideoAd = new PangleRewardVideoAd();
        pangleRewardVideoAd.setAdObject(ad, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        pangleRewardVideoAd.setPlatformCacheType(getPlatformCacheType());
        pangleRewardVideoAd.setAdCacheId(cacheId);
        pangleRewardVideoAd.setShowDelayTime(getShowDelayTime());
        pangleRewardVideoAd.setPlatformId(getPlatformId());
        // The cache id here is read back from the wrapper, so it is the same UUID that was passed
        // into handleLoadedAd.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11,
                "rewarded", "telsavio", "pangle", getUnitId(),
                "", "", pangleRewardVideoAd.getAdCacheId(), String.valueOf(pangleRewardVideoAd.getCacheTime()),
                sceneId, -9999, "");
        if (listener != null) {
            listener.onAdLoaded(context, pangleRewardVideoAd, getAdPlatformType(), getAdPlatformWeight());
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

    /**
     * Pangle Reward ad loading operation
     */
    private class RewardVideoLoader {

        /**
         * The result never comes back through the return value: it arrives later through the
         * RewardVideoAdListener, or through onAdFailed if issuing the request throws.
         */
        private void load(final Context context, final String placementId, String sceneId, @NonNull final AdCallbackListener listener) {
            if (TextUtils.isEmpty(placementId)) {
                return;
            }

            try {
                // A new TTAdNative is created from the context for every request, and the AdSlot
                // carries nothing but the placement id.
                TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder()
                                .setCodeId(placementId)
                                .build(), new TTAdNative.RewardVideoAdListener() {

                            @Override
                            public void onError(int code, String message) {

                                // The listener is annotated @NonNull but is still null-checked,
                                // because the annotation is not enforced at run time.
                                if (listener != null) {
                                    listener.onAdFailed(context, getAdPlatformType(), getUnitId(), code, message , "");
                                }

                                PribeZo_2.WeakProtectVertically(context, sceneId, getAdPlatformType(), getUnitId(),
                                        code, message);

                                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 12,
                                        "rewarded", "telsavio", "pangle", getUnitId(),
                                        "", "", "", "", sceneId,
                                        code, message);
                            }


                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                                // A random UUID gives each loaded ad its own cache id, which stays
                                // with the wrapper for every later show, close and remove call.
                                String cacheId = UUID.randomUUID().toString();
                                handleLoadedAd(context, ad, sceneId, cacheId, listener);
                            }

                            @Override
                            public void onRewardVideoCached() {

                            }
                        }
                );

                // These calls run once loadRewardVideoAd returns, whatever outcome is later
                // reported to the listener.
                PribeZo_2.ModesFailureAssociated(context, sceneId, getAdPlatformType(), getUnitId());
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 10,
                        "rewarded", "telsavio", "pangle", getUnitId(),
                        "", "", "", "", sceneId,
                        -9999, "");
            } catch (Exception e) {
                // Any Exception, or any other Throwable such as an Error from the SDK, is reported
                // as onAdFailed with code -9999 and the throwable's message, which may be null.
                e.printStackTrace();
                if (listener != null) {
                    listener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, e.getMessage(), "");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, e.getMessage(), "");
                }
            }
        }
    }

}
