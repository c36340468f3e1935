/*
 * Stand-in for PriceChangeConfirmationListener of Google Play Billing
 * (com.android.billingclient:billing 3.x): gets the user's answer to a price change.
 */
package com.android.billingclient.api;

public interface PriceChangeConfirmationListener {

    void onPriceChangeConfirmationResult(BillingResult billingResult);
}
