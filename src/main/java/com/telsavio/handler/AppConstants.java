/*
 * Fixed build values (application id, release build type, flavor and a false debug flag) usable in
 * constant expressions.
 */
package com.telsavio.handler;

public final class AppConstants {
  public static final String APPLICATION_ID = "com.telsavio.handler";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gp";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.telsavio.handler";
}
