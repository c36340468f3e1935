/*
 * Chooses, preloads and shows rewarded ads across two ad sources, BannerAdFactory and
 * InterstitialAdFactory, through static methods only. TrashMattingFlatness is the entry point for
 * showing: it applies a 4-second cooldown, prefers the BannerAdFactory source when it reports
 * ready, falls back to the InterstitialAdFactory source, and otherwise starts a preload through
 * SwipeInputsSelected. Each show wraps the caller's AdInteractionListener, recording timestamps
 * and a shared reward flag, and reports the outcome to a ResultCallback. Preloads are throttled
 * per source and pass loaded ads to the single AdCallbackListener held in sceneListener.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * All state is static, so every caller shares one cooldown, one reward flag, one pair of throttle
 * stamps and one scene listener.
 */
public class StopTestingIterations_2 extends AdCacheController {
    /**
     * Cleared in onAdStarted and set in onAdRewarded; onAdClosed reads it to decide whether to
     * report a missed reward, so a granted reward is reported once and not again on close.
     */
    private static boolean rewardEarned = false;

    /**
     * Asks the BannerAdFactory source whether it can show now; TrashMattingFlatness tests this
     * before the other source.
     */
    public static boolean PinchObservePlayback(@NonNull Context activity) {
        return com.telsavio.handler.AnonRebuildCurrently.BannerAdFactory.getInstance().ModesFailureAssociated(activity);
    }


    public static boolean WiOlympusLaunched(@NonNull Context activity) {
        return com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory.getInstance().ModesFailureAssociated(activity);
    }

    /**
     * 当前是否存在广告可以用
     */
    public static boolean PinchBinaryApplicable(@NonNull Context activity) {
        // Checks the InterstitialAdFactory source first, the reverse of the show order, but the
        // result is true whenever either source is ready.
        if (WiOlympusLaunched(activity)) {
            return true;
        }
        return PinchObservePlayback(activity);
    }

    /**
     * Same readiness test as PinchBinaryApplicable, except that it answers false whenever
     * isInAllowedList is true, even if an ad is ready.
     */
    public static boolean MemFactoryDecompress(@NonNull Context activity) {
        if (AdCacheController.isInAllowedList()) {
            return false;
        }
        if (com.telsavio.handler.AnonRebuildCurrently.BannerAdFactory.getInstance().ModesFailureAssociated(activity)) {
            return true;
        }
        return com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory.getInstance().ModesFailureAssociated(activity);
    }

    /**
     * 预加载视频广告
     */
    public static void SwipeInputsSelected(@NonNull Context activity) {
        // Only one branch runs: in the allowed-list state it just reports event 27 and loads
        // nothing; otherwise isCacheEnabled picks which source to preload.
        if (AdCacheController.isInAllowedList()) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 27, "rewarded", "", "", "", "", "", "", "", "", -9999, "");
        } else if (AdCacheController.isCacheEnabled()) {
            MostPendingPresence(activity);
        } else {
            FlushWritingSeventeen(activity);
        }
    }

    /**
     * loadedTime is stamped when a reward is granted, not when an ad loads; both values are passed
     * to ResultCallback.onResult.
     */
    private static long loadedTime = 0;
    private static long lastShowTime = 0;

    /**
     * 广告是否已过CD时间
     */
    public static boolean NikeCosmicCollapsed() {
        // With lastShowTime 10000, a call at 13999 gives 3999 and returns false, while one at
        // 14000 returns true. Starting from 0, the first check passes.
        return System.currentTimeMillis() - lastShowTime >= 4000;
    }

    public static void TrashMattingFlatness(@NonNull final Activity activity, final String adScenes, final com.telsavio.handler.ResultCallback adRewardListener, final com.telsavio.telsavio.listener.AdInteractionListener listener) {
        // Reported on every call before any check, with the caller's scene; code 28 marks the
        // allowed-list exit and code 29 the cooldown exit.
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 30, "rewarded", "", "", "", "", "", "", "", adScenes, -9999, "");
        if (NikeCosmicCollapsed()) {
            if (AdCacheController.isInAllowedList()) {
                com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 28, "rewarded", "", "", "", "", "", "", "", adScenes, -9999, "");
                return;
            }
            // A finishing or destroyed activity exits without reporting anything or calling back.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (PinchObservePlayback(activity)) {
                NeedsAscentArbitrary(activity, adScenes, adRewardListener, listener);
            } else if (WiOlympusLaunched(activity)) {
                RugbyVisitsDistributing(activity, adScenes, adRewardListener, listener);
            } else {
                // Nothing is shown in this branch, and neither adRewardListener nor listener is
                // called; the caller only gets a preload started.
                SwipeInputsSelected(activity);
            }
        } else {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), 29, "rewarded", "", "", "", "", "", "", "", adScenes, -9999, "");
        }
    }

    /**
     * 通过第二个广告来源展示激励视频广告
     */
    private static void RugbyVisitsDistributing(@NonNull final Activity activity, final String adScenes, final com.telsavio.handler.ResultCallback adRewardListener, final com.telsavio.telsavio.listener.AdInteractionListener listener) {
        com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory.getInstance().ButEffortComplexity(activity, adScenes, new com.telsavio.telsavio.listener.AdInteractionListener() {
            @Override
            public void onAdStarted(String adCacheId, String type, String key) {
                // The start time drives the cooldown in NikeCosmicCollapsed; clearing rewardEarned
                // here keeps a reward from an earlier show from counting for this one.
                lastShowTime = System.currentTimeMillis();
                rewardEarned = false;
                if (listener != null) {
                    listener.onAdStarted(adCacheId, type, key);
                }
            }

            @Override
            public void onAdClosed(String adCacheId, String type, String key) {
                // Here resetState runs before initialize; the BannerAdFactory path calls them in
                // the opposite order.
                AdCacheController.resetState();
                AdCacheController.initialize(activity.getApplicationContext());
                if (listener != null) {
                    listener.onAdClosed(adCacheId, type, key);
                }
                // Starts preloading the next ad as soon as this one closes.
                StopTestingIterations_2.SwipeInputsSelected(activity);
                // A show that closes without onAdRewarded reports false with the last timestamps;
                // after a reward, rewardEarned is true and nothing is sent again.
                if (!rewardEarned && adRewardListener != null) {
                    adRewardListener.onResult(false, lastShowTime, loadedTime, activity);
                }
            }

            @Override
            public void onAdRewarded(String adCacheId, String type, String key) {
                loadedTime = System.currentTimeMillis();
                // Set before onResult so the later onAdClosed skips its false report.
                rewardEarned = true;
                AdCacheController.initialize(activity.getApplicationContext());
                if (adRewardListener != null) {
                    adRewardListener.onResult(rewardEarned, lastShowTime, loadedTime, activity);
                }
                if (listener != null) {
                    listener.onAdRewarded(adCacheId, type, key);
                }
            }

            @Override
            public void onAdClicked(String adCacheId, String type, String key, int clickZone) {
                AdCacheController.recordClick();
                if (listener != null) {
                    // Forwards a click zone of 0, not the clickZone received.
                    listener.onAdClicked(adCacheId, type, key, 0);
                }
            }

            @Override
            public void onAdShown(String adCacheId, String type, String key) {
                // Runs the controller bookkeeping before the caller hears onAdShown.
                AdCacheController.loadAd(listener, adCacheId, type, key, adScenes);
                AdCacheController.clearCache(activity);
                if (listener != null) {
                    listener.onAdShown(adCacheId, type, key);
                }
            }
        });
    }

    /**
     * 通过第一个广告来源展示激励视频广告
     */
    private static void NeedsAscentArbitrary(@NonNull final Activity activity, final String adScenes, final com.telsavio.handler.ResultCallback adRewardListener, final com.telsavio.telsavio.listener.AdInteractionListener listener) {
        // Mirrors RugbyVisitsDistributing callback for callback; only the source and the order of
        // initialize and resetState in onAdClosed differ.
        com.telsavio.handler.AnonRebuildCurrently.BannerAdFactory.getInstance().ButEffortComplexity(activity, adScenes, new com.telsavio.telsavio.listener.AdInteractionListener() {
            @Override
            public void onAdStarted(String adCacheId, String type, String key) {
                lastShowTime = System.currentTimeMillis();
                rewardEarned = false;
                if (listener != null) {
                    listener.onAdStarted(adCacheId, type, key);
                }
            }

            @Override
            public void onAdClosed(String adCacheId, String type, String key) {
                AdCacheController.initialize(activity.getApplicationContext());
                AdCacheController.resetState();
                if (listener != null) {
                    listener.onAdClosed(adCacheId, type, key);
                }
                StopTestingIterations_2.SwipeInputsSelected(activity);
                if (!rewardEarned && adRewardListener != null) {
                    adRewardListener.onResult(false, lastShowTime, loadedTime, activity);
                }
            }

            @Override
            public void onAdRewarded(String adCacheId, String type, String key) {
                loadedTime = System.currentTimeMillis();
                rewardEarned = true;
                AdCacheController.initialize(activity.getApplicationContext());
                if (adRewardListener != null) {
                    adRewardListener.onResult(rewardEarned, lastShowTime, loadedTime, activity);
                }
                if (listener != null) {
                    listener.onAdRewarded(adCacheId, type, key);
                }
            }

            @Override
            public void onAdClicked(String adCacheId, String type, String key, int clickZone) {
                AdCacheController.recordClick();
                if (listener != null) {
                    listener.onAdClicked(adCacheId, type, key, 0);
                }
            }

            @Override
            public void onAdShown(String adCacheId, String type, String key) {
                AdCacheController.loadAd(listener, adCacheId, type, key, adScenes);
                AdCacheController.clearCache(activity);
                if (listener != null) {
                    listener.onAdShown(adCacheId, type, key);
                }
            }
        });
    }


    /**
     * Time of the last preload request to the BannerAdFactory source, read by the throttle in
     * MostPendingPresence.
     */
    private static long mostLastTime = 0;

    /**
     * 从第一个广告来源加载广告，3秒内不重复加载
     */
    private static void MostPendingPresence(@NonNull Context activity) {
        // The window is inclusive: with mostLastTime 5000, calls up to 8000 are skipped and report
        // -9988, while a call at 8001 goes ahead.
        if (System.currentTimeMillis() - mostLastTime <= 3000) {
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 27, "rewarded", "", "", "", "", "", "", "", "", -9988, "");
            return;
        }
        // Stamped before the load starts, so a load that fails still blocks retries for the next 3
        // seconds.
        mostLastTime = System.currentTimeMillis();
        com.telsavio.handler.AnonRebuildCurrently.BannerAdFactory.getInstance().MostMagentaInherently(new com.telsavio.telsavio.listener.AdCallbackListener() {

            // Load failures are dropped here and never reach sceneListener.
            @Override
            public void onAdFailed(@NonNull Context activity, String adPositionId, String adSourceType, int errorCode, String errorMsg, String duration) {
            }

            @Override
            public void onAdLoaded(@NonNull Context activity, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adVendorInfo, String adPositionId, int lastOpportunity) {
                StopTestingIterations_2.EndPolishNecessary(activity, adVendorInfo, adPositionId, lastOpportunity);

            }

        });
        // The callback is registered through MostMagentaInherently before WeakProtectVertically is
        // called with the context.
        com.telsavio.handler.AnonRebuildCurrently.BannerAdFactory.getInstance().WeakProtectVertically(activity);
    }


    /**
     * A separate stamp from mostLastTime, so the two sources throttle independently.
     */
    private static long flushLastTime = 0;

    /**
     * 从第二个广告来源加载广告，3秒内不重复加载
     */
    private static void FlushWritingSeventeen(@NonNull Context activity) {
        if (System.currentTimeMillis() - flushLastTime <= 3000) {
            // Same inclusive 3000 ms window as MostPendingPresence, reporting -9987 when a call is
            // skipped.
            com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(activity, 27, "rewarded", "", "", "", "", "", "", "", "", -9987, "");
            return;
        }
        flushLastTime = System.currentTimeMillis();
        com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory.getInstance().MostMagentaInherently(new com.telsavio.telsavio.listener.AdCallbackListener() {
            // As in the other source, a failed load is not passed on.
            @Override
            public void onAdFailed(@NonNull Context activity, String adPositionId, String adSourceType, int errorCode, String errorMsg, String duration) {

            }

            @Override
            public void onAdLoaded(@NonNull Context activity, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adVendorInfo, String adPositionId, int lastOpportunity) {
                StopTestingIterations_2.EndPolishNecessary(activity, adVendorInfo, adPositionId, lastOpportunity);
            }
        });
        com.telsavio.handler.AnonRebuildCurrently.InterstitialAdFactory.getInstance().WeakProtectVertically(activity);
    }

    /**
     * The onAdLoaded callbacks of both sources funnel into this one forwarder.
     */
    private static void EndPolishNecessary(@NonNull Context activity, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adVendorInfo, String adPositionId, int lastOpportunity) {
        // Copied into a local so the null check and the call use the same reference, even if the
        // field changes between them.
        com.telsavio.telsavio.listener.AdCallbackListener sceneListener = StopTestingIterations_2.sceneListener;
        if (sceneListener == null) {
            return;
        }
        sceneListener.onAdLoaded(activity, adVendorInfo, adPositionId, lastOpportunity);
    }

    /**
     * Holds only one listener; registering another through EndsNumbersRational replaces it without
     * notice.
     */
    private static com.telsavio.telsavio.listener.AdCallbackListener sceneListener = null;

    public static void EndsNumbersRational(@NonNull com.telsavio.telsavio.listener.AdCallbackListener onAdLoadSceneListener) {
        sceneListener = onAdLoadSceneListener;
    }

    /**
     * The test compares references, so removing an old listener after a newer one was registered
     * leaves the newer one in place.
     */
    public static void AdoptAscentDownloaded(@NonNull com.telsavio.telsavio.listener.AdCallbackListener onAdLoadSceneListener) {
        // Clears the listener only if the argument is the listener currently registered.
        if (sceneListener == onAdLoadSceneListener) sceneListener = null;
    }

}
