/*
 * Holds preference key names, each built as PREFIX plus a suffix, and a six-hour span in
 * milliseconds, 6*60*60*1000 = 21,600,000, computed in int arithmetic well below the int limit.
 * The first five keys are non-final static fields, so code can reassign them at runtime; the rest
 * are constants.
 */
package com.drasato.vpn.common.NodeSensorTransformed;

public class VipSpKeys {
    /**
     * Every key starts with this prefix, so changing it renames all keys, and values already
     * stored under the old names would no longer be read through them.
     */
    public static final String PREFIX = "sp_key_vip_";
    /*是否是订阅VIP*/
    public static String IS_SUBSCRIBE_VIP_KEY = PREFIX + "is_subscribe_vip";
    /*订阅的VIP信息*/
    public static String SUBSCRIBE_VIP_INFO_KEY = PREFIX + "subscribe_vip_info";
    /*试用的VIP*/
    public static String IS_TRAIL_VIP_KEY = PREFIX + "is_trail_vip";
    /*服务器的VIP字段*/
    public static String IS_SERVER_VIP_KEY = PREFIX + "is_server_vip";
    /*是否已获得过VIP*/
    public static String HAS_GOT_VIP_KEY = PREFIX + "has_get_vip";
    /*VIP时间*/
    public static final String VIP_TIME_KEY = PREFIX + "vip_time";
    /*购买订单缓存*/
    public static final String PURCHASE_ORDER_CACHE_KEY = PREFIX + "purchase_order_cache";
    /*购买订单缓存更新时间*/
    public static final String PURCHASE_ORDER_CACHE_TIME_KEY = PREFIX + "purchase_order_cache_last_time";
    /*订阅列表缓存*/
    public static final String SUB_LIST_CONFIG_KEY = PREFIX + "sub_list_config";
    /*订阅列表更新时间*/
    public static final String SUB_LIST_UPDATE_TIME_KEY = PREFIX + "sub_list_update_time";
    /*本地时间戳*/
    public static final String LOCAL_TIMESTAMP_KEY = PREFIX + "local_timestamp";

    /*六个小时毫秒数*/
    public static final long SIX_HOURS_MILLIS = 6 * 60 * 60 * 1000;
}
