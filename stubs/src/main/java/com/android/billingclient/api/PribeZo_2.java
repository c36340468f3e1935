/*
 * Stand-in for AcknowledgePurchaseResponseListener of Google Play Billing
 * (com.android.billingclient:billing 3.x), under the name its callers use: gets the result of an
 * acknowledgement.
 */
package com.android.billingclient.api;

public interface PribeZo_2 {

    void NodeSensorTransformed(GamutPanningComposer billingResult);
}
