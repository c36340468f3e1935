/*
 * Declares three callbacks to override: service disconnection, a bare response code, and a
 * purchase result with its purchase.
 */
package com.drasato.vpn.common.billing.sub;

import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.Purchase;

public abstract class BillingCallback {
    public abstract void onServiceDisconnected();

    public abstract void onResponseCode(int responsecode);

    public abstract void onPurchaseResult(GamutPanningComposer billingResult, Purchase purchase);
}
