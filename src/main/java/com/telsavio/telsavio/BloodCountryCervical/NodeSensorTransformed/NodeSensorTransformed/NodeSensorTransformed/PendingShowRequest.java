/*
 * Keeps the listener and cache id of the most recent rewarded show request in static fields, where
 * IronSourceRewardedLoader's SDK callbacks read them to route playback events. showRewardedVideo
 * sets them and asks IronSource to show. Only one request is tracked at a time, so each new show
 * overwrites the one before.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.telsavio.telsavio.listener.AdInteractionListener;

public class PendingShowRequest {
    public static AdInteractionListener listener = null;
    public static String adCacheId;

    public static void showRewardedVideo(@NonNull Activity activity, String adCacheId, final String adUnit, AdInteractionListener listener) {
        if (TextUtils.isEmpty(adUnit)) return;
        // Stored before the finishing check, so even a request that shows nothing replaces the
        // cache id while the listener keeps its old value.
        PendingShowRequest.adCacheId = adCacheId;
        try {
            // A finishing activity shows nothing and calls no listener method.
            if (!activity.isFinishing()) {
                PendingShowRequest.listener = listener;
                // An uncapped placement is shown by name; otherwise the default placement is shown
                // only when a video is available.
                if (!IronSource.isRewardedVideoPlacementCapped(adUnit)) {
                    IronSource.showRewardedVideo(adUnit);
                } else {
                    // A capped placement with no available video shows nothing, yet the listener
                    // stays stored and receives no callback.
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the listener after a failure stops later SDK callbacks reaching it.
            PendingShowRequest.listener = null;
        }
    }
}
