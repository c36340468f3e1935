/*
 * Gson-mapped subscription plan used as an entry in a multi-type adapter list, carrying an id,
 * type, title, description, price to pay, original price, discount text, hot flag and success
 * title.
 */
package com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular;

import com.google.gson.annotations.SerializedName;

public class SubscriptionItem implements com.chad.library.adapter.base.entity.MultiItemEntity {
    @SerializedName("subscription_id")
    public String subscriptionId;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    // 需要购买的价格
    @SerializedName("price")
    public float price;

    @SerializedName("original_price")
    public float originalPrice;

    @SerializedName("discount")
    public String discount;

    @SerializedName("is_hot")
    public boolean isHot;

    @SerializedName("success_title")
    public String successTitle;

    // item type for the adapter
    @Override
    public int getItemType() {
        // Every item reports view type 1, whatever its JSON type field holds.
        return 1;
    }
}
