/*
 * Gson-mapped reply to a purchase request, carrying an error code, a flag and the list of purchase
 * items.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseResponse {

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("hasConsumeOldOrder")
    public boolean hasConsumeOldOrder;

    /**
     * Stays null when the JSON has no purchaseBeanList key, so callers must check before
     * iterating.
     */
    @SerializedName("purchaseBeanList")
    public List<PurchaseItem> purchaseBeanList;

}
