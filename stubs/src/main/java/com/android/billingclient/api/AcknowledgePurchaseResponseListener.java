/*
 * Stand-in for AcknowledgePurchaseResponseListener of Google Play Billing
 * (com.android.billingclient:billing 3.x): gets the outcome of an acknowledgement.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
