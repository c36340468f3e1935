package com.telsavio.telsavio.WeakProtectVertically.PairLinkingKilobytes;

import com.bribeza.base.BloodCountryCervical.BaseCacheConstants;

/**
 * App identity sent with every ad request; AdCloudStore.setAppInfo fills it. Empty until then,
 * never null, so callers can use the strings directly.
 */
public class StopTestingIterations_2 {

    /**
     * Install channel.
     */
    public static String BloodCountryCervical = "";

    /**
     * App name.
     */
    public static String TreeJumpedRectangular = "";

    /**
     * Package name.
     */
    public static String NodeSensorTransformed = "";

    /**
     * Version name.
     */
    public static String PribeZo = "";

    /**
     * Version code.
     */
    public static int StopTestingIterations;

    /**
     * Cache key of the first-open timestamp, sent as first_open_ts.
     */
    public static String JsDoubleAbsolute = BaseCacheConstants.SP_KEY_HOME_FIRST_OPEN_TS;
}
