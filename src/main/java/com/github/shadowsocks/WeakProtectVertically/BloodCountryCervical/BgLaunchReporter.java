/*
 * Logs the background home-launch analytics event through EventLogger, passing an empty bundle so
 * the event carries no parameters.
 */
package com.github.shadowsocks.WeakProtectVertically.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.WeakProtectVertically.EventLogger;

public class BgLaunchReporter {
    public static void reportBgLaunch(@NonNull Context context) {
        Bundle bundle = new Bundle();
        EventLogger.logEvent(context, "ud_bg_launch_home", bundle);
    }
}
