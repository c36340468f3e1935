/*
 * Stand-in for ConsumeResponseListener of Google Play Billing (com.android.billingclient:billing
 * 3.x): gets the outcome of a consume call and the purchase token it was for.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
