/*
 * Decides which native ad goes into a caller's container and keeps the static timestamps that pace
 * requests, preloads and shows. A show request first passes the enable flag and a 200 ms throttle
 * in showAdIfReady. dispatchShow then tries the primary manager, then the normal manager, and
 * otherwise preloads, tries the shared fallback ad and arms a load listener. Every state field is
 * static, so all callers share one throttle and one set of show times. When no load callback is
 * given, a finished load re-enters showAdIfReady, so the throttle and readiness checks run again
 * for that retry.
 */
package com.telsavio.handler.JsDoubleAbsolute;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavio.handler.AdSettings;
import com.telsavio.handler.AnonRebuildCurrently.AdManager;
import com.telsavio.handler.AnonRebuildCurrently.AdManagerBridge;
import com.telsavio.handler.AnonRebuildCurrently.AdManagerHelper;
import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.AdObject;
import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdTracker;
import com.telsavio.telsavio.listener.AdLoadCallback;
import com.telsavio.telsavio.listener.AdShowListener;

/**
 * Native ad controller.
 *
 * <p>Shows a native ad from the primary or the normal manager when one is ready.
 * Otherwise it preloads and tries the shared {@link AdManager} ad, which is held back
 * for {@link #NORMAL_SHOW_INTERVAL_MS} after either native ad was shown.
 */
public class AdController extends AdGateBase {

    /**
     * onShow fires once a manager reports the ad shown and onClick on a click; the fallback path
     * reports onShow but never onClick.
     */
    public interface AdShowCallback {
        void onShow();
        void onClick();
    }

    /**
     * Time of the last request accepted by showAdIfReady; it starts at zero, so the first request
     * always passes the throttle.
     */
    private static long lastRequestTime;
    /**
     * Set as soon as showNormalAd passes its interval check and before the manager is called, so a
     * show that never completes still blocks the next one for the full interval.
     */
    private static long lastNormalShowTime;
    /**
     * Paced the same way as the normal show time but kept apart, so each tier waits only on its
     * own last show; the fallback waits on both.
     */
    private static long lastPrimaryShowTime;

    /**
     * Each tier refuses a new preload within 3000 ms of its last one; the check uses <=, so a gap
     * of exactly 3000 ms is still refused.
     */
    private static long lastPrimaryPreloadTime;
    private static long lastSecondaryPreloadTime;

    /**
     * Minimum gap between two shows of the same tier, and the gap the fallback ad waits after
     * either tier was shown.
     */
    public static final long NORMAL_SHOW_INTERVAL_MS = 15_000L;
    public static final long REQUEST_THROTTLE_MS = 200L;

    /** Preloads the shared ad and the native ads for the current mode. */
    public static void initAds(Context context) {
        // The shared manager is preloaded every time, and only the native tier for the current
        // mode after it.
        AdManager.getInstance().preload(context);
        preloadAd(context);
    }

    protected static void preloadAd(@NonNull Context context) {
        // Only one tier is preloaded per call, chosen by isPrimaryMode().
        if (isPrimaryMode()) preloadPrimary(context);
        else                 preloadSecondary(context);
    }

    /** True when the primary native ad can be shown right now. */
    public static boolean canShowPrimary(@NonNull Context context) {
        // Premium users never get an ad, so this and every helper that calls it return false for
        // them.
        if (isPremium()) return false;
        return AdManagerBridge.getInstance().canShow(context);
    }

    public static boolean canShowNormal(@NonNull Context context) {
        if (isPremium()) return false;
        return AdManagerHelper.getInstance().canShow(context);
    }

    /**
     * The normal manager is asked only when the primary one is not ready.
     */
    public static boolean canShowAny(@NonNull Context context) {
        if (canShowPrimary(context)) return true;
        return canShowNormal(context);
    }

    /** Shows a native ad in the given container. */
    public static void showAd(@NonNull final Context context,
                              final ViewGroup adViewContainer,
                              final String adScenes,
                              @Nullable final AdShowCallback nativeAdsListener) {
        // A null load callback means a later finished load will call showAdIfReady again to retry
        // the show.
        showAdIfReady(context, adViewContainer, adScenes, null, nativeAdsListener);
    }

    /**
     * Variant that also takes an {@link AdLoadCallback}, which receives the next finished
     * native load. Without one, a finished load tries to show the ad again.
     */
    public static void showAdIfReady(@NonNull final Context context,
                                     final ViewGroup adViewContainer,
                                     final String adScenes,
                                     @Nullable AdLoadCallback loadListener,
                                     @Nullable final AdShowCallback nativeAdsListener) {
        if (!isAdEnabled) return;

        // Example: requests at 1000 and 1150 ms; the second sees 150 < 200 and is dropped without
        // touching the timestamp, so a third at 1210 ms passes.
        long elapsed = System.currentTimeMillis() - lastRequestTime;
        if (elapsed < REQUEST_THROTTLE_MS) return;
        // Stamped before dispatch, so a request that dispatchShow drops, for example with a null
        // container, still uses up the 200 ms window.
        lastRequestTime = System.currentTimeMillis();

        dispatchShow(context, adViewContainer, adScenes, loadListener, nativeAdsListener);
    }

    // -------------------------------------------------------------------------
    // Tier-level preloaders
    // -------------------------------------------------------------------------

    protected static void preloadPrimary(@NonNull Context context) {
        if (!isAdEnabled) return;
        // Example: last preload at 5000 ms; calls up to 8000 ms return here, and one at 8001 ms
        // preloads.
        if (System.currentTimeMillis() - lastPrimaryPreloadTime <= 3000) return;
        if (isPremium()) return;
        // Checked again because dispatchShow calls this directly rather than through preloadAd.
        if (!isPrimaryMode()) return;
        AdManagerBridge.getInstance().preload(context);
        // Stored only after the manager call, so the early returns above never restart the 3 s
        // window.
        lastPrimaryPreloadTime = System.currentTimeMillis();
    }

    /**
     * Reached only from preloadAd outside primary mode, so it does not check the mode itself.
     */
    private static void preloadSecondary(@NonNull Context context) {
        if (!isAdEnabled) return;
        if (System.currentTimeMillis() - lastSecondaryPreloadTime <= 3000) return;
        if (isPremium()) return;
        AdManagerHelper.getInstance().preload(context);
        lastSecondaryPreloadTime = System.currentTimeMillis();
    }

    // -------------------------------------------------------------------------
    // Dispatch logic
    // -------------------------------------------------------------------------

    protected static void dispatchShow(@NonNull final Context context,
                                       final ViewGroup adViewContainer,
                                       final String adScenes,
                                       @Nullable AdLoadCallback loadListener,
                                       @Nullable final AdShowCallback nativeAdsListener) {
        // Returns before the request is logged, so a call with no container is never counted.
        if (adViewContainer == null) return;
        if (isPremium()) return;

        // Logged for every request that gets this far, whether or not an ad ends up shown.
        AdTracker.logRequest(context, adScenes);

        // Returns even when showPrimaryAd is held back by its own interval, so the normal tier is
        // not tried in that case.
        if (canShowPrimary(context)) {
            showPrimaryAd(context, adViewContainer, adScenes, nativeAdsListener);
            return;
        }
        if (canShowNormal(context)) {
            showNormalAd(context, adViewContainer, adScenes, nativeAdsListener);
            // After a normal show, the primary tier is preloaded (which only acts in primary mode)
            // and a primary load listener is armed for its next finished load.
            preloadPrimary(context);
            loadNativeAd(context, adViewContainer, adScenes, loadListener, nativeAdsListener);
            return;
        }

        // Nothing is ready: preload the current tier, try the fallback ad, then wait for the next
        // finished load.
        preloadAd(context);
        showFallbackAd(context, adScenes, adViewContainer, nativeAdsListener);
        showSecondaryAd(context, adViewContainer, adScenes, loadListener, nativeAdsListener);
    }

    private static void showNormalAd(@NonNull final Context context,
                                     final ViewGroup adViewContainer,
                                     final String adScenes,
                                     @Nullable final AdShowCallback showCallback) {
        long duration = System.currentTimeMillis() - lastNormalShowTime;
        // Example: shown at 0 ms; a call at 9000 ms gives 9000 < 15000 and returns, and one at
        // 15000 ms goes on.
        if (duration < NORMAL_SHOW_INTERVAL_MS) {
            String message = "normal native show ad is so frequently...;;duration = "
                    + duration + ";;mLastShowNormalTime=" + lastNormalShowTime;
            return;
        }
        lastNormalShowTime = System.currentTimeMillis();

        AdShowListener listener = new AdShowListener() {
            @Override public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) { }
            @Override public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                // The parent is cast to View and shown as well, so the container must sit in a
                // View parent by the time the ad is shown.
                adViewContainer.setVisibility(View.VISIBLE);
                ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                if (showCallback != null) showCallback.onShow();
                // Preloads the next ad for the current mode right after this one is shown.
                preloadAd(context);
            }
            @Override public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                // Counts the click through the base class before the caller hears of it.
                recordClick();
                if (showCallback != null) showCallback.onClick();
            }
        };

        // A positive priority loads with that priority; zero or less shows through showAd.
        if (AdSettings.loadPriority > 0) {
            AdManagerHelper.getInstance().loadAd(
                    context, adScenes, adViewContainer, AdSettings.loadPriority, listener);
        } else {
            AdManagerHelper.getInstance().showAd(context, adScenes, adViewContainer, listener);
        }
    }

    private static void showPrimaryAd(@NonNull final Context context,
                                      final ViewGroup adViewContainer,
                                      final String adScenes,
                                      @Nullable final AdShowCallback showCallback) {
        // Uses its own timestamp, so a recent normal show does not hold back a primary show, nor
        // the reverse.
        if (System.currentTimeMillis() - lastPrimaryShowTime < NORMAL_SHOW_INTERVAL_MS) return;
        lastPrimaryShowTime = System.currentTimeMillis();

        AdShowListener listener = new AdShowListener() {
            @Override public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) { }
            @Override public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                adViewContainer.setVisibility(View.VISIBLE);
                ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                if (showCallback != null) showCallback.onShow();
                // Preloads through preloadAd, like the normal path.
                preloadAd(context);
            }
            @Override public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                recordClick();
                if (showCallback != null) showCallback.onClick();
            }
        };

        // Same priority rule as the normal tier: above zero goes through loadAd, zero or less
        // through showAd.
        if (AdSettings.loadPriority > 0) {
            AdManagerBridge.getInstance().loadAd(
                    context, adScenes, adViewContainer, AdSettings.loadPriority, listener);
        } else {
            AdManagerBridge.getInstance().showAd(
                    context, adScenes, adViewContainer, listener);
        }
    }

    /** Shared fallback ad, held back while either native ad was shown recently. */
    private static void showFallbackAd(@NonNull final Context context,
                                       String adScenes,
                                       ViewGroup adViewContainer,
                                       @Nullable final AdShowCallback showCallback) {
        // Example: normal shown at 0 ms, primary never; a fallback try at 10000 ms stops here, one
        // at 15000 ms goes on if the shared manager can show.
        if (System.currentTimeMillis() - lastPrimaryShowTime < NORMAL_SHOW_INTERVAL_MS) return;
        if (System.currentTimeMillis() - lastNormalShowTime  < NORMAL_SHOW_INTERVAL_MS) return;
        if (!AdManager.getInstance().canShow(context)) return;

        AdManager.getInstance().showAd(context, adScenes, adViewContainer,
                new AdShowListener() {
                    @Override public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) { }
                    @Override public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                        adViewContainer.setVisibility(View.VISIBLE);
                        ((View) adViewContainer.getParent()).setVisibility(View.VISIBLE);
                        if (showCallback != null) showCallback.onShow();
                        // Only the shared manager is preloaded after a fallback show, not the
                        // native tiers.
                        AdManager.getInstance().preload(context);
                    }
                    @Override public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) { }
                });
    }

    private static void showSecondaryAd(@NonNull final Context context,
                                        final ViewGroup adViewContainer,
                                        final String adScenes,
                                        @Nullable AdLoadCallback loadListener,
                                        @Nullable final AdShowCallback showCallback) {
        // In primary mode the listener goes on the primary manager; otherwise a listener of the
        // same shape goes on the normal manager.
        if (isPrimaryMode()) {
            loadNativeAd(context, adViewContainer, adScenes, loadListener, showCallback);
        } else {
            AdManagerHelper.getInstance().setLoadListener(new AdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull Context ctx, AdObject obj, String platform, int score) {
                    if (loadListener != null) {
                        loadListener.onAdLoaded(ctx, obj, platform, score);
                    } else {
                        // The retry goes through showAdIfReady, so it is dropped if it lands
                        // within 200 ms of the last accepted request.
                        showAdIfReady(ctx, adViewContainer, adScenes, null, showCallback);
                    }
                    // The manager is told after the result is handled and receives this listener
                    // object itself.
                    AdManagerHelper.getInstance().notifyLoaded(this);
                }
                @Override public void onAdError(@NonNull Context ctx, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) { }
            });
        }
    }

    /** Registers a listener on the primary manager that handles its next finished load. */
    private static void loadNativeAd(@NonNull final Context context,
                                     final ViewGroup adViewContainer,
                                     final String adScenes,
                                     @Nullable AdLoadCallback loadListener,
                                     @Nullable final AdShowCallback showCallback) {
        // Handles only the load the primary manager reports to this listener; the load callback,
        // when given, gets it in place of a retry.
        AdManagerBridge.getInstance().setLoadListener(new AdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull Context ctx,
                                   AdObject adObject,
                                   String platformId,
                                   int status) {
                if (loadListener != null) {
                    loadListener.onAdLoaded(ctx, adObject, platformId, status);
                } else {
                    // Retries with a null load callback, so a retry that again finds nothing ready
                    // arms a fresh listener.
                    showAdIfReady(ctx, adViewContainer, adScenes, null, showCallback);
                }
                // Runs after the load is handled, handing this listener back to the primary
                // manager.
                AdManagerBridge.getInstance().notifyLoaded(this);
            }
            @Override
            public void onAdError(@NonNull Context ctx, String platformId, String msg, int domain,
                                  String errorCode, String requestId) { }
        });
    }
}
