/*
 * Install report request body: Gson serializes these public fields under snake_case keys alongside
 * whatever BaseRequest contributes, with isFirstInstall sent as a JSON boolean.
 */
package com.drasato.vpn.common.installl.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class InstallParamsRequest extends BaseRequest {

    @SerializedName("is_first_install")
    public boolean isFirstInstall;

    @SerializedName("referrer")
    public String mReferrer;

    @SerializedName("info_source")
    public String mInfoSource;

    @SerializedName("cpi_cost")
    public String mCpiCost;

}
