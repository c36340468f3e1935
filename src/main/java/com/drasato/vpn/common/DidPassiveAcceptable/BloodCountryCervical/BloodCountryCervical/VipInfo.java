/*
 * Gson-mapped VIP details: a membership flag, expiry, a remaining amount, once and max durations,
 * a level, and flags for hiding ads and using VIP servers; a key missing from the JSON leaves its
 * field at 0 or false.
 */
package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical;

import com.google.gson.annotations.SerializedName;

/** @description : VipInfo
 */
public class VipInfo {
    @SerializedName("expire")
    public int expire;

    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("remain")
    public int remain;
    @SerializedName("once_duration")
    public int onceDuration;
    @SerializedName("max_duration")
    public int maxDuration;
    @SerializedName("vip_level")
    public int vipLevel; // vip等级
    @SerializedName("disable_ad")
    public boolean disableAd; // 屏蔽广告

    @SerializedName("use_vip_server")
    public boolean useVipServer; // 选择vip节点
}
