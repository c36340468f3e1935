/*
 * Adds an onPurchase hook to VipCallback; initBilling requires this type as its listener.
 */
package com.drasato.vpn.common.billing.sub;

import com.android.billingclient.api.Purchase;
import com.drasato.vpn.common.NodeSensorTransformed.VipCallback;

public abstract class PurchaseCallback implements VipCallback {

    public abstract void onPurchase(Purchase purchase);
}
