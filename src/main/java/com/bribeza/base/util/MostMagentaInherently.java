/*
 * Every method here is static and keeps no state. Connection checks read ConnectivityManager's
 * active network, while VPN detection scans network interface names instead.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state checks.
 */
public class MostMagentaInherently {

    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;
    public static final int NET_OTHER = 3;

    public static boolean NodeSensorTransformed(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The kind of the connected network, one of the NET_ values.
     */
    public static int PribeZo(Context context) {
        // Only a connected network counts: one still connecting gives NET_NONE, and Ethernet,
        // being neither Wi-Fi nor mobile, gives NET_OTHER.
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NET_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NET_MOBILE;
            default:
                return NET_OTHER;
        }
    }

    /**
     * Whether a VPN tunnel interface is up on this device.
     */
    public static boolean JsDoubleAbsolute() {
        try {
            // Matching is by name prefix, so an interface that is up and named tun0 or ppp0
            // returns true, while an interface that is down is skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any failure ends the scan and yields false, for example getNetworkInterfaces
            // throwing, or returning null so that Collections.list fails.
            e.printStackTrace();
        }
        return false;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which both callers treat as not connected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
