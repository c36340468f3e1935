/*
 * Shows a scene ad through AdProvider and reports the outcome to a reward listener, keeping static
 * timestamps and a loaded flag shared by all callers. requestAd waits 4 s after the last close or
 * failure, then loads the ad when the provider can show one, or starts a preload otherwise. A
 * preload registers the internal callback on the provider, which forwards finished loads to
 * whichever AdSceneListener is set. The reward listener hears true when the load callback fires,
 * and false on close or failure only when no load callback came first.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.AdRewardListener;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdObject;
import com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations.AdProvider;
import com.telsavio.telsavio.listener.AdEventListener;
import com.telsavio.telsavio.listener.AdLoadCallback;
import com.telsavio.telsavio.listener.AdSceneListener;

/**
 * Scene ad controller: shows the scene ad from {@link AdProvider} and reports the
 * result to an {@link AdRewardListener}.
 */
public class SceneAdController extends AdGateBase {

    public static final int SCENE_ID_BASE = 160000;
    public static final int SCENE_ID_LOAD = 160001;

    /**
     * True between a load callback and the next close or failure.
     */
    private static boolean isLoaded;
    /**
     * Set on close or failure, not on show, and gates requestAd for 4000 ms.
     */
    private static long lastShowTime;
    /**
     * Set when the load callback fires and passed to every reward result.
     */
    private static long lastLoadTime;
    /**
     * Preloads are refused within 3000 ms of the last one; exactly 3000 ms is still refused.
     */
    private static long lastPreloadTime;
    private static long lastRequestTime;

    /**
     * A single slot: setting a listener replaces the one before.
     */
    private static AdSceneListener sceneListener;

    /** Forwards loaded ads to the registered {@link AdSceneListener}. */
    private static AdLoadCallback internalListener = new AdLoadCallback() {
        @Override
        public void onAdLoaded(Context context, AdObject adObject, String flag, int adType) {
            forwardLoaded(context, adObject, flag, adType);
        }
        @Override public void onAdError(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) { }
    };

    // Second forwarding listener; not registered anywhere in this class.
    private static AdLoadCallback secondaryListener = new AdLoadCallback() {
        @Override public void onAdLoaded(Context context, AdObject adObject, String flag, int adType) { forwardLoaded(context, adObject, flag, adType); }
        @Override public void onAdError(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) { }
    };

    /**
     * Entry point for the scene screen.
     *
     * @param activity      host (typically an Activity)
     * @param adScenes      scene tag
     * @param listener      reward callback
     */
    public static void requestAd(AppCompatActivity activity,
                                 String adScenes,
                                 AdRewardListener listener) {

        // Example: closed at 10000 ms; a request at 13000 ms sees 3000 < 4000 and returns.
        // Starting at zero, the first request always passes.
        long elapsed = System.currentTimeMillis() - lastShowTime;
        if (elapsed < 4000L) return;
        if (isPremium()) return;

        if (isSceneAvailable(activity)) {
            handleReward(activity, adScenes, listener);
        } else if (isAdAvailable(activity)) {
            loadSceneAd(activity, adScenes, listener);
        } else {
            preloadAd(activity);
        }
    }

    public static void setSceneListener(@NonNull AdSceneListener sceneListenerArg) {
        sceneListener = sceneListenerArg;
    }

    public static void clearSceneListener(@NonNull AdSceneListener sceneListenerArg) {
        // Clears the listener only if the argument is the listener currently registered.
        if (sceneListener == sceneListenerArg) sceneListener = null;
    }

    private static void forwardLoaded(Context context, AdObject adObject, String flag, int adType) {
        // A finished load is dropped when no scene listener is set.
        if (sceneListener == null) return;
        sceneListener.onAdLoaded(context, adObject, flag, adType);
    }

    public static void preloadAd(Context context) {
        if (isPremium()) return;
        // The mode decides whether refresh or requestLoad runs; premium users get neither.
        if (isPrimaryMode()) refresh(context);
        else                  requestLoad(context);
    }

    public static void requestLoad(Context context) {
        if (System.currentTimeMillis() - lastPreloadTime <= 3000) return;
        lastPreloadTime = System.currentTimeMillis();
        // The internal callback is put on the provider before the preload starts, so finished
        // loads are forwarded to the scene listener.
        AdProvider.getInstance().setLoadListener(internalListener);
        AdProvider.getInstance().preload(context);
    }

    private static void loadSceneAd(final AppCompatActivity host,
                                    String adScenes,
                                    AdRewardListener rewardListener) {
        // The host is used both to load the ad and as the value passed back in each reward result.
        AdProvider.getInstance().loadAd(host, adScenes, new AdEventListener() {
            @Override
            public void onAdClosed(String type, String price, String currency) {
                // Counts the close and updates state through the base class before the result is
                // reported.
                recordClose();
                updateState(host.getApplicationContext());
                // Closing starts the 4 s window that requestAd checks.
                lastShowTime = System.currentTimeMillis();
                // A positive result already reported on load is not followed by a false one.
                if (!isLoaded && rewardListener != null) {
                    rewardListener.onResult(false, lastShowTime, lastLoadTime, host);
                }
                // Cleared so the next load starts unloaded and a later close can report false
                // again.
                isLoaded = false;
                // Preloads the next ad once this one is gone.
                preloadAd(host);
            }
            @Override public void onAdShown(String type, String price, String currency) { markShown(host); }
            @Override
            public void onAdFailed(String adCacheId, String adPlatformType, String adUnitId) {
                // A failure also starts the 4 s window, like a close.
                lastShowTime = System.currentTimeMillis();
                if (!isLoaded && rewardListener != null) {
                    rewardListener.onResult(false, lastShowTime, lastLoadTime, host);
                }
                isLoaded = false;
                preloadAd(host);
            }
            @Override
            public void onAdLoaded(String type, String price, String currency) {
                lastLoadTime = System.currentTimeMillis();
                // Set before reporting, so the listener gets true and the close that follows sends
                // no false result.
                isLoaded = true;
                updateState(host.getApplicationContext());
                if (rewardListener != null) {
                    rewardListener.onResult(isLoaded, lastShowTime, lastLoadTime, host);
                }
            }
            // Clicks are only counted; the reward listener is not called.
            @Override public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) { recordClick(); }
        });
    }

    private static void handleReward(final AppCompatActivity host,
                                     String adScenes,
                                     AdRewardListener adRewardListener) {
    }

    /** Always {@code false}. */
    public static boolean isSceneAvailable(Context context) {
        return false;
    }

    public static boolean isAdAvailable(Context context) {
        // No premium check here; requestAd does that itself before calling this.
        return AdProvider.getInstance().canShow(context);
    }

    public static boolean isAdReady(Context context) {
        // Same test as isAdAvailable, but false for premium users.
        if (isPremium()) return false;
        return AdProvider.getInstance().canShow(context);
    }

    public static boolean hasAnyAd(Context context) {
        if (isAdAvailable(context)) return true;
        return isSceneAvailable(context);
    }

    public static void refresh(Context context) {
        // Does nothing.
    }
}
