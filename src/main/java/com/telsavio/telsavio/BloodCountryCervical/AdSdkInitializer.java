/*
 * Starts the ad SDKs. init() starts Google Mobile Ads and calls TreeJumpedRectangular with the
 * application context, then hands off to initSdks(). initSdks() runs its body only on its first
 * call: it stores the IronSource key, sets up CacheManager and starts Pangle. initIronSource()
 * reads the stored key, so it uses the passed key only when it is called after initSdks().
 */
package com.telsavio.telsavio.BloodCountryCervical;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.bribeza.base.BloodCountryCervical.CacheManager;
import com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2;

public class AdSdkInitializer {
    private static volatile boolean initialized;

    public static void init(
            @NonNull Context context,
            String ironSourceAppKey,
            String pangleAppId
    ) {
        MobileAds.initialize(context);
        com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.StopTestingIterations.TreeJumpedRectangular_2.TreeJumpedRectangular(context.getApplicationContext());
        initSdks(context, ironSourceAppKey, pangleAppId);
    }

    public static void initIronSource(Activity activity) {
        IronSource.init(activity, BloodCountryCervical_2.StopTestingIterations);
    }

    public static void initSdks(
            @NonNull Context context,
            String ironSourceAppKey,
            String pangleAppId
    ) {
        if (initialized) {
            return;
        }
        // The flag is set before any work, so a later call returns early even if this one stops
        // partway.
        initialized = true;

        if (!TextUtils.isEmpty(ironSourceAppKey)) {
            // A null or empty key leaves whatever value the field already holds.
            BloodCountryCervical_2.StopTestingIterations = ironSourceAppKey;
        }

        CacheManager.init(context);

        initPangle(context, pangleAppId);
    }

    private static void initPangle(Context context, String pangleAppId) {
        if (TextUtils.isEmpty(pangleAppId)) {
            return;
        }
        // Both callbacks are empty, so the outcome of Pangle start-up is not acted on.
        TTAdSdk.init(context, buildPangleConfig(pangleAppId), new TTAdSdk.InitCallback() {

            @Override
            public void success() {
            }

            @Override
            public void fail(int i, String s) {
            }
        });
    }

    private static TTAdConfig buildPangleConfig(String pangleAppId) {
        // Single-process mode and a COPPA value of 0 are fixed here; only the app id varies.
        return new TTAdConfig.Builder()
                .appId(pangleAppId)
                .supportMultiProcess(false)
                .coppa(0)
                .build();
    }
}
