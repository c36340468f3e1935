package com.drasato.vpn.common.billing.sub;

import com.android.billingclient.api.Purchase;
import com.drasato.vpn.common.NodeSensorTransformed.TreeJumpedRectangular_2;

public abstract class PurchaseCallback implements TreeJumpedRectangular_2 {

    public abstract void onPurchase(Purchase purchase);
}
