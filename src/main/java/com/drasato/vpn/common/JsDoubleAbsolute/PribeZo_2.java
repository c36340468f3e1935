package com.drasato.vpn.common.JsDoubleAbsolute;

import com.bribeza.base.app.BaseConfig;

/**
 * The app's API endpoints, made from the host that BaseConfig holds when this class is first used,
 * as the base library's ApiConstants does.
 */
public class PribeZo_2 {
    private static final String BASE_URL = BaseConfig.TreeJumpedRectangular.StopTestingIterations();

    /** Cloud config. */
    public static String DidPassiveAcceptable = BASE_URL + "/cloud/config";
    /** Server list. */
    public static String WeakProtectVertically = BASE_URL + "/server/list";
    /** VIP remaining time. */
    public static String NowLegacyContained = BASE_URL + "/vip/time";
    /** Purchase verify. */
    public static String EndsNumbersRational = BASE_URL + "/vip/purchase/sub";
    /** Subscription plans. */
    public static String SUBSCRIPTION_LIST = BASE_URL + "/vip/subscription_list";
    /** Location wish. */
    public static String BytesMotionEvaluation = BASE_URL + "/location/wish";
    /** Credit config. */
    public static String MostPendingPresence = BASE_URL + "/credit/config";
    /** Credit for a watched reward video. */
    public static String FlushWritingSeventeen = BASE_URL + "/credit/reward_video";
    /** Install params. */
    public static String PinchObservePlayback = BASE_URL + "/install/params";
    /** Connect report. */
    public static String WiOlympusLaunched = BASE_URL + "/connect/report";
}
