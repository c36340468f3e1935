// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk 6.x), which this build cannot take from a registry in the version the code uses:
// SDK settings; accepted and ignored.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
