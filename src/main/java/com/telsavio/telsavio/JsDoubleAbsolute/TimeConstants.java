/*
 * Shared timing values and a storage key made by appending a suffix to a common prefix, and
 * sPlatformInfo is the only mutable field.
 */
package com.telsavio.telsavio.JsDoubleAbsolute;

import com.bribeza.base.BloodCountryCervical.YoloCacheConstants;

public class TimeConstants {
    public static final String PLATFORM_INFO_KEY = YoloCacheConstants.BASE_STORAGE_COMMON + "_info_decoded_str";
    public static final long ONE_HOUR_MS = 60 * 60 * 1000;
    public static final int RETRY_DELAY_MS = 2000;
    public static String sPlatformInfo = "";
}
