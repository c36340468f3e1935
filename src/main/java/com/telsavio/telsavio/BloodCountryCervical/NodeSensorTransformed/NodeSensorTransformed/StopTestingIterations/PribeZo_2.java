/*
 * Adapts IronSource interstitials to the platform base. doLoad needs an Activity and hands it to
 * the inner listener. That listener records the activity, callback and scenes, registers
 * showListener under the unit id, initializes the SDK once, requests a load and installs itself as
 * the SDK's listener. When the SDK reports ready, showAll runs on the UI thread and reaches
 * showListener, which calls showAd to build an ad item and report onAdLoaded. A load failure
 * resets every registered id. Open, click, close and show-failure events are forwarded to
 * StopTestingIterations_2.pendingListener, which is set when showing starts.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed.TreeJumpedRectangular_2;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class PribeZo_2 extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {


    /**
     * Belongs to this adapter instance, not to the class. It becomes true only after
     * IronSource.init returns without throwing.
     */
    private boolean sdkInitialized;


    // Called once the interstitial is ready, for every pending load request
    private com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 showListener = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adObject, String adScenes, com.telsavio.telsavio.listener.AdCallbackListener listener, String adCacheId) {
            // Readiness is checked again at call time, so if the SDK is no longer ready, the
            // caller never gets onAdLoaded. The incoming adCacheId is ignored and a new UUID is
            // used instead.
            if (IronSource.isInterstitialReady()) {
                showAd(context, adObject, adScenes, listener, UUID.randomUUID().toString());
            }
        }
    };

    /**
     * One SDK listener per adapter, created in the constructor and reused by every doLoad.
     */
    private IronSourceListener ironSourceListener;
    public PribeZo_2() {
        ironSourceListener = new IronSourceListener();
    }

    /**
     * Its fields hold only the most recent load's activity, listener and scenes. A second load
     * before the SDK calls back overwrites them, and every later callback uses the new values.
     */
    private class IronSourceListener implements InterstitialListener {
        private String adScenes;

        /**
         * A weak reference lets the Activity be collected. If it has been, callbacks that call
         * activityRef.get().runOnUiThread throw, the throw is caught, and that callback does
         * nothing.
         */
        private WeakReference<Activity> activityRef;
        private com.telsavio.telsavio.listener.AdCallbackListener listener;

        private void load(@NonNull Activity context, String adScenes, String id, @NonNull com.telsavio.telsavio.listener.AdCallbackListener listener) {
            // An empty id returns before any state is recorded or any SDK call is made.
            if (TextUtils.isEmpty(id))
                return;

            this.activityRef = new WeakReference<>(context);
            this.listener = listener;
            this.adScenes = adScenes;

            // Registration happens before the SDK calls, so the record exists when the ready
            // callback runs. It stays registered even if a later SDK call throws.
            TreeJumpedRectangular_2.load(getUnitId(), showListener);
            try {
                // If init throws, the flag stays false and the next load tries init again.
                if(!sdkInitialized) {
                    IronSource.init(context, com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, IronSource.AD_UNIT.INTERSTITIAL);
                    sdkInitialized = true;
                }
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(this);
                IronSource.shouldTrackNetworkState(context, true);
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ModesFailureAssociated(context.getApplicationContext(), adScenes, getAdPlatformType(), getUnitId());
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context.getApplicationContext(), 10,"interstitial","ironsource","",getUnitId(),"","","","",adScenes, -9999,"");
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        @Override
        public void onInterstitialAdReady() {
            // On the UI thread, a new ad item and a new UUID go to showAll. Through the registry
            // this reaches showListener once per registered id, each time with the listener saved
            // by the latest load.
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BloodCountryCervical_2 adObject = new BloodCountryCervical_2();
                        TreeJumpedRectangular_2.showAll(activityRef.get(), adObject, adScenes, listener, UUID.randomUUID().toString());
                    }
                });
            } catch (Throwable e){
                e.printStackTrace();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            // Clears the flags of every registered id, not just this unit. The SDK's error code
            // and message go to reporting, along with the Activity from the weak reference, which
            // may be null.
            TreeJumpedRectangular_2.resetAll();
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(activityRef.get(), 12, "interstitial", "ironsource", "", getUnitId(), "", "", "", "", this.adScenes, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
        }

        @Override
        public void onInterstitialAdOpened() {
            // The pending listener is read when the runnable runs, not when the SDK calls back.
            // The auction id reset just below runs right away on the callback thread, before the
            // posted work.
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StopTestingIterations_2.pendingListener != null)
                            StopTestingIterations_2.pendingListener.onAdShown(StopTestingIterations_2.pendingAdCacheId, getAdPlatformType(), getUnitId());
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 31, "interstitial", "ironsource", "","","","","","",adScenes,-9999,"");
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.ButEffortComplexity(activityRef.get(), StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L);
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PinchBinaryApplicable();
                    }
                });
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.resetLastAuctionId();
            } catch(Throwable e){}
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            // Posts to the main Looper instead of going through the Activity, so the listener
            // still hears of the failure after the Activity is collected. Only the reporting call
            // is skipped then. The listener gets onAdError, then onAdClosed, and is then cleared.
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (StopTestingIterations_2.pendingListener != null) {
                            StopTestingIterations_2.pendingListener.onAdError(StopTestingIterations_2.pendingAdCacheId, getAdPlatformType(), getUnitId(), ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                            if (activityRef.get() != null)
                                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 32, "interstitial", "ironsource", "","","","","","",adScenes,ironSourceError.getErrorCode(),ironSourceError.getErrorMessage());
                            StopTestingIterations_2.pendingListener.onAdClosed(StopTestingIterations_2.pendingAdCacheId, getAdPlatformType(), getUnitId());
                            StopTestingIterations_2.pendingListener = null;
                        }
                    }
                });
            } catch (Throwable e){
                e.printStackTrace();
            }
        }

        /**
         * Nothing is done here. Opening is reported from onInterstitialAdOpened.
         */
        @Override
        public void onInterstitialAdShowSucceeded() {}

        @Override
        public void onInterstitialAdClicked() {
            // Forwards the click to the pending listener with 0 as its last argument, then reports
            // it. Unlike close, this leaves the listener set.
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StopTestingIterations_2.pendingListener != null)
                            StopTestingIterations_2.pendingListener.onAdClicked(StopTestingIterations_2.pendingAdCacheId, getAdPlatformType(), getUnitId(), 0);
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 41, "interstitial", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.NodeSensorTransformed();
                    }
                });
            } catch (Throwable e){}
        }

        @Override
        public void onInterstitialAdClosed() {
            try {

                // Clearing the pending listener after onAdClosed means a later close or
                // show-failure callback for the same show only reports and reaches no listener.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (StopTestingIterations_2.pendingListener != null) {
                            StopTestingIterations_2.pendingListener.onAdClosed(StopTestingIterations_2.pendingAdCacheId, getAdPlatformType(), getUnitId());
                            StopTestingIterations_2.pendingListener = null;
                        }
                        if (activityRef.get() != null)
                            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 51, "interstitial", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                    }
                });
            } catch (Throwable e){}
        }
    }

    /**
     * Fills the ad item with this adapter's unit id, platform type, weight, cache type, show delay
     * and platform id. A new item is created only if the caller passed null, and callers in this
     * class always pass one. onAdLoaded is called only when a listener was given.
     */
    private void showAd(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adObject, String adScenes, com.telsavio.telsavio.listener.AdCallbackListener listener, String adCacheId) {
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.PairLinkingKilobytes(context, adScenes, getAdPlatformType(), getUnitId(), adCacheId);

        if (null == adObject) {
            adObject = new BloodCountryCervical_2();
        }
        adObject.setAdObject(new Object(), getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());

        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "interstitial", "ironsource", "", getUnitId(), "", "", "", "", adScenes, -9999, "");
        if (listener != null) {
            listener.onAdLoaded(context, adObject,getAdPlatformType(), getAdPlatformWeight());
        }
    }

    @Override
    public void doLoad(Context context, com.telsavio.telsavio.listener.AdCallbackListener listener, String adScenes) {
        // A non-Activity context returns silently: nothing is loaded or registered, and the
        // listener is never called.
        if (!(context instanceof Activity))
            return;
        ironSourceListener.load((Activity) context, adScenes, getUnitId(), listener);
    }


    @Override
    public String getAdPlatformType() {
        return adPlatformType;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }
}
