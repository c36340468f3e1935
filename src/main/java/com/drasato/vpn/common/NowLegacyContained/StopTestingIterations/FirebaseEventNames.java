/*
 * Namespaces for analytics event names. Event inherits the stock Firebase event constants, and
 * UdEvents inherits the stock parameter constants while adding the app's own event names, all
 * prefixed "ud_".
 */
package com.drasato.vpn.common.NowLegacyContained.StopTestingIterations;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventNames {
    /**
     * Empty subclass, so Event.X gives the built-in Firebase event names without further code.
     */
    public static class Event extends FirebaseAnalytics.Event {
    }

    /**
     * Extending FirebaseAnalytics.Param makes the standard parameter names reachable through this
     * class next to the custom event names.
     */
    public static class UdEvents extends FirebaseAnalytics.Param {
        // 24h留存打点
        public static final String RETENTION_24H = "ud_24h_retention";
        // 安装后请求install url打点
        public static final String INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";
        //连接vpn相关打点
        public static final String CONNECT_VPN = "ud_connect_vpn";
        //断开vpn
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        //splash页展示打点
        public static final String HOST_SPLASH_SHOW = "ud_host_splash_show";
        //上报notification点击打点
        public static final String NOTIFICATION_CLICK = "ud_notification_click";
        //打开app打点
        public static final String APP_OPEN = "ud_app_open";
        //google play store 安装相关打点
        public static final String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";
        /**
         * Reports an in-app review step.
         */
        public static final String IN_APP_REVIEW = "ud_in_app_review";

        //uac相关的打点
        public static final String UAC_GET_VIP_TIME = "ud_uac_get_vip_time";
        public static final String UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";
        public static final String UAC_CONNECT_VPN = "ud_uac_connect_vpn";
        public static final String UAC_CLICK_REGIONS = "ud_uac_click_regions";
        public static final String UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";
        public static final String UAC_AD_SHOW = "ud_uac_ad_show";
        public static final String UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";
        public static final String UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";
        public static final String UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";

        //vip订阅相关的打点
        public static final String VIP_SUBSCRIBE_DETAIL = "ud_vip_subscribe_detail";
        public static final String VIP_SUBSCRIBE = "ud_vip_subscribe";

        /**
         * One shared name for ad actions, with the action detail carried in its parameters.
         */
        public static final String AD_ACTION_INFO = "ud_ad_action_info";

        public static final String FIX_NETWORK = "ud_fix_network";


        /**
         * The name begins with a digit after the prefix, which Firebase accepts because the whole
         * name starts with a letter.
         */
        public static final String API_2S = "ud_2s_api";
        public static final String GET_TIME = "ud_get_time";
        //所有服务器超时失败
        public static final String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";
        public static final String CONNECT_FAIL_INFO = "ud_connect_fail_info";

        /**
         * Event for a forced HTTPS test run while connected.
         */
        public static final String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";

        /**
         * One event name for every welcome-funnel step.
         */
        public static final String WELCOME_FUNNEL = "ud_welcome_funnel";
    }
}
