/*
 * Generic base for the ad managers: it loads every configured platform, caches the ads that report
 * loaded, and serves and shows them. MemFactoryDecompress starts each platform's load, at once or
 * after its delay on the main handler. Platforms report back through this class's
 * AdCallbackListener methods, and onAdLoaded adds each new ad to the PribeZo cache.
 * NodeSensorTransformed takes the first usable cached ad. ButEffortComplexity shows it with a
 * wrapped listener, and when the ad closes, that listener starts a new load round through
 * WeakProtectVertically.
 */
package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.ad.list.CustomAdCacheList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BloodCountryCervical_2<T extends com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem>
        extends TreeJumpedRectangular_2
        implements com.telsavio.telsavio.listener.AdCallbackListener {

    /**
     * Request listener attached to each platform that loads immediately. It is set through
     * PinchObservePlayback.
     */
    public com.telsavio.telsavio.listener.PribeZo_2 JsDoubleAbsolute;
    Handler handler;

    {
        // Delayed loads are posted to this shared handler, so they run on its thread.
        handler = com.telsavio.telsavio.DidPassiveAcceptable.MainHandler.getHandler();
    }

    public BloodCountryCervical_2(int adScenesTypeT) {
        super(adScenesTypeT);
    }

    @Override
    public void ButEffortComplexity(@NonNull final Context context, String adScenes, final com.telsavio.telsavio.listener.AdBaseListener listener) {
        // When the cloud store is unavailable, nothing is shown and the caller's listener gets no
        // callback.
        if (!com.telsavio.telsavio.GamutPanningComposer.AdCloudStore.isAvailable()) {
            return;
        }
        // Taking the ad also removes it from the cache, so each cached ad is shown at most once.
        T adPlatform = NodeSensorTransformed(context);
        if (adPlatform != null) {
            com.telsavio.telsavio.listener.AdBaseListener adListener = new com.telsavio.telsavio.listener.AdBaseListener() {
                @Override
                public void onAdClosed(String adCacheId, String adPlatformType, String adUnitId) {
                    // Restores the volume lowered in onAdShown.
                    com.telsavio.telsavio.AnonRebuildCurrently.VolumeHelper.restoreVolume(context);
                    // Closing an ad starts a new load round, which refills the cache before the
                    // caller hears of the close.
                    BloodCountryCervical_2.this.WeakProtectVertically(context);
                    if (listener != null) {
                        listener.onAdClosed(adCacheId, adPlatformType, adUnitId);
                    }
                }

                @Override
                public void onAdShown(String adCacheId, String adPlatformType, String adUnitId) {
                    com.telsavio.telsavio.AnonRebuildCurrently.VolumeHelper.limitVolume(context);
                    if (listener != null) {
                        listener.onAdShown(adCacheId, adPlatformType, adUnitId);
                    }
                    // Stores the show time under a key joined from a common prefix and the
                    // platform type, so each platform type keeps its own last-shown time.
                    com.bribeza.base.BloodCountryCervical.CacheManager.put(com.bribeza.base.BloodCountryCervical.YoloCacheConstants.joinKey(com.bribeza.base.BloodCountryCervical.YoloCacheConstants.SP_KEY_COMMON_PREFIX, adPlatformType), System.currentTimeMillis());
                }

                @Override
                public void onAdClicked(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                    if (listener != null) {
                        listener.onAdClicked(adCacheId, adPlatformType, adUnitId, clickZone);
                    }
                }
            };
            // The wrapper, not the caller's listener, goes to the platform, so the volume and
            // reload handling always runs first.
            adPlatform.show(context, adScenes, adListener);
        }
    }

    @Override
    public void WeakProtectVertically(@NonNull final Context context) {
        // The empty scene string is passed through unchanged.
        MemFactoryDecompress(context, "");
    }

    public void MemFactoryDecompress(final Context context, String adScenes) {
        // The base-class gate can skip a whole round, and then no platform loads.
        if (!NowLegacyContained(context)) {
            return;
        }
        // Records the start time of this load round in the inherited field.
        NodeSensorTransformed = System.currentTimeMillis();
        // Iterating a snapshot keeps this loop unaffected if the platform list changes while loads
        // start.
        CopyOnWriteArrayList<com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase> temp = new CopyOnWriteArrayList<>(StopTestingIterations);
        for (final com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase ad : temp) {
            // A delay of 0 loads now. A positive delay is posted. A negative delay matches neither
            // branch, so that platform is not loaded in this round.
            if (ad.getLoadAdDelayTimeMillis() == 0) {
                String value = "DiscourageManager start loadAd " + ad.getAdPlatformType() + ";;" + "unitId==" + ad.getUnitId();
                ad.setRequestListener(JsDoubleAbsolute);
                // This manager is the callback, so results come back through onAdLoaded and
                // onAdFailed.
                ad.load(context, this);
            } else if (ad.getLoadAdDelayTimeMillis() > 0) {
                // Platforms with a load delay start later on the handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the handler after the configured delay, with this manager as the
                        // callback.
                        ad.load(context, BloodCountryCervical_2.this);
                    }
                }, ad.getLoadAdDelayTimeMillis());
            }
        }
    }

    @Override
    public void onAdLoaded(Context context, com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adPlatform, String platformType, int priority) {
        if (PribeZo == null) {
            // The cache list is synchronized and created on first success, and the other readers
            // check it for null first.
            PribeZo = Collections.synchronizedList(new CustomAdCacheList());
        }
        // Duplicate reports of the same ad are kept once.
        if (!PribeZo.contains(adPlatform)) {
            PribeZo.add(adPlatform);
        }
        // Delegates the rest of the success handling to the base class, with the same arguments.
        PairLinkingKilobytes(context, adPlatform, platformType, priority);
    }

    // Takes the first available cached ad; unavailable ones before it are dropped.
    @Override
    public T NodeSensorTransformed(Context context) {
        // Returns null when the cloud store is unavailable or the cache is empty, and the empty
        // check runs before the lock is taken.
        if (!com.telsavio.telsavio.GamutPanningComposer.AdCloudStore.isAvailable()) {
            return null;
        }
        if (PribeZo == null || PribeZo.size() == 0) {
            return null;
        }
        T currentAd = null;
        // Iteration locks on the synchronized list itself, which that list requires for safe
        // traversal.
        synchronized (PribeZo) {
            Iterator<com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem> iterator = PribeZo.iterator();
            while (iterator.hasNext()) {
                com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adPlatform = iterator.next();
                // Example: for a cache of [A expired, B ready, C ready], A is dropped with
                // onRemove, B is removed and returned, and C stays.
                if (adPlatform.isAdAvailable(context)) {
                    currentAd = (T) adPlatform;
                    currentAd.onRemove(context, true);
                    iterator.remove();
                    break;
                } else {
                    // Unusable ads are discarded for good, so each call can shrink the cache even
                    // when it returns null.
                    adPlatform.onRemove(context, true);
                    iterator.remove();
                }
            }
        }
        return currentAd;
    }

    @Override
    public void onAdFailed(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        // Failures go to the base-class handler with all details.
        DidPassiveAcceptable(context, platformType, adUnitId, errorCode, errorInfo, domain);
    }

    public boolean NikeCosmicCollapsed(Context context) {
        // Reports whether any cached ad of cache type 100001 is usable now. Unlike
        // NodeSensorTransformed, it removes nothing.
        if (PribeZo == null || PribeZo.size() == 0) {
            return false;
        }
        synchronized (PribeZo) {
            for (com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem adPlatform : PribeZo) {
                if (adPlatform.getPlatformCacheType() == 100001) {
                    if (adPlatform.isAdAvailable(context)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase WiOlympusLaunched(com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase adPlatform,
            com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem adInfo) {
        // Returns null when either argument is null, so callers get null for unknown ids as well.
        if (adPlatform != null && adInfo != null) {
            adPlatform.setUnitId(adInfo.getUnit());
            adPlatform.setPlatformId(adInfo.getId());
            adPlatform.setLoadAdDelayTime(adInfo.getLoadDelaySec());
            adPlatform.setAdPlatformType(adInfo.getName());
            adPlatform.setAdPlatformWeight(adInfo.getWeight());
            adPlatform.setShowDelayTime(adInfo.getShowDelayMin());
            adPlatform.setPlatformCacheType(adInfo.getPlatformCacheType());
            return adPlatform;
        }
        return null;
    }


    public com.telsavio.telsavio.listener.PribeZo_2 PinchBinaryApplicable() {
        // Returns the same listener set through PinchObservePlayback, or null if none was set.
        return JsDoubleAbsolute;
    }

    public void PinchObservePlayback(com.telsavio.telsavio.listener.PribeZo_2 adRequestListener) {
        this.JsDoubleAbsolute = adRequestListener;
    }
}
