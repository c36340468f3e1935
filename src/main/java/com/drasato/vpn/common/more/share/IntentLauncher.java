/*
 * Wraps package manager lookups and activity starts so that failures come back as an empty list or
 * a false result instead of exceptions. buildComponentIntent copies an intent and pins it to the
 * activity named by a ResolveInfo. launchWithResolveInfo combines that copy with a guarded start
 * and ignores whether the start succeeded.
 */
package com.drasato.vpn.common.more.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class IntentLauncher {

    public static List<ResolveInfo> queryActivities(final Context context, final Intent intent, int flag) {
        final PackageManager pm = context.getPackageManager();

        try {
            return pm.queryIntentActivities(intent, flag);
        } catch (RuntimeException e) {
            // A runtime failure from the package manager yields an empty, mutable list, so callers
            // can iterate without a null check.
            return new ArrayList<>();
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            return false;
        }

        return true;
    }

    public static void launchWithResolveInfo(Context context, Intent intent, ResolveInfo resolveInfo) {
        Intent launchIntent = buildComponentIntent(intent, resolveInfo);
        startActivitySafely(context, launchIntent);
    }

    public static Intent buildComponentIntent(Intent intent, ResolveInfo resolveInfo) {
        // Copying leaves the caller's intent unchanged; with a null resolveInfo the copy keeps its
        // original target.
        final Intent newIntent = new Intent(intent);

        if (resolveInfo != null) {
            final ActivityInfo activity = resolveInfo.activityInfo;
            newIntent.setComponent(new ComponentName(activity.applicationInfo.packageName, activity.name));
        }

        // addFlags ORs these in, so flags already on the copy, such as FLAG_ACTIVITY_NEW_TASK, are
        // kept.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

        return newIntent;
    }
}
