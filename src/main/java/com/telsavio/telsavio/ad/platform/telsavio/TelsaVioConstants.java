/*
 * Shared numbers, push types and key suffixes for the push ad platform classes.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

public class TelsaVioConstants {

    public final static int SHOW_TIMEOUT_MILLIS = 6000;

    public final static double DEFAULT_PRICE_FACTOR = 2;

    public static final int MAX_CACHE_COUNT = 2;

    // 保存推送的广告数据
    public static String KEY_PUSH_BEAN = "key_push_bean";

    public static final int MAX_RETRY_COUNT = 3;

    public static final int MAX_FAIL_COUNT = 3;

    public static final int MAX_LAYOUT_TYPE = 4;

    /**
     * TelsaVioClickHandler.handleClick uses this as the case label for landing-URL handling.
     */
    public static final int PUSH_TYPE_WEB = 1;

    /**
     * Holds the same value 1 as PUSH_TYPE_WEB, so the two cannot be told apart where a push type
     * is tested.
     */
    public static final int PUSH_TYPE_BROWSER = 1;

    public static final int LAYOUT_TYPE_SECOND = 2;

    /**
     * Passed as utm_medium by TelsaVioNativeRenderer clicks.
     */
    public final static String NATIVE_SUFFIX = "_native";

    public final static String SPLASH_SUFFIX = "_splash";

    public final static String INTERSTITIAL_BTN_SUFFIX = "_interstitial_btn";

    public final static String INTERSTITIAL_IMG_SUFFIX = "_interstitial_img";

    // 对应的广告点击记录
    public final static String CLICK_COUNT_SUFFIX = "_click_count";

    // 对应的广告展示记录
    public final static String SHOW_COUNT_SUFFIX = "_show_count";

    // 最后一次展示时间
    public final static String LAST_SHOW_TIME_SUFFIX = "_last_show_time";

    /**
     * Appended to a package name in TelsaVioClickHandler.installObserveKey before the key is
     * built.
     */
    public final static String OBSERVE_PACKAGE_SUFFIX = "observe_package_install_subfix";

    public static final double MIN_CTR = 0.01;

}
