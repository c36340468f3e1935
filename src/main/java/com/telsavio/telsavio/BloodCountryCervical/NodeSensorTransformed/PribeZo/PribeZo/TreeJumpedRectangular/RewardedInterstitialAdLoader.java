/*
 * Loads one rewarded interstitial ad for the configured unit and hands the result to an
 * AdCallbackListener. doLoad passes the unit id to the inner loader, which consults the static
 * RewardedInterstitialCache so that a unit already loading or already holding an ad is not
 * requested again. A new state object is then registered and marked loading, and the SDK request
 * is started through it. On success the ad is wrapped in a RewardedInterstitialAdObject, reported
 * and passed to the listener, and then the state records the ad and its UUID cache id; on failure
 * the state's loading flag is cleared and the error is passed on.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.telsavio.telsavio.listener.AdCallbackListener;

import java.util.UUID;

/**
 * description 插屏激励视频广告加载器
 */
public class RewardedInterstitialAdLoader extends AdPlatformBase {

    /**
     * Created once in the constructor; as a non-static inner class it reads this loader's unit id
     * and platform type.
     */
    private RewardedInterstitialLoader loader;

    public RewardedInterstitialAdLoader() {
        loader = new RewardedInterstitialLoader();
    }

    /**
     * 加载激励视频广告
     *
     * @param context      上下文
     * @param loadListener 加载监听
     * @param adScenes       场景参数
     */
    @Override
    public void doLoad(@NonNull Context context, AdCallbackListener loadListener, String adScenes) {
        // The unit id always comes from getUnitId, so every load for this loader targets the same
        // unit.
        loader.load(context, adScenes, getUnitId(), loadListener);
    }

    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    /**
     * 广告加载
     */
    private class RewardedInterstitialLoader {

        /**
         * 加载
         * @param context           上下文
         * @param adUnitId          广告ID
         * @param loadListener      加载监听
         */
        private void load(@NonNull final Context context,  final String adScenes, final String adUnitId, @NonNull  final AdCallbackListener loadListener) {

            // An empty unit id, a load still in flight, or an ad already held all return without
            // calling the listener.
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            try {
                // A state stays "loading" for at most 6 seconds after its start time, so a stalled
                // request stops blocking new ones after that.
                if (RewardedInterstitialCache.isLoading(adUnitId)) {
                    return;
                }
                // Once a state holds an ad, further loads for this unit are skipped until
                // RewardedInterstitialCache.release removes the state.
                if(RewardedInterstitialCache.isLoaded(adUnitId)){
                    return;
                }
                //创建广告对象
                final RewardedInterstitialState state = RewardedInterstitialCache.create(adUnitId);
                //设置广告加载状态
                RewardedInterstitialCache.setLoading(adUnitId, true, System.currentTimeMillis());
                //加载回调
                RewardedInterstitialAdLoadCallback callback = new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd mRewardedInterstitialAd) {

                        // The random UUID becomes the cache id shared by the wrapper and the
                        // state; release compares against it later.
                        String tid = UUID.randomUUID().toString();
                        //加载成功
                        handleLoadedAd(context, adScenes, mRewardedInterstitialAd, tid, loadListener);
                        //缓存当前的加载对象
                        state.setAd(mRewardedInterstitialAd);
                        // Setting loading to false with time 0 makes isLoading false for both
                        // reasons: the flag and the elapsed time since 0.
                        state.setAdCacheId(tid);
                        //结束loading状态
                        state.setLoading(false, 0);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        //加载失败
                        //结束loading状态
                        state.setLoading(false, 0);

                        // The failure path checks the listener for null before using it.
                        if (loadListener != null) {
                            loadListener.onAdFailed(context,
                                    getAdPlatformType(),
                                    getUnitId(),
                                    loadAdError.getCode(),
                                    loadAdError.getMessage(),
                                    loadAdError.getDomain());
                        }
                        PribeZo_2.WeakProtectVertically(context, adScenes, getAdPlatformType(), getUnitId(), loadAdError.getCode(), loadAdError.getMessage() + "_" + loadAdError.getDomain());
                        String responseId = "";
                        // Without response info the response id stays an empty string in the
                        // report below.
                        if (loadAdError.getResponseInfo() != null) {
                            responseId = loadAdError.getResponseInfo().getResponseId();
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context
                                , 12
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getUnitId(), "", responseId, "", "", adScenes
                                , loadAdError.getCode()
                                , loadAdError.getMessage());
                    }
                };
                //加载广告
                state.loadAd(context,adUnitId,  new AdRequest.Builder().build(), callback);

                // These reports run as soon as the request is issued, whatever its later outcome.
                PribeZo_2.ModesFailureAssociated(context, adScenes, getAdPlatformType(), getUnitId());

                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context
                        , 10
                        , "rewarded_interstitial"
                        , "telsavio"
                        , "admob"
                        , getUnitId(), "", "", "", "", adScenes, -9999, "");
            } catch (Exception e) {
                // Errors while starting the load are printed and reported as a failed load; the
                // loading flag may stay set until its 6 second timeout.
                e.printStackTrace();
                // The code slot gets -9999 here because a thrown exception carries no SDK error
                // code.
                loadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, e.getMessage(), "");
            } catch (Throwable e) {
                e.printStackTrace();
                loadListener.onAdFailed(context, getAdPlatformType(), getUnitId(), -9999, e.getMessage(), "");
            }
        }
    }

    /**
     * 处理加载成功的激励视频广告
     *
     * @param context      上下文
     * @param item         广告
     * @param loadListener 加载监听
     */
    private void handleLoadedAd(@NonNull Context context, final String adScenes, RewardedInterstitialAd item, String adCacheId, AdCallbackListener loadListener) {
        // A null ad ends here without calling the listener.
        if (item == null) {
            return;
        }
        PribeZo_2.PairLinkingKilobytes(context, adScenes, getAdPlatformType(), getUnitId(), adCacheId);

        //封装成自己的缓存数据格式
        RewardedInterstitialAdObject adObject = new RewardedInterstitialAdObject();
        // setAdObject stamps the creation time that isAdAvailable later measures the cache
        // duration from.
        adObject.setAdObject(item, getUnitId(), getAdPlatformType(), getAdPlatformWeight());

        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());
        // The same UUID is kept on the wrapper so that removing the wrapper can release the
        // matching cache state.
        adObject.setAdCacheId(adCacheId);

        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context
                , 11
                , "rewarded_interstitial"
                , "telsavio"
                , "admob"
                , getUnitId()
                , "", item.getResponseInfo().getResponseId()
                , adObject.getAdCacheId(),
                String.valueOf(adObject.getCacheTime())
                , adScenes
                , -9999, "");


        // The listener is notified before the load callback stores the ad and id in the state, so
        // during onAdLoaded the cache still shows this unit as loading with no ad.
        if (loadListener != null) {
            loadListener.onAdLoaded(context, adObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }
}
