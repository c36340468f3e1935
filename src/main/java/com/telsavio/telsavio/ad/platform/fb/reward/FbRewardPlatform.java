/*
 * Loads Facebook rewarded video ads and hands each loaded ad back to the caller as a wrapped ad
 * object. doLoad first checks that enough minutes have passed since a time stored in CacheManager
 * under a key built from the platform type. It then delegates to the inner Loader, which skips the
 * request when the unit id is empty or when RewardAdCache already holds a loaded or loading ad for
 * that id. On success, handleLoadedAd copies this platform's settings onto an FbRewardAdObject and
 * calls the listener's onAdLoaded; on error, the listener gets onAdFailed. The request, success
 * and failure are each also reported through the JsDoubleAbsolute calls, with event codes 10, 11
 * and 12.
 */
package com.telsavio.telsavio.ad.platform.fb.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.YoloCacheConstants;

import java.util.UUID;

public class FbRewardPlatform extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {

    private static final String PLATFORM_NAME = "FbInterstitialPlatform";

    private Loader loader = new Loader();

    public FbRewardPlatform() {
    }

    /**
     * 判断是否满足展现延迟时间
     */
    private boolean isShowDelayPassed() {
        // Clamps the delay to at least 0.01 minutes, so the wait is never shorter than 600 ms. The
        // clamp is written back through setShowDelayTime, so it changes the platform's stored
        // value too.
        if (getShowDelayTime() < 0.01) {//如果时间小于0.01分钟，则置为0.01分钟
            setShowDelayTime(0.01);
        }
        // A missing timestamp reads as 0, so the check passes on first use; this class only reads
        // this key and never writes it.
        long lastTime = CacheManager.getLong(YoloCacheConstants.SP_KEY_COMMON_PREFIX+getAdPlatformType(), 0L);
        // Example: a delay of 0.5 minutes becomes 30000 ms, so loading proceeds only when more
        // than 30 seconds have passed; the cast drops fractional milliseconds.
        return System.currentTimeMillis() - lastTime > (long) (getShowDelayTime() * 60 * 1000);
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public void doLoad(@NonNull Context context, com.telsavio.telsavio.listener.AdCallbackListener loadListener, String adScenes) {
        // Returns without calling the listener, so the caller gets neither onAdLoaded nor
        // onAdFailed while the interval has not passed.
        if (!isShowDelayPassed()) {//没有到展现间隔，不发起请求
            return;
        }
        if (loader != null) {
            loader.loadAd(context, adScenes,  unitId, loadListener);
        }
    }

    /**
     * Issues the actual SDK request and holds no state of its own; every input arrives as a
     * parameter.
     */
    private class Loader {
        private void loadAd(final Context context, final String adScenes, final String adId, @NonNull final com.telsavio.telsavio.listener.AdCallbackListener loadListener) {
            if (TextUtils.isEmpty(adId)) {
                return;
            }

            // RewardAdCache is keyed by the ad unit id; a loaded or still-loading entry for the
            // same id suppresses a second request, again without notifying the listener.
            if (RewardAdCache.isLoaded(adId)) {
                return;
            }
            if (RewardAdCache.isLoading(adId)) {
                return;
            }

            // The ad object comes from RewardAdCache.recreate, and the anonymous listener attached
            // here receives every SDK callback for this one load.
            RewardAdCache.recreate(context, adId).load(new RewardedVideoAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Each successful load gets a fresh random id, which is passed on to the
                    // PairLinkingKilobytes report in handleLoadedAd.
                    String adCacheId = UUID.randomUUID().toString();
                    handleLoadedAd(context, adScenes, (RewardedVideoAd) ad, adCacheId, loadListener);
                }

                @Override
                public void onError(final Ad ad, AdError error) {
                    String logError = "fb loaded failed ==" + getAdPlatformType()+" ;;"+adId+";;"+"errorCode="+error.getErrorCode()+";;"+error
                            .getErrorMessage();

                    if(loadListener != null){
                        // The listener gets the SDK's error code and message, with an empty string
                        // as the last argument.
                        loadListener.onAdFailed(context,getAdPlatformType(), getUnitId(),error.getErrorCode(),error.getErrorMessage(),"");
                    }

                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.WeakProtectVertically(context, adScenes, getAdPlatformType(), getUnitId(), error.getErrorCode(), error.getErrorMessage());
                    // Event code 12 marks a failed load and carries the same SDK error code and
                    // message as the listener call.
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 12, "rewarded", "telsavio", "facebook", getUnitId(), "", "", "", "", adScenes, error.getErrorCode(), error.getErrorMessage());
                }

                @Override
                public void onAdClicked(Ad ad) {
                    String logClicked = "fb Interstitial ad onAdClicked ==" + getAdPlatformType()+" ;;"+adId;

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    String logImpression = "fb Interstitial ad onLoggingImpression ==" + getAdPlatformType()+" ;;"+adId;

                }

                @Override
                public void onRewardedVideoClosed() {
                    String logClosed = "fb Reward ad onRewardClosed ==" + getAdPlatformType()+" ;;"+adId;

                }

                @Override
                public void onRewardedVideoCompleted() {
                    String logCompleted = "fb Reward ad onRewardCompleted ==" + getAdPlatformType()+" ;;"+adId;

                }
            });
            // These request reports run right after load is started, before any callback arrives,
            // so event 10 uses -9999 as its error code.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context, adScenes, getAdPlatformType(), getUnitId());
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 10, "rewarded", "telsavio", "facebook", getUnitId(), "", "", "", "", adScenes, -9999, "");
        }
    }

    /**
     * 处理广告加载结果
     *
     * @param context           上下文对象
     * @param rewardedVideoAd   广告对象
     * @param adCacheId         本地缓存key
     * @param loadListener      结果回调
     */
    private void handleLoadedAd(@NonNull Context context, String adScenes, final RewardedVideoAd rewardedVideoAd, String adCacheId, com.telsavio.telsavio.listener.AdCallbackListener loadListener) {
        // A null ad ends the call with no report and no listener callback.
        if (rewardedVideoAd == null ) {
            return;
        }

        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context, adScenes, getAdPlatformType(), getUnitId(), adCacheId);
        FbRewardAdObject adObject = new FbRewardAdObject();
        // The wrapper gets this platform's unit id, type, weight, cache type, delay and platform
        // id, so later code can use the ad without going back to the platform.
        adObject.setAdObject(rewardedVideoAd, getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());

        // Event 11 marks a successful load and sends the ad object's own cache id and cache time.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "rewarded", "telsavio", "facebook", getUnitId(), "", "", adObject.getAdCacheId(), String.valueOf(adObject.getCacheTime()), adScenes, -9999, "");


        if (loadListener != null) {
            loadListener.onAdLoaded(context, adObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
