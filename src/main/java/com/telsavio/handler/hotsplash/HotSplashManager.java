/*
 * Holds static state that decides whether to show the hot splash page when the app comes back: a
 * persisted leave timestamp, a flag for a fullscreen ad being shown, a force flag, and the ad
 * configuration and listener set by configure. showIfNeeded checks the flags and then, through
 * shouldShowOnResume, the time since the last recorded leave before launching
 * HotSplashPageActivity. HotSplashLifecycle reads the ad flag, config and listener when the app
 * goes to the background.
 */
package com.telsavio.handler.hotsplash;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.telsavio.telsavio.listener.AdBaseListener;

public class HotSplashManager {

    /**
     * One minute: 1 * 60 * 1000 = 60000 ms.
     */
    private static final long LEAVE_TIMEOUT_MS = 1 * 60 * 1000L;

    private static final String LEAVE_APP_TIMESTAMP_KEY = "sp_key_app_leave_app_timestamp";
    private static boolean didShowFullscreenAds = false;
    public static boolean forceShow = false;
    private static com.telsavio.handler.base.TreeJumpedRectangular_2 adConfig;
    private static AdBaseListener listener;

    /**
     * Also overwrites the stored timestamp with now, so a second call right after the first sees
     * almost no elapsed time and returns false. With a timestamp stored 90000 ms ago, 90000 >
     * 60000 and the result is true.
     */
    public static boolean shouldShowOnResume() {
        long leaveTimestamp = CacheManager.getLong(LEAVE_APP_TIMESTAMP_KEY, 0L);
        recordLeaveTimestamp();
        // Zero is the default when nothing was stored, so the first call ever returns false.
        if (leaveTimestamp <= 0L) {
            return false;
        }
        return System.currentTimeMillis() - leaveTimestamp > LEAVE_TIMEOUT_MS;
    }

    public static void setDidShowFullscreenAds(boolean didShowFullscreenAds) {
        HotSplashManager.didShowFullscreenAds = didShowFullscreenAds;
    }

    /**
     * Reuses an existing config object, overwriting its four values, and replaces the listener.
     */
    public static void configure(AdBaseListener listener, String adCacheId, String adPlatformType, String adUnitId, String adScenes) {
        if (adConfig==null) {
            adConfig = new com.telsavio.handler.base.TreeJumpedRectangular_2();
        }
        adConfig.NowLegacyContained(adCacheId);
        adConfig.DidPassiveAcceptable(adPlatformType);
        adConfig.HooksRotorsCentimeter(adUnitId);
        adConfig.PairLinkingKilobytes(adScenes);
        HotSplashManager.listener = listener;
    }

    public static void showIfNeeded(AppCompatActivity activity) {
        // A fullscreen ad being shown blocks the splash even when forceShow is set.
        if (didShowFullscreenAds) return;
        // Skips the time check and leaves the stored timestamp unchanged.
        if (forceShow) {
            HotSplashPageActivity.showHotSplashPage(activity.getApplication());
            return;
        }

        if (!shouldShowOnResume()) return;
        HotSplashPageActivity.showHotSplashPage(activity.getApplication());
    }

    public static void recordLeaveTimestamp() {
        CacheManager.put(LEAVE_APP_TIMESTAMP_KEY, System.currentTimeMillis());
    }

    public static void clearListener() {
        listener = null;
    }

    public static AdBaseListener getListener() {
        return listener;
    }

    public static boolean isDidShowFullscreenAds() {
        return didShowFullscreenAds;
    }

    public static com.telsavio.handler.base.TreeJumpedRectangular_2 getAdConfig() {
        // Returns a new empty config without storing it when configure has not run.
        return adConfig!=null ? adConfig : new com.telsavio.handler.base.TreeJumpedRectangular_2();
    }
}
