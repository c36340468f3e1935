/*
 * Gson-mapped purchasable product: an id, current and original price as floats, a recommended flag
 * and a price description; a key missing from the JSON leaves its field null, 0 or false.
 */
package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {
    @SerializedName("product_id")
    public String productId;    // 订阅Id

    @SerializedName("price")
    public float price;    // 价格

    @SerializedName("original_price")
    public float originalPrice; // 原价

    @SerializedName("is_hot")
    public boolean isHot;       // 是否标记为推荐

    @SerializedName("desc")
    public String desc;         // 价格描述
}
