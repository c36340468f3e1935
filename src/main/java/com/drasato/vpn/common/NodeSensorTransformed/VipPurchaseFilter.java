/*
 * Filters purchase lists in two ways. One parses each purchase's payload with Gson into PayPayload
 * and keeps those whose pay_for equals "vip". The other keeps purchases whose id matches a
 * subscriptionId in a SubscriptionListResponse fetched from another component. Both build a new
 * list and return it, empty on null input or a missing config, never null.
 */
package com.drasato.vpn.common.NodeSensorTransformed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionItem;
import com.drasato.vpn.common.DidPassiveAcceptable.BloodCountryCervical.TreeJumpedRectangular.SubscriptionListResponse;

import java.util.ArrayList;
import java.util.List;

public class VipPurchaseFilter {
    public static final String VIP_TYPE = "vip";

    /**
     * 从指定购买列表中过滤出vip购买列表
     * @param purchaseList
     */
    @NonNull
    public static List<Purchase> filterVipPurchases(@NonNull List<Purchase> purchaseList) {
        // Despite @NonNull, a null list is handled and yields an empty list; null entries are
        // skipped and input order is kept.
        List<Purchase> vipPurchases = new ArrayList<>();
        if(purchaseList == null) {
            return vipPurchases;
        }
        for(Purchase purchase : purchaseList) {
            if(purchase != null
                    && isVipPayload(purchase.BloodCountryCervical())) {
                vipPurchases.add(purchase);
            }
        }
        return vipPurchases;
    }

    /**
     * Returns false for an empty payload. Any parse failure is caught, printed, and gives false,
     * including the payload "null", where Gson returns null and reading payFor throws. E.g.
     * {"pay_for":"vip"} gives true, but {"pay_for":"VIP"} gives false because equals is
     * case-sensitive.
     */
    private static boolean isVipPayload(String payload) {
        if(TextUtils.isEmpty(payload)) {
            return false;
        }
        try {
            PayPayload payPayload = new Gson().fromJson(payload, PayPayload.class);
            return VIP_TYPE.equals(payPayload.payFor);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * 过滤出商品ID与商品ID列表中一致的购买记录
     * @param purchases 购买记录
     * @return 符合要求的购买记录
     */
    public static List<Purchase> filterBySkus(List<Purchase> purchases) {
        // For each purchase the inner loop stops at the first matching id, so a purchase is added
        // at most once even if the config lists its id twice; order follows the purchase list.
        List<Purchase> result = new ArrayList<>();
        if(purchases == null) {
            return result;
        }
        // A missing config or a missing list returns an empty result, so no purchase passes until
        // the config is available.
        SubscriptionListResponse config = com.drasato.vpn.common.StopTestingIterations.PribeZo_2.WeakProtectVertically()
                .MostMagentaInherently();
        if(config == null) {
            return result;
        }
        List<SubscriptionItem> skus = config.subscriptionList;
        if(skus == null) {
            return result;
        }
        for(Purchase purchase : purchases) {
            for(SubscriptionItem skuOption : skus) {
                if(TextUtils.equals(skuOption.subscriptionId, purchase.WeakProtectVertically())) {
                    result.add(purchase);
                    break;
                }
            }
        }
        return result;
    }


    /**
     * Only pay_for is mapped from the payload; Gson skips any other JSON fields.
     */
    public class PayPayload {
        @SerializedName("pay_for")
        public String payFor;
    }
}
