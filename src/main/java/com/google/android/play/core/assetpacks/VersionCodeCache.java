/*
 * Looks up the app's versionCode through PackageManager on first use and caches it, using -1 to
 * mark a value that is not yet known.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class VersionCodeCache {

    private static final com.google.android.play.core.internal.GamutPanningComposer LOGGER = new com.google.android.play.core.internal.GamutPanningComposer("PackageStateCache");

    private final Context context;
    private int versionCode = -1;

    VersionCodeCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls do a single lookup. If the package is not found,
     * it logs, leaves -1 in place and returns it, so the next call tries again.
     */
    public final synchronized int getVersionCode() {
        if (versionCode == -1) {
            try {
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.BloodCountryCervical("The current version of the app could not be retrieved");
            }
        }
        return versionCode;
    }
}
