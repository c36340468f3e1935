/*
 * Holds one string set by setCloudInfo; reads return "" until it is first set.
 */
package com.telsavio.telsavio.GamutPanningComposer;

public class DefaultCloudInfo {
    private static String cloudInfo = "";

    public static void setCloudInfo(String cloudInfoDefault) {
        cloudInfo = cloudInfoDefault;
    }

    public static String getCloudInfo() {
        return cloudInfo;
    }
}
