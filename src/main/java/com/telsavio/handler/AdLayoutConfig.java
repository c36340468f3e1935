/*
 * Holds app-wide static settings that other code reads: three layout resource ids, the app name
 * and splash texts, all set together by configure, plus a key forwarded into another class's
 * static field. Until configure runs, the fields keep their defaults of null and 0.
 */
package com.telsavio.handler;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

public class AdLayoutConfig {

    public static String[] splashStrings;
    public static String appName;

    @LayoutRes
    public static int hotSplashLayout;

    @LayoutRes
    public static int homeNativeLayout;

    @LayoutRes
    public static int vpnRunningLayout;

    public static void setIronKey(String ironKey) {
        // A null or empty key is ignored, so the previously stored key stays in place.
        if (!TextUtils.isEmpty(ironKey))
            com.telsavio.telsavio.JsDoubleAbsolute.BloodCountryCervical_2.StopTestingIterations = ironKey;
    }

    public static void configure(@LayoutRes int hotSplashLayout,
                                 @LayoutRes int vpnRunningLayout,
                                 String appName,
                                 String[] splashStrings,
                                 @LayoutRes int homeNativeLayout) {
        AdLayoutConfig.hotSplashLayout = hotSplashLayout;
        AdLayoutConfig.vpnRunningLayout = vpnRunningLayout;
        AdLayoutConfig.appName = appName;
        AdLayoutConfig.splashStrings = splashStrings;
        AdLayoutConfig.homeNativeLayout = homeNativeLayout;
    }
}
