/*
 * Stand-in for the Adjust SDK (com.adjust.sdk), an attribution service that this build cannot
 * reach. It logs the calls, and once started it reports the attribution Adjust gives an install
 * that no campaign brought (organic), on the main thread.
 */
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Adjust {

    private static final String TAG = "Adjust";

    public static void onCreate(final AdjustConfig config) {
        Log.i(TAG, "onCreate token=" + config.appToken + " environment=" + config.environment);
        final OnAttributionChangedListener listener = config.attributionListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(AdjustAttribution.organic()));
        }
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "trackEvent token=" + event.eventToken + " revenue=" + event.revenue + " " + event.currency
                + " order=" + event.orderId + " partner=" + event.partnerParameters);
    }
}
