/*
 * Stand-in for ConsumeResponseListener of Google Play Billing (com.android.billingclient:billing
 * 3.x), under the name its callers use: gets the result of a consume and the consumed token.
 */
package com.android.billingclient.api;

public interface WeakProtectVertically {

    void GamutPanningComposer(GamutPanningComposer billingResult, String purchaseToken);
}
