/*
 * Stand-in for PurchasesUpdatedListener of Google Play Billing (com.android.billingclient:billing
 * 3.x): gets the outcome of a purchase flow.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
