/*
 * Constants shared by the background push service: preference keys, an intent action suffix, a
 * work message code, and a work-service process name built from ServiceManager.PKG_NAME.
 */
package com.github.shadowsocks.bg.service;

import com.github.shadowsocks.bg.service.manager.ServiceManager;

public class ServiceConstants {

    public static final String PREFERENCE_HOST_PACKAGE_NAME_KEY = "push_preference_host_package_name";
    public static final String PREFERENCE_DATA_KEY = "push_preference_data";
    /**
     * The package name followed by a colon-prefixed suffix, read once when the class initialises.
     */
    public static final String WORK_SERVICE_PROCESS = ServiceManager.PKG_NAME + ":work_service";
    public static final String INTENT_ACTION_SUFFIX = ".intent.action.PUSH_SERVICE";

    public static class Messages {
        public static final int MSG_WORK = 101;
    }
}
