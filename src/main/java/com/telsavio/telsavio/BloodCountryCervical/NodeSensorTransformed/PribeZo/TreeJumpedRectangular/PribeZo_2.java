/*
 * Wraps one loaded AdMob interstitial as a cache item that records when it was created, answers
 * whether it is still usable, and shows it. isAdAvailable combines the base class check with an
 * age limit from AdCloudStore. onRemove asks AdCacheManager to drop the entry matching its unit
 * and cache id. If the ad was never shown, onRemove also passes a StopTestingIterations_2 copy to
 * StopTestingIterations_2.PribeZo().TreeJumpedRectangular. show requires an Activity; it attaches
 * full-screen and paid-event callbacks that report each stage and forward to the listener, then
 * displays the ad.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.TreeJumpedRectangular;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telsavio.telsavio.GamutPanningComposer.AdCloudStore;

import java.util.Objects;

public class PribeZo_2 extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem<com.telsavio.telsavio.listener.AdBaseListener, InterstitialAd> {
    /**
     * Set when the ad goes full screen; on dismiss it is subtracted from the close time to give
     * the on-screen duration in milliseconds.
     */
    private long showTimeMillis;

    @Override
    public void setAdObject(InterstitialAd interstitialAd, String adUnitId, String platformType,
                            int weight) {
        this.mAdUnitId = adUnitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        // Starts the age clock that isAdAvailable checks and that expired copies inherit.
        mCreateTime = System.currentTimeMillis();
        this.mItem = interstitialAd;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        if(super.isAdAvailable(context) == false) {
            return false;
        }
        if(this.mItem == null) {
            return false;
        }
        // Example: with a limit of 3600000, an ad created 3600000 ms ago is available and one
        // created 3600001 ms ago is not.
        long duration = System.currentTimeMillis() - mCreateTime;
        long max = AdCloudStore.getCacheDuration();
        if (duration <= max) {
            return true;
        }
        return false;
    }

    @Override
    public void onRemove(Context context, boolean isShow) {
        // Runs first in every case, including for shown items and items holding no ad.
        AdCacheManager.removeIfMatch(getAdUnitId(), mAdCacheId);
        // Shown items and items without an ad stop here; only an unshown ad is passed on as an
        // expired copy.
        if(isShow) {
            return;
        }
        if(this.mItem == null) {
            return;
        }

        StopTestingIterations_2 expiredInterstitialAdObject = new StopTestingIterations_2();
        expiredInterstitialAdObject.PinchBinaryApplicable(this);
        com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.StopTestingIterations_2.PribeZo().TreeJumpedRectangular(context, expiredInterstitialAdObject);
    }

    @Override
    public void show(Context context, final String adScenes,
                     final com.telsavio.telsavio.listener.AdBaseListener listener) {
        if(context instanceof Activity) {
            showAd((Activity) context, adScenes, listener);
        } else {
            // A non-Activity context throws instead of showing, because InterstitialAd.show needs
            // an Activity.
            throw new ClassCastException("Ad show must use activity context");
        }
    }

    private void showAd(Activity activity, final String adScenes,
                        final com.telsavio.telsavio.listener.AdBaseListener listener) {
        Objects.requireNonNull(activity);
        // Callbacks are attached before show so every event reaches them; a null item skips
        // showing, and no listener method is called.
        if (this.mItem != null) {
            ((InterstitialAd)mItem).setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    //关闭广告的时候
                    super.onAdDismissedFullScreenContent();
                    // Closing reports the on-screen time measured from showTimeMillis, then sends
                    // a report with code 51, then tells the listener.
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.JsDoubleAbsolute(activity, mAdCacheId, adScenes, mPlatformType, mAdUnitId, System.currentTimeMillis() - showTimeMillis);
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 51, "interstitial", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), adScenes, -9999, "");
                    if (listener != null) {
                        listener.onAdClosed(mAdCacheId, mPlatformType, mAdUnitId);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    //广告展示失败时
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A show failure sends the SDK error code and message to both reporters and to
                    // the listener.
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.BytesMotionEvaluation(activity, mAdCacheId, adScenes, mPlatformType, mAdUnitId, getCacheTime(), adError.getCode(), adError.getMessage());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 32, "interstitial", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), adScenes, adError.getCode(), adError.getMessage());
                    if (listener != null) {
                        listener.onAdError(mAdCacheId, mPlatformType, mAdUnitId, adError.getCode(), adError.getMessage());
                    }
                }

                @Override
                public void onAdImpression() {
                    //广告收到展示时
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    //广告展示时
                    super.onAdShowedFullScreenContent();
                    // Stamped before any report, so the later dismiss duration is measured from
                    // the moment the ad went full screen.
                    showTimeMillis = System.currentTimeMillis();
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ButEffortComplexity(activity, mAdCacheId, adScenes, mPlatformType, mAdUnitId, getCacheTime());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PinchBinaryApplicable();
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 31, "interstitial", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), adScenes, -9999, "");
                    if (listener != null) {
                        listener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
                    }
                }
            });
            // Each paid event sends the value in micros, its currency, its precision and the ad's
            // response info to AdImpressionReporter, then sends a report with code 33.
            this.mItem.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    //付费事件
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportAdImpression(activity, mAdCacheId, adScenes,
                            mPlatformType, mAdUnitId, adValue.getValueMicros(), adValue.getCurrencyCode(),
                            adValue.getPrecisionType(), mItem.getResponseInfo());
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 33, "interstitial", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), adScenes, -9999, "");
                }
            });
            // Exceptions from show are only printed; the listener hears of errors only through
            // onAdFailedToShowFullScreenContent.
            try {
                this.mItem.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
       }
    }
}
