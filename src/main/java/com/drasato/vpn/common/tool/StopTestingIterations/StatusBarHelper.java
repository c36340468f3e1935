/*
 * Adjusts the window's status bar for full-screen and light styling, trying vendor hooks reached
 * by reflection before the standard API. setFullScreen toggles the window flags, moves an optional
 * toolbar below the status bar, and then calls applyStatusBarStyle. That method tries the MIUI
 * hook, then the Meizu hook, and otherwise falls back to the API 23 light-status-bar flag. The
 * status bar height is read from the platform dimen resource and kept in a static cache.
 */
package com.drasato.vpn.common.tool.StopTestingIterations;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {
  /**
   * The value -1 means the height has not been read yet. If the platform has no status_bar_height
   * resource, the value stays -1 and that -1 is returned.
   */
  private static int cachedStatusBarHeight = -1;
  
  /**
   * Returns true only if the MIUI class, its flag field and Window.setExtraFlags all resolve and
   * the call succeeds. Any exception, such as on devices without these classes, gives false.
   */
  public static boolean setMiuiDarkMode(Window window, boolean darkmode) {
    boolean result = false;
    if (window != null) {
      Class<?> clazz = window.getClass();
      try {
        int darkModeFlag = 0;
        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
        darkModeFlag = field.getInt(layoutParams);
        Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[] { int.class, int.class });
        if (darkmode) {
          // setExtraFlags takes a value and a mask. Passing the flag as both sets it, while
          // passing 0 with the flag as the mask clears only that bit.
          extraFlagField.invoke(window, new Object[] { Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag) });
        } else {
          extraFlagField.invoke(window, new Object[] { Integer.valueOf(0), Integer.valueOf(darkModeFlag) });
        } 
        result = true;
      } catch (Exception exception) {}
    } 
    return result;
  }
  
  private static void applyToolbarTopMargin(@Nullable View toolbar, Context context, boolean fullscreen) {
    if (toolbar == null)
      return; 
    if (fullscreen) {
      int height = getStatusBarHeight(context);
      // The toolbar's layout params must be MarginLayoutParams, or this cast throws.
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)toolbar.getLayoutParams();
      params.topMargin = height;
      toolbar.setLayoutParams(params);
    } else {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)toolbar.getLayoutParams();
      params.topMargin = 0;
      toolbar.setLayoutParams(params);
    } 
  }
  
  public static void setFullScreen(Window window, boolean fullScreen, Context context, @Nullable View toolbar) {
    if (!fullScreen) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      applyToolbarTopMargin(toolbar, context, false);
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      applyToolbarTopMargin(toolbar, context, true);
    } 
    applyStatusBarStyle(window);
  }
  
  @TargetApi(21)
  public static void applyStatusBarStyle(Window window) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt < 19)
      return; 
    // The black status bar colour is applied only from API 21, because setStatusBarColor exists
    // only from that level.
    int color = Color.BLACK;
    // Vendor hooks come first; the standard light-status-bar flag is set only on API 23+
    // when neither hook applies.
    if (setMiuiDarkMode(window, true)) {
      if (sdkInt >= 21)
        window.setStatusBarColor(color); 
    } else if (setMeizuDarkMode(window, true)) {
      if (sdkInt >= 21)
        window.setStatusBarColor(color); 
    } else if (sdkInt >= 23) {
      window.setStatusBarColor(color);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } 
  }
  
  private static int getStatusBarHeight(Context context) {
    if (cachedStatusBarHeight != -1)
      return cachedStatusBarHeight; 
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0)
      cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId); 
    return cachedStatusBarHeight;
  }
  
  public static boolean setMeizuDarkMode(Window window, boolean dark) {
    boolean result = false;
    if (window != null)
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dark-icon bit is a static field, so it is read with a null target. meizuFlags is an
        // instance field, so it is read from the window's attributes.
        Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
        darkFlag.setAccessible(true);
        meizuFlags.setAccessible(true);
        int bit = darkFlag.getInt(null);
        int value = meizuFlags.getInt(lp);
        if (dark) {
          value |= bit;
        } else {
          // bit ^ 0xFFFFFFFF equals ~bit, so the AND clears only the dark-icon bit and keeps every
          // other Meizu flag.
          value &= bit ^ 0xFFFFFFFF;
        } 
        meizuFlags.setInt(lp, value);
        // setAttributes applies the changed params to the window so the new flag takes effect.
        window.setAttributes(lp);
        result = true;
      } catch (Exception exception) {} 
    return result;
  }
}
