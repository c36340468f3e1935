/*
 * Returns the app's private data directory from its ApplicationInfo, or null for a null context.
 */
package com.bribeza.base.util;

import android.content.Context;

public class AppDirUtils {

  public static String getDataDir(Context context) {
    if (null == context) return null;
    return context.getApplicationInfo().dataDir;
  }
}
