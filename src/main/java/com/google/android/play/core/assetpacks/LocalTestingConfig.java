/*
 * Reads the string meta-data entry local_testing_dir from the app's own manifest. It returns null
 * if the package lookup fails, there is no meta-data bundle, or the key is absent. An instance
 * only carries a Context for getContext.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

final class LocalTestingConfig {

    private final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    @Nullable
    static String getLocalTestingDir(Context context) {
        Bundle metaData;
        try {
            PackageManager pm = context.getPackageManager();
            metaData = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (metaData == null) {
            return null;
        }
        return metaData.getString("local_testing_dir");
    }

    final Context getContext() { return context; }
}
