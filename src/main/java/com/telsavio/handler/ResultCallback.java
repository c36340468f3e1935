/*
 * Reports success, start and end milliseconds, and an activity.
 */
package com.telsavio.handler;

import android.app.Activity;

public interface ResultCallback {
    void onResult(boolean successful, long startMs, long endMs, Activity activity);
}
