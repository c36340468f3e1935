/*
 * Shows interstitial ads by picking one of four ad sources, then starts preloading again, using
 * static timestamps to throttle both. The entry points EndPolishNecessary and
 * FlushWritingSeventeen run gate checks first. They then try FeedAdFactory, NativeAdFactory and
 * StopTestingIterations_2 in that order, or go straight to the MostMagentaInherently manager when
 * isInAllowedList() holds. Each show helper wraps the caller's AdBaseListener: a shown ad stamps
 * lastLoadTime, a close calls resetState() and AdCacheController.initialize(), and only then is
 * the caller's listener invoked if it is not null. NikeCosmicCollapsed starts preloading, and each
 * preloader skips calls made within 3 seconds of its last run.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.MostMagentaInherently;
import com.telsavio.telsavio.listener.AdBaseListener;

/**
 * Every member is static, so the timestamps below form one shared set for the whole process, not
 * one per object.
 */
public class PribeZo_2 extends AdCacheController {
    /**
     * Time in milliseconds of the last ad shown through any of the four show helpers; both entry
     * points refuse another show until 5000 ms have passed. Starting at 0 lets the first check
     * pass, because the current time is far above 5000.
     */
    private static long lastLoadTime = 0;
    /**
     * Time of the last NativeAdFactory preload started by MemFactoryDecompress, read by its
     * 3-second throttle.
     */
    private static long lastPreloadTime = 0;
    /**
     * Time of the last FeedAdFactory preload started by WiOlympusLaunched, kept apart from
     * lastPreloadTime so the two preloaders throttle independently.
     */
    private static long lastPreloadAltTime = 0;


    /**
     * Shows the ad held by FeedAdFactory; the entry points call it only when PinchBinaryApplicable
     * reports that factory ready.
     */
    private static void showWithFirstManager(@NonNull Activity activity, String adScenes, AdBaseListener listener) {
        com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().ButEffortComplexity(activity, adScenes, new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                // Stamping lastLoadTime on display, not at request time, is what starts the
                // 5-second window that blocks the next show.
                lastLoadTime = System.currentTimeMillis();
                loadAd(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                clearCache(activity);
                recordShow();

                if (listener != null) {
                    listener.onAdShown(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                // State is reset and the cache controller re-initialized before the caller hears
                // of the close, so work the caller does in onAdClosed runs after the reset.
                resetState();
                AdCacheController.initialize(activity);
                if (listener != null) {
                    listener.onAdClosed(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void onAdClicked(String adNetworkName, String adNetworkPlacementId, String adGroupPriority, int adTrafficGroupId) {
                recordClick();
                if (listener != null) {
                    listener.onAdClicked(adNetworkName, adNetworkPlacementId, adGroupPriority, adTrafficGroupId);
                }
            }
        });
    }

    /**
     * Listener passed to FeedAdFactory.MostMagentaInherently each time WiOlympusLaunched runs a
     * preload.
     */
    private static com.telsavio.telsavio.listener.AdCallbackListener wiOlympusListener = new com.telsavio.telsavio.listener.AdCallbackListener() {
        @Override
        public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem object, String adScenes, int statusCode) {

        }

        @Override
        public void onAdFailed(@NonNull Context context, String adScenes, String msg, int data, String adSence, String status) {
        }

    };

    /**
     * Listener passed to NativeAdFactory.MostMagentaInherently each time MemFactoryDecompress runs
     * a preload.
     */
    private static com.telsavio.telsavio.listener.AdCallbackListener memFactoryListener = new com.telsavio.telsavio.listener.AdCallbackListener() {
        @Override
        public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem object, String adScenes, int statusCode) {

        }

        @Override
        public void onAdFailed(@NonNull Context context, String adScenes, String msg, int data, String adSence, String status) {
        }

    };


    /**
     * Readiness of FeedAdFactory, the first source tried when showing.
     */
    public static boolean PinchBinaryApplicable(@NonNull Context context) {
        return com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().ModesFailureAssociated(context);
    }



    /**
     * Listener handed to the MostMagentaInherently manager by PinchObservePlayback.
     */
    private static com.telsavio.telsavio.listener.AdCallbackListener pinchListener = new com.telsavio.telsavio.listener.AdCallbackListener() {
        @Override
        public void onAdLoaded(@NonNull Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem object, String platformType, int statusCode) {

        }

        @Override
        public void onAdFailed(@NonNull Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String msg) {
        }

    };

    /**
     * Readiness of NativeAdFactory, the second source tried when showing.
     */
    public static boolean BytesMotionEvaluation(@NonNull Context context) {
        return com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory.getInstance().ModesFailureAssociated(context);
    }

    /**
     * Refreshes the fallback manager: WeakProtectVertically is called on it, then pinchListener is
     * passed to it. The qualifier here is the imported class MostMagentaInherently, not this
     * class's method of the same name.
     */
    public static void PinchObservePlayback(@NonNull Context context) {
        MostMagentaInherently.SwipeInputsSelected().WeakProtectVertically(context);
        MostMagentaInherently.SwipeInputsSelected().MostMagentaInherently(pinchListener);
    }

    /**
     * Readiness of StopTestingIterations_2, the third source tried when showing.
     */
    public static boolean FinDisposeVolatile(@NonNull Context context) {
        return com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.StopTestingIterations_2.PribeZo().StopTestingIterations(context);
    }

    /**
     * True if any of the four sources is ready, checked in show priority and stopping at the first
     * true; only the last check covers the fallback manager.
     */
    public static boolean MostMagentaInherently(@NonNull Context context) {
        if (PinchBinaryApplicable(context)) {
            return true;
        }
        if (BytesMotionEvaluation(context)) {
            return true;
        }
        if (FinDisposeVolatile(context)) {
            return true;
        }
        if (MostMagentaInherently.SwipeInputsSelected().ModesFailureAssociated(context)) {
            return true;
        }
        return false;
    }

    /**
     * Like MostMagentaInherently(Context) but without the fallback manager, so it is true only
     * when a source that EndPolishNecessary would show from is ready.
     */
    public static boolean SwipeInputsSelected(@NonNull Context context) {
        if (PinchBinaryApplicable(context)) {
            return true;
        }
        if (BytesMotionEvaluation(context)) {
            return true;
        }
        return FinDisposeVolatile(context);
    }

    /**
     * Under isInAllowedList() no primary preload runs and TreeJumpedRectangular gets code 27 with
     * -9999 instead. Otherwise isCacheEnabled() picks the Feed or the Native preloader.
     * PinchObservePlayback runs in every branch and has no throttle in this class.
     */
    public static void NikeCosmicCollapsed(@NonNull Context context, String adScenes) {
        if (AdCacheController.isInAllowedList()) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", "", "", -9999, "");
        } else {
            if (AdCacheController.isCacheEnabled()) {
                // The choice between the two preloaders depends only on isCacheEnabled().
                // Each one then applies its own 3-second throttle.
                WiOlympusLaunched(context, adScenes);
            } else {
                MemFactoryDecompress(context, adScenes);
            }
        }
        // 同时刷新备用管理器
        PinchObservePlayback(context);
    }

    /**
     * True when FeedAdFactory or NativeAdFactory answers NikeCosmicCollapsed with true; always
     * false under isInAllowedList(), where the primary factories are bypassed.
     */
    public static boolean NeedTransitSelection(@NonNull Context context) {
        if (AdCacheController.isInAllowedList()) {
            return false;
        }
        if (com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().NikeCosmicCollapsed(context)) {
            return true;
        }
        if (com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory.getInstance().NikeCosmicCollapsed(context)) {
            return true;
        }
        return false;
    }

    public static void MemFactoryDecompress(@NonNull Context context, String adScenes) {
        long currentTime = System.currentTimeMillis();
        // The bound is inclusive. With lastPreloadTime at 10000, a call at 13000 gives 3000 and is
        // rejected, while a call at 13001 proceeds. A rejected call only passes code 27 with -9986
        // to TreeJumpedRectangular.
        if (currentTime - lastPreloadTime <= 3000) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", "", "", -9986, "");
            return;
        }
        // This PribeZo_2 is the class of the same simple name in another package, not this one.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.NowLegacyContained(context, adScenes);
        // The timestamp is taken before the factory calls, so later throttle checks measure from
        // the start of this preload.
        lastPreloadTime = System.currentTimeMillis();
        // The listener is passed to the factory before WeakProtectVertically is called on the same
        // instance.
        com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory.getInstance().MostMagentaInherently(memFactoryListener);
        com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory.getInstance().WeakProtectVertically(context);
    }

    public static void WiOlympusLaunched(@NonNull Context context, String adScenes) {
        long currentTime = System.currentTimeMillis();
        // Same inclusive 3-second rule as MemFactoryDecompress, but it reads lastPreloadAltTime
        // and reports -9989 when it rejects a call.
        if (currentTime - lastPreloadAltTime <= 3000) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(context, 27, "interstitial", "", "", "", "", "", "", "", "", -9989, "");
            return;
        }
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.DidPassiveAcceptable(context, adScenes);
        lastPreloadAltTime = System.currentTimeMillis();
        com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().MostMagentaInherently(wiOlympusListener);
        com.telsavio.handler.AnonRebuildCurrently.FeedAdFactory.getInstance().WeakProtectVertically(context);
    }

    public static void EndPolishNecessary(@NonNull Activity activity, String adScenes, AdBaseListener listener) {
        // Each attempt reaches TreeJumpedRectangular with code 30 before any gate runs, whether it
        // ends up shown or not.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 30, "interstitial", "", "", "", "", "", "", "", adScenes, -9999, "");

        if (!AdCacheController.canShowAd()) {
            // A canShowAd() failure is reported as code 29 with -8888, which sets it apart from
            // the 5-second rejection below, reported as 29 with -9999.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 29, "interstitial", "", "", "", "", "", "", "", adScenes, -8888, "");
            return;
        }

        // 频率控制：5 秒内不重复展示
        if (System.currentTimeMillis() - lastLoadTime < 5000) {
            // With lastLoadTime at 10000, a request at 14999 is rejected and one at 15000 passes.
            // On this and every other rejection the caller's listener gets no callback.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 29, "interstitial", "", "", "", "", "", "", "", adScenes, -9999,"");
            return;
        }

        // The allowed-list case skips HooksRotorsCentimeter and all three primary sources, and
        // shows from the fallback manager after reporting code 28.
        if (AdCacheController.isInAllowedList()) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 28, "interstitial", "", "", "", "", "", "", "", adScenes, -9999, "");
            showWithFallbackManager(activity, adScenes, listener);
            return;
        }

        // Runs for every request outside the allowed list, before the readiness checks, even when
        // no source turns out ready.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.HooksRotorsCentimeter(activity, adScenes);

        // Only the first ready source is shown; the first two are each preceded by a call on the
        // other-package PribeZo_2 with the scene. If none of the three is ready, nothing is shown
        // and the listener is never called.
        if (PinchBinaryApplicable(activity)) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.NeedTransitSelection(activity, adScenes);
            showWithFirstManager(activity, adScenes, listener);
        } else if (BytesMotionEvaluation(activity)) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.MostMagentaInherently(activity, adScenes);
            showWithSecondManager(activity, adScenes, listener);
        } else if (FinDisposeVolatile(activity)) {
            showWithThirdManager(activity, adScenes, listener);
            // In this method only the third-source path starts a preload after showing, and it
            // passes the application context.
            NikeCosmicCollapsed(activity.getApplicationContext(), adScenes);
        }
    }

    /**
     * Same wiring as showWithFirstManager but on NativeAdFactory, used when BytesMotionEvaluation
     * is true and the Feed source is not ready.
     */
    private static void showWithSecondManager(@NonNull Activity activity, String adScenes, AdBaseListener listener) {
        com.telsavio.handler.AnonRebuildCurrently.NativeAdFactory.getInstance().ButEffortComplexity(activity, adScenes, new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                lastLoadTime = System.currentTimeMillis();
                loadAd(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                clearCache(activity);
                recordShow();

                if (listener != null) {
                    listener.onAdShown(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                resetState();
                AdCacheController.initialize(activity);
                if (listener != null) {
                    listener.onAdClosed(adCacheId, adPlatformType, adUnitId);
                }
            }

            @Override
            public void onAdClicked(String adNetworkName, String adNetworkPlacementId, String adGroupPriority, int adTrafficGroupId) {
                recordClick();
                if (listener != null) {
                    listener.onAdClicked(adNetworkName, adNetworkPlacementId, adGroupPriority, adTrafficGroupId);
                }
            }
        });
    }

    private static void showWithThirdManager(@NonNull Activity activity, String adScenes, AdBaseListener listener) {

        // Captured before the request, so showDurationTime in onAdShown spans request to display:
        // a request at 1000 shown at 1450 gives 450.
        long startTime = System.currentTimeMillis();
        com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.StopTestingIterations_2.PribeZo().JsDoubleAbsolute(activity, adScenes, new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                long showDurationTime = System.currentTimeMillis() - startTime;
                String s = "interstitial do onShow expired ads;;showDurationTime ==" + showDurationTime;
                lastLoadTime = System.currentTimeMillis();
                loadAd(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                clearCache(activity);
                recordShow();

                if (listener != null) {
                    listener.onAdShown(adCacheId, adPlatformType, adUnitId);
                }


            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                resetState();
                AdCacheController.initialize(activity);
                if (listener != null) {
                    listener.onAdClosed(adCacheId, adPlatformType, adUnitId);
                }

            }

            @Override
            public void onAdClicked(String adNetworkName, String adNetworkPlacementId, String adGroupPriority, int adTrafficGroupId) {
                recordClick();
                if (listener != null) {
                    listener.onAdClicked(adNetworkName, adNetworkPlacementId, adGroupPriority, adTrafficGroupId);
                }
            }
        });
    }

    /**
     * Shows from the MostMagentaInherently manager. Its callbacks report through the other-package
     * PribeZo_2 methods FinDisposeVolatile, JsDoubleAbsolute and StopTestingIterations instead of
     * recordShow() and recordClick().
     */
    private static void showWithFallbackManager(@NonNull Activity activity, String adScenes, AdBaseListener listener) {
        MostMagentaInherently.SwipeInputsSelected().ButEffortComplexity(activity, adScenes, new AdBaseListener() {
            @Override
            public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                lastLoadTime = System.currentTimeMillis();
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.FinDisposeVolatile(activity, adCacheId, adScenes, adPlatformType, adUnitId);
                loadAd(listener, adCacheId, adPlatformType, adUnitId, adScenes);
                clearCache(activity);

                if (listener != null) {
                    listener.onAdShown(adCacheId, adPlatformType, adUnitId);
                }

            }

            @Override
            public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                // The last argument is measured from lastLoadTime, which onAdShown set, so it is
                // the time on screen: shown at 10000 and closed at 17500 gives 7500. It must run
                // before resetState() and initialize().
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.JsDoubleAbsolute(activity, adCacheId, adScenes, adPlatformType, adUnitId, System.currentTimeMillis() - lastLoadTime);
                resetState();
                AdCacheController.initialize(activity);

                if (listener != null) {
                    listener.onAdClosed(adCacheId, adPlatformType, adUnitId);
                }

            }

            @Override
            public void onAdClicked(String adNetworkName, String adNetworkPlacementId, String adGroupPriority, int adTrafficGroupId) {
                // Clicks pass 0L as the last argument, where the close report passes a duration.
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.StopTestingIterations(activity, adNetworkName, adScenes, adNetworkPlacementId, adGroupPriority, 0L);

                if (listener != null) {
                    listener.onAdClicked(adNetworkName, adNetworkPlacementId, adGroupPriority, adTrafficGroupId);
                }

            }
        });
    }

    // 距离上次展示已满 5 秒
    public static boolean ButEffortComplexity() {
        // Shares lastLoadTime with the inline check in EndPolishNecessary and uses the same
        // boundary: exactly 5000 ms after a show returns true.
        return System.currentTimeMillis() - lastLoadTime >= 5000L;
    }

    /**
     * Same flow as EndPolishNecessary, but without the canShowAd() gate. When no primary
     * manager is ready, it always falls back instead of doing nothing.
     */
    public static void FlushWritingSeventeen(@NonNull Activity activity, String adScenes, AdBaseListener listener) {
        // Every attempt reaches TreeJumpedRectangular with code 30, just as in EndPolishNecessary.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 30, "interstitial", "", "", "", "", "", "", "", adScenes, -9999, "");
        // 频控：距离上次展示不足5秒直接失败
        if (!ButEffortComplexity()) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 29, "interstitial", "", "", "", "", "", "", "", adScenes, -9999, "");
            return;
        }
        // As in EndPolishNecessary, the allowed list bypasses HooksRotorsCentimeter and the
        // primary sources.
        if (AdCacheController.isInAllowedList()) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 28, "interstitial", "", "", "", "", "", "", "", adScenes, -9999, "");
            showWithFallbackManager(activity, adScenes, listener);
            return;
        }
        // From here the order matches EndPolishNecessary; only the final else branch differs.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.HooksRotorsCentimeter(activity, adScenes);
        if (PinchBinaryApplicable(activity)) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.NeedTransitSelection(activity, adScenes);
            showWithFirstManager(activity, adScenes, listener);
        } else if (BytesMotionEvaluation(activity)) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2.MostMagentaInherently(activity, adScenes);
            showWithSecondManager(activity, adScenes, listener);
        } else if (FinDisposeVolatile(activity)) {
            showWithThirdManager(activity, adScenes, listener);
            // Unlike EndPolishNecessary, this passes the activity itself rather than its
            // application context.
            NikeCosmicCollapsed(activity, adScenes);
        } else {
            // 其余情况使用备用管理器
            showWithFallbackManager(activity, adScenes, listener);
            // Preloading follows the fallback show as well, so after every show that this method
            // starts from a primary source or from the fallback, a preload cycle begins.
            NikeCosmicCollapsed(activity, adScenes);
        }
    }


}
