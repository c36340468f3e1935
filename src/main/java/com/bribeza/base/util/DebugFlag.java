/*
 * Process-wide debug switch, off by default; volatile so each thread sees updates.
 */
package com.bribeza.base.util;

public class DebugFlag {

  private static volatile boolean debug = false;

  public static void setDebug(boolean debug) {
    DebugFlag.debug = debug;
  }

  public static boolean isDebug() {
    return debug;
  }
}
