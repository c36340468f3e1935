/*
 * Runs work on the main thread, inline when already there, else posted through MainHandler.
 */
package com.bribeza.base.util;

import android.os.Looper;

public class MainThreadUtils {

  public static boolean isMainThread() {
    return (Looper.myLooper() == Looper.getMainLooper());
  }

  public static void runOnUiThread(Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      MainHandler.getHandler().post(runnable);
    }
  }

  public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
    // Always posts, even from the main thread, so the runnable never runs inline.
    MainHandler.getHandler().postDelayed(runnable, delayMillis);
  }
}
