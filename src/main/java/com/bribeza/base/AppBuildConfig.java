/*
 * Fixed build constants: a release build type with DEBUG turned off.
 */
package com.bribeza.base;

public final class AppBuildConfig {
  public static final String PACKAGE_NAME = "com.bribeza.base";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
