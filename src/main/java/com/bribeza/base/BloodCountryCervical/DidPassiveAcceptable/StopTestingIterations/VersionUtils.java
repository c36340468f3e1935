package com.bribeza.base.BloodCountryCervical.DidPassiveAcceptable.StopTestingIterations;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

/**
 * Represents version util
 */
public class VersionUtils {
    /**
     * Static helpers only, so instantiation is blocked.
     */
    private VersionUtils() {
    }

    /**
     * Check current api which is at least 19
     *
     * @return <tt>true</tt>, if api is at least 19; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi19() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Check current api which is at least 8
     *
     * @return <tt>true</tt>, if api is at least 8; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi8() {
        return Build.VERSION.SDK_INT >= 8;
    }

    /**
     * Check current api which is at least 9
     *
     * @return <tt>true</tt>, if api is at least 9; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi9() {
        return Build.VERSION.SDK_INT >= 9;
    }

    /**
     * Check current api which is at least 16
     *
     * @return <tt>true</tt>, if api is at least 16; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi16() {
        return Build.VERSION.SDK_INT >= 16;
    }

    /**
     * Check current api which is at least 12
     *
     * @return <tt>true</tt>, if api is at least 12; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi12() {
        return Build.VERSION.SDK_INT >= 12;
    }

    /**
     * Check current api which is at least 11
     *
     * @return <tt>true</tt>, if api is at least 11; <tt>false</tt> - otherwise
     */
    public static boolean isAtLeastApi11() {
        return Build.VERSION.SDK_INT >= 11;
    }

    /**
     * Enable strict mode
     */
    @TargetApi(11)
    public static void enableStrictMode() {
        // StrictMode exists from API 9, so on older versions this call does nothing.
        if (isAtLeastApi9()) {
            // Thread checks report violations to the log only and never crash the app.
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog();
            // VM checks also only log, covering every detectable VM violation.
            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog();

            // Screen flashing is available from API 11, hence the separate check even though the
            // method targets 11.
            if (isAtLeastApi11()) {
                threadPolicyBuilder.penaltyFlashScreen();
            }

            // The policies apply from here on, to the calling thread and the whole process
            // respectively.
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }
}
