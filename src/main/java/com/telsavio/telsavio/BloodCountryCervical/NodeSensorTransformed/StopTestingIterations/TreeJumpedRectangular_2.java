/*
 * Starts the Audience Network SDK once per process, after setting its integration error mode. It
 * passes itself as the init listener. Any Throwable from setup only prints a stack trace, so a
 * failed start never reaches the caller.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.StopTestingIterations;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class TreeJumpedRectangular_2 implements AudienceNetworkAds.InitListener {

    /**
     * Starts the initialization for the Audience SDK.
     *
     * @param context Activity or application context.
     */
    public static void TreeJumpedRectangular(Context context) {
        try {
            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
            // The isInitialized check makes repeated calls harmless.
            if (!AudienceNetworkAds.isInitialized(context)) {

                AudienceNetworkAds
                        .buildInitSettings(context)
                        .withInitListener(new TreeJumpedRectangular_2())
                        .initialize();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // The result message is read but not used.
        result.getMessage();
    }
}
