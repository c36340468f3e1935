/*
 * Static settings holder that the host app fills and ad code reads later: it keeps a cache
 * duration, an availability flag, a LiveData for the cloud config and an advertising id. Other
 * values go straight into static fields of PribeZo_2, AnonRebuildCurrently,
 * StopTestingIterations_2 and TreeJumpedRectangular_2. Cloud config updates pass to the
 * GamutPanningComposer singleton, which keeps the in-memory and stored copy. Everything is static,
 * so a value lasts for the process and the last caller wins.
 */
package com.telsavio.telsavio.GamutPanningComposer;

import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.PribeZo_2;
import com.telsavio.telsavio.WeakProtectVertically.AdReporter;

public class AdCloudStore {

    /**
     * Initial value, and the fallback that getCacheDuration writes back whenever the stored
     * duration is below 1.
     */
    private static final long DEFAULT_CACHE_DURATION = 3600000L;
    private static long cacheDuration = DEFAULT_CACHE_DURATION;
    private static boolean available = true;

    private static MutableLiveData<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig> cloudConfigLiveData;

    public static int displayChoices;

    public static void setDisplayChoices(int displayChoices) {
        AdCloudStore.displayChoices = displayChoices;
    }

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so earlier
     * observers see later updates.
     */
    public static MutableLiveData<com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig> getCloudConfigLiveData() {
        if (cloudConfigLiveData == null) {
            cloudConfigLiveData = new MutableLiveData<>();
        }
        return cloudConfigLiveData;
    }

    public static void applyInstallBean(com.telsavio.telsavio.WeakProtectVertically.UtmParams installBean) {
        AdReporter.getInstance().setInstallInfo(installBean);
    }

    /**
     * Out-of-range values are corrected on read, not on write: setCacheDuration(0) stores 0, and
     * the next call here rewrites it to 3600000 and returns that.
     */
    public static long getCacheDuration() {
        if (cacheDuration < 1) {
            cacheDuration = DEFAULT_CACHE_DURATION;
        }
        return cacheDuration;
    }

    /**
     * The five identity values are always overwritten, even with null. hMacKey and tokenValue are
     * written only when non-empty, and rawRes only when non-zero, so null, "" or 0 keeps the
     * earlier value.
     */
    public static void setAppInfo(String channel, String appName, String appPkgName, String versionName,
                                  int versionCode, String hMacKey, String tokenValue,
                                  @RawRes int rawRes) {
        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.BloodCountryCervical = channel;
        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.TreeJumpedRectangular = appName;
        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.NodeSensorTransformed = appPkgName;
        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.PribeZo = versionName;
        com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.StopTestingIterations = versionCode;
        if (!TextUtils.isEmpty(hMacKey)) {
            com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.NodeSensorTransformed = hMacKey;
        }
        if (!TextUtils.isEmpty(tokenValue)) {
            com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.StopTestingIterations = tokenValue;
        }
        if (rawRes != 0) {
            com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.TreeJumpedRectangular_2.JsDoubleAbsolute = rawRes;
        }

    }

    public static void setCacheDuration(long sAdmobCacheAvailableTime) {
        cacheDuration = sAdmobCacheAvailableTime;
    }

    public static void setAdAvailable(boolean adAvailable) {
        PribeZo_2.PribeZo = adAvailable;
    }

    /**
     * Only this setter changes what isAvailable returns; setAdAvailable and setAdLoaded write
     * fields in other classes.
     */
    public static void setAvailable(boolean adAvailable) {
        available = adAvailable;
    }

    public static boolean isAvailable() {
        return available;
    }

    public static void ensurePushConfigBean(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig pushConfigBean) {
        if (pushConfigBean == null) {
            pushConfigBean = new com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.TelsavioConfig();
        }
    }

    public static void setAdShowClickKeys(String showKey, String clickKey) {
        PribeZo_2.DualWrittenRecently = showKey;
        PribeZo_2.InputFramerBasketball = clickKey;
    }

    /**
     * GamutPanningComposer ignores a null bean or one whose getCommonCloud() is null, and
     * otherwise keeps it and stores it through CacheManager; the LiveData above is not updated.
     */
    public static void updateCloudConfig(com.telsavio.telsavio.NodeSensorTransformed.TreeJumpedRectangular.AdCloudConfig configBean) {
        GamutPanningComposer.getInstance().setCloudConfigBean(configBean);
    }

    /**
     * volatile so a value set on one thread is seen by reads on another.
     */
    private static volatile String gaid;

    public static void setGaid(String mGaid) {
        AdCloudStore.gaid = mGaid;
    }

    public static void setAdLoaded(boolean adAvailable) {
        com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AnonRebuildCurrently.BloodCountryCervical = adAvailable;
    }

    /**
     * While the field is null or empty, each call reads CacheManager under
     * "base_storage_common_gaid" with "" as the default. A non-empty result is kept, so later
     * calls skip the read.
     */
    public static String getGaid() {
        if (TextUtils.isEmpty(gaid)) {
            gaid = com.bribeza.base.BloodCountryCervical.CacheManager.getString("base_storage_common_gaid", "");
        }
        return gaid;
    }
}
