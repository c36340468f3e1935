// Stand-in for the ironSource mediation SDK (com.ironsource.sdk:mediationsdk 7.x), which this build cannot take from a registry:
// the SDK's static entry point. init() makes the rewarded video available (reported to the
// rewarded listener on the main thread), loadInterstitial() and loadBanner() answer ready/loaded,
// each after the load time.
// A show reports, in order: opened, started (rewarded), the impression to the impression
// listeners, clicked, ended and rewarded (rewarded), closed; a shown ad is used up.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stub.ads.StandInAdLoad;

/**
 * Keeps its listeners and ready flags in static fields: a load answer sets a flag and tells the
 * listener, and each show clears its flag before posting its events, so a second show before the
 * next load fails with error 509.
 */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        // With no ad units named, every ad unit starts.
        if (adUnits.length == 0 || Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)) {
            StandInAdLoad.answer(new Runnable() {
                @Override
                public void run() {
                    rewardedVideoAvailable = true;
                    if (rewardedVideoListener != null) {
                        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
                    }
                }
            });
        }
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }

    private static void reportImpression(String adUnit) {
        ImpressionData impressionData = new ImpressionData(UUID.randomUUID().toString(), adUnit);
        for (ImpressionDataListener listener : new ArrayList<>(impressionDataListeners)) {
            listener.onImpressionSuccess(impressionData);
        }
    }

    // Rewarded video

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Placements are never capped in this stub, unlike the real SDK, which reports when a
     * placement has reached its cap.
     */
    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    /**
     * Every placement name gets this one fixed reward, not the reward configured for that
     * placement.
     */
    public static Placement getRewardedVideoPlacementInfo(String placementName) {
        return new Placement(placementName, "Reward", 1);
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(final String placementName) {
        final boolean available = rewardedVideoAvailable;
        rewardedVideoAvailable = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RewardedVideoListener listener = rewardedVideoListener;
                if (listener == null) {
                    return;
                }
                if (!available) {
                    listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
                    return;
                }
                Placement placement = getRewardedVideoPlacementInfo(placementName);
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                reportImpression("rewarded_video");
                listener.onRewardedVideoAdClicked(placement);
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
                // Availability stays false until init runs again, unlike the real SDK, which loads
                // the next video by itself.
                listener.onRewardedVideoAvailabilityChanged(false);
            }
        });
    }

    // Interstitial

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        StandInAdLoad.answer(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdReady();
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void showInterstitial() {
        showInterstitial("DefaultInterstitial");
    }

    public static void showInterstitial(String placementName) {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (listener == null) {
                    return;
                }
                if (!ready) {
                    listener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                    return;
                }
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                reportImpression("interstitial");
                listener.onInterstitialAdClicked();
                listener.onInterstitialAdClosed();
            }
        });
    }

    // Banner

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * The stub reports the impression as soon as the banner loads, whether or not the banner is on
     * screen.
     */
    public static void loadBanner(final IronSourceBannerLayout banner) {
        StandInAdLoad.answer(new Runnable() {
            @Override
            public void run() {
                BannerListener listener = banner.bannerListener;
                if (listener != null) {
                    listener.onBannerAdLoaded();
                }
                reportImpression("banner");
            }
        });
    }
}
