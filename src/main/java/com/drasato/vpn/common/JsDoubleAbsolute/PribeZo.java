package com.drasato.vpn.common.JsDoubleAbsolute;

/**
 * The app's API host, which the start hands to BaseConfig. It is a setting: by default the stub
 * backend on this machine; a start or a test points it at another port with the system property
 * "usa.api.base".
 */
public class PribeZo {
    public static String StopTestingIterations = System.getProperty("usa.api.base", "http://localhost:8787");
}
