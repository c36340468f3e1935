package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;

/**
 * Holds the one in-flight show's listener and cache id statically, so a second show replaces the
 * first's before its callbacks arrive.
 */
public class StopTestingIterations_2 {
    public static String pendingAdCacheId;
    public static com.telsavio.telsavio.listener.AdBaseListener pendingListener;

    public static void showInterstitial(@NonNull Activity activity, String adCacheId, String id, com.telsavio.telsavio.listener.AdBaseListener listener) {
        if (TextUtils.isEmpty(id))
            return;
        // The cache id is stored even when the activity is finishing and nothing is shown.
        pendingAdCacheId = adCacheId;
        try {
            if (!activity.isFinishing()) {
                pendingListener = listener;
                // An uncapped placement is shown by id; otherwise the default placement is
                // shown only if ready, and if neither applies the pending listener stays set with
                // no callback.
                if(!IronSource.isInterstitialPlacementCapped(id))
                    IronSource.showInterstitial(id);
                else if(IronSource.isInterstitialReady())
                    IronSource.showInterstitial();
            }
        } catch(Exception e){
            e.printStackTrace();
            // Cleared on failure so no later SDK callback reaches a listener whose show never
            // started.
            pendingListener = null;
        }
    }

}
