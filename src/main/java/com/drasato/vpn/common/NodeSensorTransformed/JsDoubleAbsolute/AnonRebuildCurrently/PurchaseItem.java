/*
 * Gson-mapped record of one purchase, binding token, order id, product id and payload to their
 * snake_case JSON keys.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently;

import com.google.gson.annotations.SerializedName;

public class PurchaseItem {

    @SerializedName("iap_token")
    public String iapToken;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("pay_load")
    public String payLoad;

    /**
     * No-argument constructor, which Gson uses to build the object before it sets the fields from
     * JSON.
     */
    public PurchaseItem() {}

    /**
     * The token argument is stored as iapToken; the other arguments map one-to-one onto same-named
     * fields.
     */
    public PurchaseItem(String token, String orderId, String productId, String payLoad) {
        this.iapToken = token;
        this.orderId = orderId;
        this.productId = productId;
        this.payLoad = payLoad;
    }

}
