package com.telsavio.telsavio.BloodCountryCervical.StopTestingIterations;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.BloodCountryCervical.BloodCountryCervical.BaseAdItem;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.AdPlatformBase;
import com.telsavio.telsavio.DidPassiveAcceptable.MainHandler;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig;
import com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdConfigItem;
import com.telsavio.telsavio.listener.AdBaseListener;
import com.telsavio.telsavio.listener.AdCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ad scene group: the platforms built from the cloud metas of its group id, and the ads they
 * have loaded. Subclasses pick the platform class for each meta and decide how a cached ad is
 * shown.
 */
public abstract class TreeJumpedRectangular_2 {

    /**
     * Scene group id, e.g. 100000; its platform ids are 1000xx and its metas are that group's.
     */
    protected final int TreeJumpedRectangular;
    /**
     * Loaded ads, best first; created on the first load.
     */
    public List<BaseAdItem> PribeZo;
    /**
     * Platforms built from the metas of this group; null until the first build.
     */
    public List<AdPlatformBase> StopTestingIterations;
    /**
     * Start time of the last load round, for the throttles of the subclasses.
     */
    public long NodeSensorTransformed;
    protected Handler AnonRebuildCurrently_2 = MainHandler.getHandler();
    /**
     * Told of each load result of this group; the scene controllers add and remove themselves.
     */
    private final List<AdCallbackListener> loadListeners = new CopyOnWriteArrayList<>();

    public TreeJumpedRectangular_2(int adScenesType) {
        TreeJumpedRectangular = adScenesType;
    }

    /**
     * How many loaded ads this group keeps; the native groups read their own count.
     */
    public int JsDoubleAbsolute() {
        return com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean().getAdMaxCacheCount();
    }

    /**
     * The cloud metas of a group, null when the config has none for it.
     */
    public List<AdConfigItem> AnonRebuildCurrently(int groupId) {
        AdCloudConfig config = com.telsavio.telsavio.GamutPanningComposer.GamutPanningComposer.getInstance().getCloudConfigBean();
        switch (groupId) {
            case 100000:
                return config.getCommonCloud();
            case 110000:
                return config.getEncourageCloud();
            case 140000:
                return config.getFullNativeCloud();
            case 200000:
                return config.getExtraCloud();
            case 300000:
                return config.getVideoCloud();
            case 400000:
                return config.getNativeCloud();
            case 500000:
                return config.getSplashCloud() == null ? null : new ArrayList<AdConfigItem>(config.getSplashCloud());
            case 600000:
                return config.getTelsavioPushCloud();
            case 700000:
                return config.getRewardInterstitialCloud();
            case 900000:
                return config.getNativeTelsavioCloud();
            default:
                return null;
        }
    }

    /**
     * The platform for one meta, or null for a platform id this group does not know.
     */
    public abstract AdPlatformBase HooksRotorsCentimeter(AdConfigItem meta);

    /**
     * Rebuilds the platform list from the metas of this group; unknown platform ids are skipped.
     */
    public void GamutPanningComposer() {
        List<AdConfigItem> metas = AnonRebuildCurrently(TreeJumpedRectangular);
        CopyOnWriteArrayList<AdPlatformBase> platforms = new CopyOnWriteArrayList<>();
        if (metas != null) {
            for (AdConfigItem meta : metas) {
                AdPlatformBase platform = meta == null ? null : HooksRotorsCentimeter(meta);
                if (platform != null) {
                    platforms.add(platform);
                }
            }
        }
        StopTestingIterations = platforms;
    }

    /**
     * Whether a load round may start: ads are allowed, this group has platforms and its cache is
     * not full.
     */
    public boolean NowLegacyContained(Context context) {
        if (!com.telsavio.telsavio.GamutPanningComposer.AdCloudStore.isAvailable()) {
            return false;
        }
        if (StopTestingIterations == null || StopTestingIterations.isEmpty()) {
            GamutPanningComposer();
        }
        return !StopTestingIterations.isEmpty() && (PribeZo == null || PribeZo.size() < JsDoubleAbsolute());
    }

    public abstract void ButEffortComplexity(@NonNull Context context, String adScenes, AdBaseListener listener);

    public abstract void WeakProtectVertically(@NonNull Context context);

    /**
     * Takes the ad to show out of the cache, or null.
     */
    public abstract BaseAdItem NodeSensorTransformed(Context context);

    public void MostMagentaInherently(AdCallbackListener listener) {
        if (listener != null && !loadListeners.contains(listener)) {
            loadListeners.add(listener);
        }
    }

    public void NeedTransitSelection(AdCallbackListener listener) {
        loadListeners.remove(listener);
    }

    /**
     * Whether ads are allowed and a cached ad of this group can be shown now.
     */
    public boolean ModesFailureAssociated(Context context) {
        if (!com.telsavio.telsavio.GamutPanningComposer.AdCloudStore.isAvailable() || PribeZo == null) {
            return false;
        }
        synchronized (PribeZo) {
            for (BaseAdItem ad : PribeZo) {
                if (ad.isAdAvailable(context)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called after a platform's ad went into the cache; tells the load listeners.
     */
    public void PairLinkingKilobytes(Context context, BaseAdItem ad, String platformType, int priority) {
        for (AdCallbackListener listener : loadListeners) {
            listener.onAdLoaded(context, ad, platformType, priority);
        }
    }

    /**
     * Called when a platform failed to load; tells the load listeners.
     */
    public void DidPassiveAcceptable(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
        for (AdCallbackListener listener : loadListeners) {
            listener.onAdFailed(context, platformType, adUnitId, errorCode, errorInfo, domain);
        }
    }
}
