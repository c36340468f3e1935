/*
 * Receives each step of BillingManager.startPurchase in turn: onFinished, onPurchasesLoaded,
 * onSkuDetails, onPurchaseAcknowledged, then onPurchaseResult, while onError can end the chain at
 * any step.
 */
package com.drasato.vpn.common.NodeSensorTransformed;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface VipCallback {
    void onPurchaseAcknowledged(Purchase purchase);
    void onPurchaseResult(Purchase purchase, int resultCode);
    void onPurchasesLoaded(List<Purchase> purchases);
    void onSkuDetails(SkuDetails skuDetails);
    void onError(String msg, int responseCode);
    void onFinished();
}
