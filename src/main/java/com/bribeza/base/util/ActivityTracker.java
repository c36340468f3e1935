/*
 * Static holder for the current top BaseActivity, stored with setTopActivity and read back by
 * callers. It also has a private lookup of the running Application through reflection on the
 * framework's ActivityThread. The class has no instances.
 */
package com.bribeza.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.bribeza.base.base.BaseActivity;

import java.lang.reflect.InvocationTargetException;

public class ActivityTracker {

  @SuppressLint("StaticFieldLeak")
  private static Application application;
  private static final String PERMISSION_ACTIVITY_CLASS =
      "com.blankj.utilcode.util.PermissionUtils$PermissionActivity";
  private static BaseActivity topActivity;

  public interface ActivityDestroyedListener {
    void onActivityDestroyed(Activity activity);
  }

  public interface ForegroundListener {
    void onForeground();
    void onBackground();
  }

  private ActivityTracker() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  public static BaseActivity getTopActivity() {
    return topActivity;
  }

  /**
   * Returns false both when no top activity was set and when the stored one is finishing.
   */
  public static boolean isTopActivityAlive() {
    return topActivity != null && !topActivity.isFinishing();
  }

  public static void setTopActivity(BaseActivity baseActivity) {
    // Overwrites the previous value; passing null clears it, so isTopActivityAlive turns false.
    topActivity = baseActivity;
  }

  /**
   * 反射获取Application
   *
   * @return Application
   */
  private static Application getApplicationByReflect() {
    try {
      // Calls currentActivityThread and then getApplication by reflection. Each reflection failure
      // is printed and falls through to the final throw, so callers get a NullPointerException
      // rather than null.
      Class<?> activityThread = Class.forName("android.app.ActivityThread");
      Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
      Object app = activityThread.getMethod("getApplication").invoke(thread);
      if (app == null) {
        throw new NullPointerException("u should init first");
      }
      return (Application) app;
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    throw new NullPointerException("u should init first");
  }
}
