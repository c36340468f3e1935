/*
 * Compile-time constants describing a release build of the gp flavor with debugging turned off.
 */
package com.telsavio.telsavio;

public final class AppBuildInfo {
    public static final String PACKAGE_NAME = "com.telsavio.telsavio";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "gp";
    public static final String TEST_PACKAGE_NAME = "test.telsavio";

    public static final boolean DEBUG = false;
}
