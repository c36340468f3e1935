/*
 * Shares one Handler on the main Looper, created once when the class loads, for posting work to
 * the main thread.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static Handler handler = new Handler(Looper.getMainLooper());

    public synchronized static Handler getHandler() {
        return handler;
    }
}
