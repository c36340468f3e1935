/*
 * Builds a Bundle from the platform type, the ad unit id and an integer action code for each
 * platform callback. Each method creates a new local Bundle and fills it. The methods take no
 * Context, share no state and return nothing.
 */
package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.os.Bundle;

/**
 * 广告位事件记录（参数仅被组装，不上报）
 */
public class PlatformEventReporter {
    /**
     * 广告平台加载成功
     */
    public static void reportEmptyPlatform() {
        Bundle bundle = new Bundle();
        // The platform type here is an empty string, and no unit id is set; the action code is 1.
        bundle.putString("key_platform_type", "");
        bundle.putInt("key_ad_action", 1);
    }

    /**
     * 广告平台奖励回调
     *
     * @param platformType 广告平台
     * @param reward       奖励
     */
    public static void reportPlatformReward(String platformType,String adUnitId, String reward) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_platform_id", adUnitId);
        // The action codes in this class are 1 for empty platform, 2 for open, 3 for click, 4 for
        // reward and 5 for skip.
        bundle.putInt("key_ad_action", 4);
        bundle.putString("key_ad_reward", reward);
    }

    /**
     * 广告平台跳过回调
     *
     * @param platformType 广告平台
     * @param skipTime     跳过广告时长
     */
    public static void reportPlatformSkip(String platformType,String adUnitId, int skipTime) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_platform_id", adUnitId);
        bundle.putInt("key_ad_action", 5);
        // The skip time here is an int and is stored with putInt.
        bundle.putInt("key_ad_skip_time", skipTime);
    }

    /**
     * 广告平台平台展示成功
     *
     * @param platformType 广告平台
     */
    public static void reportPlatformOpen(String adCacheId, String platformType,String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_platform_id", adUnitId);
        bundle.putInt("key_ad_action", 2);
    }

    /**
     * 广告平台广告点击回调
     *
     * @param platformType 广告平台
     */
    public static void reportPlatformClick(String adCacheId, String platformType,String adUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_platform_type", platformType);
        bundle.putString("key_platform_id", adUnitId);
        bundle.putInt("key_ad_action", 3);
    }
}
