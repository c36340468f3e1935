/*
 * One shared Handler on the main looper, for posting work to the UI thread.
 */
package com.bribeza.base.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

  private static Handler handler = new Handler(Looper.getMainLooper());

  public static synchronized Handler getHandler() {
    return handler;
  }

}
