/*
 * Shows toasts with an application context set through setAppContext. Every overload ends in
 * showToast(String, int), which moves to the main thread and does nothing while no context is set.
 * A softly held activity is kept apart for getActivity callers.
 */
package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;


import java.lang.ref.SoftReference;
import androidx.annotation.StringRes;

public class ToastUtils {
  private static SoftReference<Activity> activityRef;
  private static Context appContext;

  public static synchronized Activity getActivity() {
    return activityRef == null ? null : activityRef.get();
  }

  public static synchronized void setAppContext(Context appContext) {
    ToastUtils.appContext = appContext;
  }

  public static synchronized void setActivity(Activity activity) {
    // The soft reference can be cleared under memory pressure, so getActivity may later return
    // null even after a set.
    activityRef = new SoftReference<>(activity);
  }

  public static void showToast(final String message, final int duration) {
    MainThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (null == getAppContext()) return;

        Toast.makeText(getAppContext(), message, duration).show();
      }
    });
  }

  public static void showToast(final String message) {
    showToast(message, Toast.LENGTH_LONG);
  }

  public static void showToast(@StringRes int resId) {
    Context context = getAppContext();
    if (context != null) {
      showToast(context.getString(resId));
    }
  }

  /**
   * The given context only resolves the string; the toast itself still uses the app context, and
   * the String overload below ignores its context.
   */
  public static void showToast(Context context, @StringRes int resId) {
    showToast(context.getString(resId));
  }

  public static void showToast(Context context, String message) {
    showToast(message);
  }

  public static synchronized Context getAppContext() {
    return appContext;
  }
}
