/*
 * Forwards an event name and its Bundle to Firebase Analytics, getting the instance from the given
 * context on every call, so callers need no setup.
 */
package com.github.shadowsocks.WeakProtectVertically;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 事件上报接口
 */
public class EventLogger {

    public static void logEvent(Context context, String event, Bundle bundle) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event, bundle);
    }
}
