package com.drasato.vpn.common.billing.server;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

/**
 * Body of the purchase check the backend runs on a Google Play subscription: the order, its purchase
 * token and the product. The keys are the ones the backend's purchase records use (PurchaseItem).
 */
public class VipPurchaseSubRequest extends BaseRequest {

    @SerializedName("order_id")
    private String orderIdStr;

    @SerializedName("iap_token")
    private String iapToken;

    @SerializedName("product_id")
    private String productId;

    public void setOrderIdStr(String orderIdStr) {
        this.orderIdStr = orderIdStr;
    }

    public void setIapToken(String iapToken) {
        this.iapToken = iapToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
