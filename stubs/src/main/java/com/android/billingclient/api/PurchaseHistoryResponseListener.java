/*
 * Stand-in for PurchaseHistoryResponseListener of Google Play Billing
 * (com.android.billingclient:billing 3.x): gets the purchase history of a product type.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {

    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
