/*
 * Process-wide static holder for a connected flag, a country list and a region code.
 */
package com.telsavio.handler;

import java.util.ArrayList;
import java.util.List;

public class ConnectState {
    private static boolean connected;
    private static List<String> countryList;
    private static String regionCode = "";

    public static List<String> getCountryList() {
        // A null or empty stored list yields a new four-entry default list on each call, so edits
        // to that result are not kept.
        if (countryList == null || countryList.size() == 0) {
            return new ArrayList<String>() {
                {
                    add("US");
                    add("UK");
                    add("JP");
                    add("CA");
                }
            };
        } else {
            return countryList;
        }
    }

    public static String getRegionCode() {
        return regionCode;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setConnected(boolean connected) {
        ConnectState.connected = connected;
    }

    public static void setCountryList(List<String> countryList) {
        // A null argument is ignored, but an empty list is stored and still makes the getter fall
        // back to the defaults.
        if (countryList == null) return;
        ConnectState.countryList = countryList;
    }

    public static void setRegionCode(String regionCode) {
        ConnectState.regionCode = regionCode;
    }
}
