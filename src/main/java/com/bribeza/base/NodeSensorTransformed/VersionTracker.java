/*
 * Tracks the launch count and whether the app was upgraded, each computed once per process and
 * persisted through CacheManager. recordLaunch must run before handleFirstLaunch or isFirstLaunch,
 * since launchCount stays 0 until then.
 */
package com.bribeza.base.NodeSensorTransformed;

import android.content.Context;

import com.bribeza.base.AnonRebuildCurrently.AnalyticsHelper;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;

public class VersionTracker {

    private static boolean versionChecked;
    private static boolean launchRecorded;
    private static boolean upgraded;

    public static int launchCount;

    public static void handleFirstLaunch(Context context) {
        if (isFirstLaunch()) {
            AnalyticsHelper.setDeviceProperties(context);
        }
    }


    /**
     * Example: stored code 40 and current 41 marks an upgrade; a stored 0 or an equal code does
     * not. The current code is saved either way, and later calls in the process return at once.
     */
    public static void checkVersionUpgrade(int currentCode) {
        if (versionChecked) {
            return;
        }

        versionChecked = true;

        int code = CacheManager.getInt(BaseCacheConstants.
                SP_KEY_COMMON_IMG_CACHE_APP_VERSION_CODE, 0);
        if (code > 0 && currentCode > code) {
            upgraded = true;
        } else {
            upgraded = false;
        }

        CacheManager.put(BaseCacheConstants.
                SP_KEY_COMMON_IMG_CACHE_APP_VERSION_CODE, currentCode);
    }

    public static boolean isUpgrade() {
        return upgraded;
    }

    public static boolean isFirstLaunch() {
        return launchCount == 1;
    }

    /**
     * Increments the persisted open count once per process; with nothing stored it reads 0 and
     * stores 1, which makes isFirstLaunch true.
     */
    public static void recordLaunch() {
        if (launchRecorded) {
            return;
        }
        launchRecorded = true;
        launchCount = CacheManager.getInt(BaseCacheConstants.
                SP_KEY_HOME_OPEN_APP_COUNT, 0) + 1;
        CacheManager.put(BaseCacheConstants.
                SP_KEY_HOME_OPEN_APP_COUNT, launchCount);
    }
}
