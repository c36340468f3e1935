/*
 * Builds the usage endpoint once, at class load, by appending a fixed path to the base address
 * from BaseConfig.
 */
package com.github.shadowsocks.NowLegacyContained;

import com.bribeza.base.app.BaseConfig;

public class ApiUrls {
    public static String baseUrl = BaseConfig.TreeJumpedRectangular.StopTestingIterations();
    public static String usageUrl = baseUrl + "/usage/user";
}
