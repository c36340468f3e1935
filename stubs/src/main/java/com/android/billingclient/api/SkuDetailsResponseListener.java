/*
 * Stand-in for SkuDetailsResponseListener of Google Play Billing (com.android.billingclient:billing
 * 3.x): gets the details of the queried products.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
