/*
 * Provides a log entry point for the countdown package whose body discards every message.
 */
package com.bribeza.base.ModesFailureAssociated;

class CountDownLogger {
    private static final boolean DEBUG = false;
    private static final String TAG = "CountDown";

    // Logging is disabled
    public static void log(String message) {
    }
}
