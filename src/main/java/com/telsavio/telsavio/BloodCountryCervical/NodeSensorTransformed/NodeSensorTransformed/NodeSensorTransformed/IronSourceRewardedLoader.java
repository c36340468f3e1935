/*
 * Loads IronSource rewarded video through one callback object and turns SDK events into ad items,
 * listener calls and reports. doLoad stores the activity, scene and load listener in that
 * callback, registers rewardCheck under the unit id, initializes IronSource and sets the callback
 * as its rewarded listener. When availability turns true, a new IronSourceRewardedAd and the load
 * listener go to TreeJumpedRectangular_2.JsDoubleAbsolute. handleRewardReady, reached only through
 * rewardCheck, configures the item and reports onAdLoaded. Playback callbacks read the listener
 * and cache id that PendingShowRequest.showRewardedVideo stored, and rewardGranted carries the
 * reward callback's result to the close callback.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.TreeJumpedRectangular_2;
import com.telsavio.telsavio.listener.AdCallbackListener;
import com.telsavio.telsavio.listener.AdInteractionListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class IronSourceRewardedLoader extends com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase {
    /**
     * Created once in the constructor; every load reuses it, so its fields always hold the latest
     * load's values.
     */
    private RewardedVideoCallback rewardedVideoCallback;
    // Hands the ad over once the placement reports a positive reward amount
    private com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2 rewardCheck = new com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.BloodCountryCervical_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem o, String scenes, com.telsavio.telsavio.listener.AdCallbackListener netSentryListener, String cacheId) {
            // The unit id is used as the placement name, and the cacheId argument is ignored:
            // handleRewardReady receives a new random UUID instead.
            int amount = IronSource.getRewardedVideoPlacementInfo(IronSourceRewardedLoader.this.getUnitId()).getRewardAmount();
            // A reward amount of 0 or less ends here, so no item is built and no listener is
            // called.
            if (amount > 0) {
                IronSourceRewardedLoader.this.handleRewardReady(context, o, scenes, netSentryListener, UUID.randomUUID().toString());
            }
        }
    };

    /**
     * Reset in the start callback and set in the rewarded callback; the close callback reads it to
     * decide whether to send report 62. It is only changed inside runnables posted to the main
     * thread.
     */
    private boolean rewardGranted = false;


    public IronSourceRewardedLoader() {
        rewardedVideoCallback = new RewardedVideoCallback();
    }

    @Override
    public void doLoad(Context context, AdCallbackListener adLoadListener, String adScenes) {
        // A non-Activity context returns without calling adLoadListener, so the caller gets
        // neither success nor failure.
        if (context instanceof Activity == false) return;

        rewardedVideoCallback.loadRewardedVideo((Activity) context, adScenes, getUnitId(), adLoadListener);
    }

    private void handleRewardReady(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem o, String adScenes, AdCallbackListener netSentryListener, String cacheId) {
        // Reported with the generated cache id before the item is built.
        PribeZo_2.PairLinkingKilobytes(context, adScenes, getAdPlatformType(), getUnitId(), cacheId);

        com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adObject = o;
        // A given item is reconfigured in place; only a null one gets replaced by a new
        // IronSourceRewardedAd.
        if (o == null) {
            adObject = new IronSourceRewardedAd();
        }
        // The item holds a plain new Object(), because IronSourceRewardedAd checks availability
        // and shows through static IronSource calls rather than through this object.
        adObject.setAdObject(new Object(), getUnitId(), getAdPlatformType(), getAdPlatformWeight());
        adObject.setPlatformCacheType(getPlatformCacheType());
        adObject.setShowDelayTime(getShowDelayTime());
        adObject.setPlatformId(getPlatformId());

        // Like the other reports in this file, this passes -9999 and an empty string; only the
        // show-failure report passes the SDK's error code and message in those positions.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(context, 11, "rewarded", "ironsource", "", getUnitId(), "", "", "", "", adScenes, -9999, "");

        // With a null listener the item is still built and reported but delivered to no one.
        if (netSentryListener != null) {
            netSentryListener.onAdLoaded(context, adObject, getAdPlatformType(), getAdPlatformWeight());
        }
    }

    /**
     * An inner class, so it reads the loader's unit id and platform type and writes rewardGranted
     * directly.
     */
    private class RewardedVideoCallback implements RewardedVideoListener {
        /**
         * Held weakly so the SDK listener does not keep a destroyed Activity alive; get() may
         * return null. The close and reward callbacks still notify the listener then; in the other
         * callbacks the resulting exception is swallowed by the catch.
         */
        private WeakReference<Activity> activityRef;

        /** On the activity's UI thread, or, once the activity is gone, on the main looper. */
        private void runOnMainThread(Runnable runnable) {
            // activityRef is assigned only in loadRewardedVideo, so a call before any load throws
            // here; the callers' catch blocks swallow it.
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(runnable);
            } else {
                // The main looper runs the runnable even after the activity is gone, which lets
                // close and reward callbacks still reach the listener.
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }

        /**
         * Overwritten by each load, so callbacks always report against the most recent scene and
         * listener.
         */
        private AdCallbackListener adLoadListener;
        private String adScenes;

        private void loadRewardedVideo(@NonNull Activity activity, String adScenes, final String adUnitId, @NonNull final AdCallbackListener adLoadListener) {
            // An empty unit id returns before any field is assigned, so the previous load's
            // activity, listener and scene stay in effect.
            if (TextUtils.isEmpty(adUnitId)) return;

            activityRef = new WeakReference<Activity>(activity);
            this.adLoadListener = adLoadListener;
            this.adScenes = adScenes;
            // rewardCheck is registered before the SDK is initialized.
            TreeJumpedRectangular_2.BloodCountryCervical(getUnitId(), rewardCheck);
            try {
                IronSource.init(activity, com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations, IronSource.AD_UNIT.REWARDED_VIDEO);
                // Each load sets this callback as the SDK's rewarded video listener again.
                IronSource.setRewardedVideoListener(RewardedVideoCallback.this);
                IronSource.shouldTrackNetworkState(activity, true);

                // Reports get the application context rather than the activity.
                PribeZo_2.ModesFailureAssociated(activity.getApplicationContext(), adScenes, getAdPlatformType(), getUnitId());
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.PribeZo(activity.getApplicationContext(), 10, "rewarded", "ironsource", "", getUnitId(), "", "", "", "", adScenes, -9999, "");
            } catch (Exception e) {
                // A failure during init is only printed; adLoadListener is never told the load
                // failed.
                e.printStackTrace();
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            try {
                // Runs on the activity's UI thread, so the reset and the listener call share that
                // thread with the other callbacks.
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reset for each playback, so the close callback sends report 62 unless
                        // the rewarded runnable runs in between.
                        rewardGranted = false;

                        // Static and shared: null when no show was requested, after the last close
                        // cleared it, or after a failed show.
                        AdInteractionListener rewardListener = PendingShowRequest.listener;
                        if (rewardListener != null) {
                            rewardListener.onAdStarted(PendingShowRequest.adCacheId, getAdPlatformType(), getUnitId());
                        }
                        // 打点
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 60, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        // This report uses StopTestingIterations_2.pendingAdCacheId, while the
                        // listener above receives PendingShowRequest.adCacheId.
                        PribeZo_2.PinchObservePlayback(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId);
                    }
                });
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.telsavio.telsavio.listener.AdBaseListener rewardListener = PendingShowRequest.listener;
                        if (rewardListener != null) {
                            // The click callback receives 0 as its last argument.
                            rewardListener.onAdClicked(PendingShowRequest.adCacheId, getAdPlatformType(), getUnitId(), 0);
                        }
                        //打点
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 41, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        PribeZo_2.StopTestingIterations(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L);
                    }
                });
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {
            // When availability turns false, TreeJumpedRectangular_2.NodeSensorTransformed() runs
            // on the calling thread, with no activity needed.
            if (!b) {
                TreeJumpedRectangular_2.NodeSensorTransformed();
                return;
            }

            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each true availability event creates a new item and a new UUID, so
                        // repeated events produce repeated hand-offs to the load listener.
                        IronSourceRewardedAd rewardedAd = new IronSourceRewardedAd();
                        TreeJumpedRectangular_2.JsDoubleAbsolute(activityRef.get(), rewardedAd, adScenes, adLoadListener, UUID.randomUUID().toString());
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }

        @Override
        public void onRewardedVideoAdOpened() {
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.telsavio.telsavio.listener.AdBaseListener rewardListener = PendingShowRequest.listener;
                        if (rewardListener != null) {
                            rewardListener.onAdShown(PendingShowRequest.adCacheId, getAdPlatformType(), getUnitId());
                        }
                        //打点
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 31, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        PribeZo_2.ButEffortComplexity(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L);
                    }
                });
                // Called outside the runnable: if the callback already runs on the UI thread,
                // runOnUiThread runs the runnable first, otherwise this reset may come before it.
                // A missing activity throws above and skips the reset.
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.resetLastAuctionId();
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            try {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the runnable runs, not when the SDK calls
                        // back.
                        com.telsavio.telsavio.listener.AdBaseListener rewardListener = PendingShowRequest.listener;

                        if (rewardListener != null) {
                            rewardListener.onAdClosed(PendingShowRequest.adCacheId, getAdPlatformType(), getUnitId());
                            // Clearing it stops later SDK events reaching this listener, while
                            // PendingShowRequest.adCacheId keeps its value until the next show.
                            PendingShowRequest.listener = null;
                        }
                        // Without the activity the close is delivered to the listener but not
                        // reported.
                        if (activityRef.get() == null) {
                            return;
                        }

                        // Closing without a reward sends report 62 ahead of report 51.
                        if (!rewardGranted) {
                            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 62, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        }

                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 51, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        PribeZo_2.JsDoubleAbsolute(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L);
                    }
                });
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            try {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the listener call; the close callback sees it only if this
                        // runnable ran before the close runnable on the main thread.
                        rewardGranted = true;
                        AdInteractionListener rewardListener = PendingShowRequest.listener;
                        if (rewardListener != null) {
                            rewardListener.onAdRewarded(PendingShowRequest.adCacheId, getAdPlatformType(), getUnitId());
                        }
                        // The listener is still rewarded without the activity; only the reports
                        // are skipped.
                        if (activityRef.get() == null) {
                            return;
                        }
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 61, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, -9999, "");
                        PribeZo_2.WiOlympusLaunched(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L);
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }

        @Override
        public void onRewardedVideoAdShowFailed(final IronSourceError ironSourceError) {
            try {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The SDK error code and message replace the -9999 and empty string that
                        // the other reports pass.
                        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activityRef.get(), 32, "rewarded", "ironsource", "", "", "", "", "", "", adScenes, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                        PribeZo_2.BytesMotionEvaluation(activityRef.get(), com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2.pendingAdCacheId, "", getAdPlatformType(), unitId, 0L, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                    }
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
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
