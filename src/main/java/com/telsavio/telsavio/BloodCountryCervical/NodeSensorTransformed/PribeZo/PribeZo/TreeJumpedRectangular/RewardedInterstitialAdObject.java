/*
 * Wraps a loaded RewardedInterstitialAd so it can be checked for expiry, shown and removed. show
 * delegates to showAd, which needs an Activity. showAd attaches a full-screen content callback, a
 * reward listener and a paid-event listener to the SDK ad before calling show, so every event from
 * that show reaches the reporting calls and the AdInteractionListener. isAdAvailable compares the
 * creation time set in setAdObject with the configured cache duration. onRemove releases the
 * per-unit cache state only when that state still belongs to this ad's cache id, leaving a newer
 * load's state in place.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.PribeZo.TreeJumpedRectangular;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;
import com.telsavio.telsavio.listener.AdInteractionListener;

/**
 * description 插屏激励视频广告对象
 */
public class RewardedInterstitialAdObject extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<AdInteractionListener, RewardedInterstitialAd> {

    /**
     * 显示激励视频广告
     *
     * @param context       上下文
     * @param iVideoAdShowListener 广告交互回调
     */
    private void showAd(final Context context, final String adScenes, final AdInteractionListener iVideoAdShowListener) {
        // Any other kind of context returns silently; the listener gets no callback.
        if (!(context instanceof Activity)) {
            //只能用在activity中
            return;
        }
        try {
            // With no ad set, nothing happens and the listener is not called.
            if (mItem != null) {
                //设置广告交互事件回调
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        //广告展示
                        PribeZo_2.ButEffortComplexity(context, mAdCacheId, adScenes, mPlatformType, mAdUnitId, getCacheTime());

                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 31
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , -9999
                                , ""
                        );

                        // onAdShown and then onAdStarted are both fired at the moment the
                        // full-screen content appears, in that order.
                        if (iVideoAdShowListener != null) {
                            iVideoAdShowListener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        if (iVideoAdShowListener != null) {
                            iVideoAdShowListener.onAdStarted(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 60
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , -9999
                                , ""
                        );
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        // A failure to show reaches the listener as onAdClosed; the listener has
                        // no separate show-failure callback, so callers see an ordinary close. The
                        // SDK error code and message go only into the report.
                        if (iVideoAdShowListener != null) {
                            iVideoAdShowListener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 32
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , adError.getCode()
                                , adError.getMessage()
                        );
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        //广告关闭
                        if (iVideoAdShowListener != null) {
                            // onAdClosed is also the listener's signal for a normal dismissal, so
                            // it fires for both a failed show and a closed ad.
                            iVideoAdShowListener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                        }

                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 51
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , -9999
                                , ""
                        );
                    }
                };
                // The callback is attached before show so that events from this show are not
                // missed.
                mItem.setFullScreenContentCallback(fullScreenContentCallback);

                //设置可验证视频广告奖励回调
                OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    // The reward listener is not attached to the ad here; it is passed to show
                    // below and fires only when the user earns the reward.
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        //奖励发放
                        PribeZo_2.WiOlympusLaunched(context, mAdCacheId, adScenes, mPlatformType, mAdUnitId, getCacheTime());

                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 61
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , -9999
                                , ""
                        );

                        // onAdRewarded comes after the reward reports and is independent of the
                        // close callbacks, which fire separately.
                        if (iVideoAdShowListener != null) {
                            iVideoAdShowListener.onAdRewarded(mAdCacheId, mPlatformType, mAdUnitId);
                        }
                    }
                };
                //广告付费事件，可从此回调中获取广告价格
                mItem.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // The paid value is forwarded in micros together with the currency code,
                        // precision type and the ad's response info.
                        AdImpressionReporter.reportAdImpression(context, mAdCacheId, adScenes, mPlatformType, mAdUnitId,
                                adValue.getValueMicros(),
                                adValue.getCurrencyCode(),
                                adValue.getPrecisionType(),
                                mItem.getResponseInfo());
                        BloodCountryCervical_2.TreeJumpedRectangular(context
                                , 33
                                , "rewarded_interstitial"
                                , "telsavio"
                                , "admob"
                                , getAdUnitId()
                                , ""
                                , ""
                                , getAdCacheId()
                                , String.valueOf(getCacheTime())
                                , adScenes
                                , -9999
                                , ""
                        );
                    }
                });
                //展示激励视频广告
                mItem.show((Activity) context, onUserEarnedRewardListener);
            }
        } catch (Exception e) {
            // Exceptions from setting up or showing the ad are only printed; the listener is not
            // told.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置rewarded
     *
     * @param item     item
     * @param adUnitId adUnitId
     */
    @Override
    public void setAdObject(RewardedInterstitialAd item, String adUnitId, String platformType, int weight) {
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        // mCreateTime marks the start of the availability window used by isAdAvailable.
        this.mCreateTime = System.currentTimeMillis();
        mItem = item;
    }

    /**
     * 激励视频广告是否可用
     *
     * @param context 上下问
     * @return boolean
     */
    @Override
    public boolean isAdAvailable(Context context) {
        if (mItem == null) {
            return false;
        }
        long time = System.currentTimeMillis();
        // Availability is measured in milliseconds and the limit is inclusive. For example, with
        // the ad created at 1,000,000 and the current time 1,500,000, the age is 500,000, so the
        // ad is available only if getCacheDuration() returns at least 500,000.
        return (time - mCreateTime) <= AdCloudStore.getCacheDuration();
    }

    /**
     * 展示后销毁对象
     *
     * @param context        上下文
     * @param isUseToShow 是否被拿来展示了
     */
    @Override
    public void onRemove(Context context, boolean isUseToShow) {
        super.onRemove(context, isUseToShow);
        // release removes the unit's state only if its cache id is null or equals this ad's id. If
        // a newer load has replaced the state with a different id, such as "b" against this ad's
        // "a", that newer state is kept.
        RewardedInterstitialCache.release(getAdUnitId(), getAdCacheId());
    }

    @Override
    public void show(Context context, String adScenes, AdInteractionListener iAdVideoShowListener) {
        // Shows directly, with no availability check first; callers decide whether to call
        // isAdAvailable.
        showAd(context, adScenes, iAdVideoShowListener);
    }

}
