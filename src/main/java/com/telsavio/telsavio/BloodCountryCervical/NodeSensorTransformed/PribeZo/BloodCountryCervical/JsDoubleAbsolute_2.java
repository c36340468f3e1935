/*
 * Wraps one Google Mobile Ads NativeAd that setAdObject stores together with a fresh random cache
 * id and a creation time. showAd renders the ad inline through a helper whose view variant depends
 * on whether the ad has a store value, then installs a paid-event listener that reports revenue
 * with the stored ids. show takes the other path: it parks the ad and listener in static fields
 * and starts NativeAdActivity, and clearPending nulls both fields. Because those fields are
 * static, one pending pair exists per process, and a second show before clearing overwrites the
 * first.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.PribeZo.BloodCountryCervical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telsavio.telsavio.ad.ui.activity.NativeAdActivity;
import com.telsavio.telsavio.listener.AdBaseListener;

import java.util.UUID;

public class JsDoubleAbsolute_2 extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdLoader<NativeAd> {
    /**
     * Holds the NativeAd and listener for NativeAdActivity to consume.
     */
    public static NativeAd pendingNativeAd;
    /**
     * Assigned together with pendingNativeAd in startShowActivity and nulled together with it in
     * clearPending, so the two fields either both describe the latest hand-off or are both null.
     */
    public static AdBaseListener pendingShowListener;

    /**
     * With no ad set through setAdObject this returns at once, so no statics change, no activity
     * starts and the listener gets no callback at all. The statics are written before
     * NativeAdActivity.start so they already hold this ad when the started activity runs.
     */
    private void startShowActivity(Context context, final AdBaseListener listener) {
        if (mItem == null) {
            return;
        }
        pendingNativeAd = mItem;
        pendingShowListener = listener;
        NativeAdActivity.start(context);
    }

    /**
     * Clears the pending ad and listener.
     */
    public static void clearPending() {
        pendingNativeAd = null;
        pendingShowListener = null;
    }

    /**
     * The helper's boolean result is passed on as isMatchHeight. A non-empty getStore() builds the
     * view with TreeJumpedRectangular and JsDoubleAbsolute, and an empty or null store uses
     * PribeZo and AnonRebuildCurrently. Anything thrown is printed and swallowed. A failure while
     * swapping views therefore comes after onAdShown, so the listener can hear of a shown ad that
     * never reached the container.
     */
    private void renderNativeAd(NativeAd unifiedNativeAd,
                                final ViewGroup adViewContainer, AdBaseListener listener, String s) {
        try {
            com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2 adCoder = new com.telsavio.telsavio.ad.ui.TreeJumpedRectangular_2();
            final boolean isMatchHeight = adCoder.NodeSensorTransformed(unifiedNativeAd);
            NativeAdView nativeAdView = null;
            if (!TextUtils.isEmpty(unifiedNativeAd.getStore())) {
                nativeAdView = adCoder.TreeJumpedRectangular(adViewContainer.getContext(), isMatchHeight);
                adCoder.JsDoubleAbsolute(unifiedNativeAd, nativeAdView, isMatchHeight);
            } else {
                nativeAdView = adCoder.PribeZo(adViewContainer.getContext(), isMatchHeight);
                adCoder.AnonRebuildCurrently(unifiedNativeAd, nativeAdView);
            }

            // The reporters read the instance fields when the event fires, not when it was
            // registered. If setAdObject has been called again by then, the ids and
            // mItem.getResponseInfo() belong to the newer ad, not to unifiedNativeAd. The scene
            // argument is always the empty string on this path.
            unifiedNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(adViewContainer.getContext().getApplicationContext(), 33, "native_advanced", "telsavio", "admob", getAdUnitId(), "", "", getAdCacheId(), String.valueOf(getCacheTime()), "", -9999, "");
                    Context context = adViewContainer.getContext().getApplicationContext();
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportAdImpression(context, mAdCacheId, "", mPlatformType, mAdUnitId, adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), mItem.getResponseInfo());
                }
            });
            // The listener is notified before the view is attached. A null listener is skipped, so
            // the view is still added.
            if (listener != null) {
                listener.onAdShown(mAdCacheId, mPlatformType, mAdUnitId);
            }

            // Clearing first leaves the container holding only this ad view, even if showAd runs
            // more than once on the same container.
            adViewContainer.removeAllViews();
            adViewContainer.addView(nativeAdView);
        } catch (Exception exception) {
            exception.printStackTrace();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @SuppressLint({"ResourceType"})
    private void renderWithLayout(NativeAd unifiedNativeAd,
                                  final ViewGroup adViewContainer, @LayoutRes int tempLayout, AdBaseListener listener) {
        try {
            renderNativeAd(unifiedNativeAd, adViewContainer, listener, "");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void loadAd(@NonNull Context context, String s, ViewGroup adViewContainer, int tempLayout, AdBaseListener listener) {
    }

    /**
     * Set the AdmobNativeAd object and its arguments.
     */
    @Override
    public void setAdObject(NativeAd ad, String unitId, String platformType, int weight) {
        // Each call draws a new random id and resets mCreateTime, so a reassigned ad is reported
        // under a different cache id from the one it replaces.
        mAdCacheId = UUID.randomUUID().toString();
        this.mItem = ad;
        this.mAdUnitId = unitId;
        this.mPlatformType = platformType;
        this.mWeight = weight;
        mCreateTime = System.currentTimeMillis();
    }

    @Override
    public void showAd(Context context, String scenes, ViewGroup adViewContainer, AdBaseListener listener) {
        renderNativeAd(mItem, adViewContainer, listener, scenes);
    }

    @Override
    public void show(Context context, String scenes, final AdBaseListener iAdShowListener) {
        startShowActivity(context, iAdShowListener);
    }
}
