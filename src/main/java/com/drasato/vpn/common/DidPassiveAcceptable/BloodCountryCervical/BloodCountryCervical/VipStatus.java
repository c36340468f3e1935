/*
 * Gson-mapped VIP status with membership, VIP server and ad flags, a level and an expiry; expire
 * is a long here, while VipInfo holds it as an int.
 */
package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.BloodCountryCervical;

import com.google.gson.annotations.SerializedName;

/** @description : VipStatus
 */
public class VipStatus {
    @SerializedName("is_vip")
    public boolean isVip;

    @SerializedName("use_vip_server")
    public boolean useVipServer;

    @SerializedName("disable_ad")
    public boolean disableAd;

    @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("expire")
    public long expire;

}
