/*
 * Constant build metadata: application and package id, build type, distribution channel, a debug
 * flag fixed at false, a build id, and version name and code.
 */
package com.drasato.vpn;

public final class AppBuildInfo {
    public static final String APPLICATION_ID = "usa.free.unlimited.vpn";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "gp";
    public static final boolean DEBUG = false;
    public static final String BUILD_ID = "1636104642";
    public static final String PACKAGE_NAME = "usa.free.unlimited.vpn";
    public static final String VERSION_NAME = "1.3.002";
    public static final int VERSION_CODE = 13002;
}
