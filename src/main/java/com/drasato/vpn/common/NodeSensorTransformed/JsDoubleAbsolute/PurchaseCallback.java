package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

import com.android.billingclient.api.Purchase;

/**
 * 提供 支付成功时机 自己调用 consume ack 接口
 */

public abstract  class PurchaseCallback implements com.drasato.vpn.common.NodeSensorTransformed.VipCallback {

    /**
     * 消耗
     */
    public abstract void  onConsumed(Purchase purchase );

    /**
     * 支付完成
     */
    public abstract  void onPurchaseComplete(Purchase purchase);
}
