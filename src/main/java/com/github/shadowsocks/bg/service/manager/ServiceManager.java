package com.github.shadowsocks.bg.service.manager;

/**
 * Process-wide facts about the app that hosts the core's background services.
 */
public class ServiceManager {

    /**
     * Package name of the host app, set by Core.init before any service is started; the work
     * service's process name and intent action are built on it.
     */
    public static String PKG_NAME = "";
}
