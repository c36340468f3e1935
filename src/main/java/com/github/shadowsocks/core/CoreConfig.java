/*
 * Fixed build flags and package name for the core module, set up for a release build.
 */
package com.github.shadowsocks.core;

public final class CoreConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.github.shadowsocks.core";
}
