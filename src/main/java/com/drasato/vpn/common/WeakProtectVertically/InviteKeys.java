/*
 * String constants for the invite feature. Each name with the sp_key_invite_ prefix is a key for a
 * stored value: a cached config or info response, user and credit counts, install-by-invite flags,
 * and last-request or last-shown timestamps. The last three constants name the 3, 5 and 10 friend
 * tiers without that prefix.
 */
package com.drasato.vpn.common.WeakProtectVertically;

public class InviteKeys {

    public static final String KEY_CURRENT_CONFIG_RESPONSE = "sp_key_invite_current_config_response";
    public static final String KEY_CURRENT_COUNT_USERS = "sp_key_invite_current_count_users";
    public static final String KEY_CURRENT_COUNT_CREDITS = "sp_key_invite_current_count_credits";
    public static final String KEY_CURRENT_INFO_RESPONSE = "sp_key_invite_current_info_response";
    public static final String KEY_INSTALL_BY_INVITE_CODE = "sp_key_invite_install_by_invite_code";
    public static final String KEY_INSTALL_REWARD_INVITED_FINISH = "sp_key_invite_install_reward_invited_finish";

    public static final String KEY_LAST_REQUEST_CONFIG_TS = "sp_key_invite_last_request_config_ts";
    public static final String KEY_INVITE_PAGE_LAST_SHOW_TS = "sp_key_invite_invite_page_last_show_ts";
    public static final String KEY_INVITE_REMAIN_LAST_SHOW_TS = "sp_key_invite_invite_remain_last_show_ts";
    public static final String KEY_INVITE_3_FRIENDS = "sp_key_invite_invite_3_friends";
    public static final String KEY_INVITE_5_FRIENDS = "sp_key_invite_invite_5_friends";
    public static final String KEY_INVITE_10_FRIENDS = "sp_key_invite_invite_10_friends";

    /**
     * Each of these equals its KEY_INVITE_ counterpart above minus the sp_key_invite_ prefix.
     */
    public static final String INVITE_3_FRIENDS = "invite_3_friends";
    public static final String INVITE_5_FRIENDS = "invite_5_friends";
    public static final String INVITE_10_FRIENDS = "invite_10_friends";
}
