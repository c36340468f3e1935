/*
 * Each method logs one fixed Firebase event whose name starts with ud_uac_, through
 * FirebaseUserProperties.logEvent with a new empty Bundle. The event name alone identifies what
 * happened. No state is kept, and the methods can be called in any order.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties;

public class UacReportUtils {
    /**
     * Every method here has this shape: to add an event, add a method with a new name string,
     * since no key class is involved.
     */
    public static void getNormalTime(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_get_normal_time", new Bundle());
    }

    public static void adClickInterstitial(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_ad_click_interstitial", new Bundle());
    }

    public static void adClickNative(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_ad_click_native", new Bundle());
    }

    public static void getVipTime(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_get_vip_time", new Bundle());
    }

    public static void connectVpn(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_connect_vpn", new Bundle());
    }

    public static void unlockedVipServers(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_unlocked_vip_servers", new Bundle());
    }

    public static void adClickRewardVideo(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_ad_click_reward_video", new Bundle());
    }

    public static void clickRegions(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_click_regions", new Bundle());
    }

    public static void adShow(@NonNull Context context) {
        FirebaseUserProperties.logEvent(context,
                "ud_uac_ad_show", new Bundle());
    }
}
