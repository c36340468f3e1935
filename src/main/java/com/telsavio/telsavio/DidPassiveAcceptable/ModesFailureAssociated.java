package com.telsavio.telsavio.DidPassiveAcceptable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the ad reporter makes around a request.
 */
public class ModesFailureAssociated {

    /**
     * Whether the app may go online at all; without the permission the reporter answers
     * ERROR_INVALID_API_TOKEN (-17) instead of sending.
     */
    public static boolean NodeSensorTransformed(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The parent channel sent with tracking requests: the app's install channel.
     */
    public static String JsDoubleAbsolute() {
        return com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes.StopTestingIterations_2.BloodCountryCervical;
    }

    /**
     * Runs when a request ends with ERROR_INVALID_API_TOKEN. The ad layer holds no login of its
     * own to renew, so it only records the refusal.
     */
    public static void GamutPanningComposer(Context context) {
        LogUtil.warn("AdReporter", "request refused: no permission or invalid credential");
    }
}
