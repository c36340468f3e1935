/*
 * Task that runs a SKU details query through the client and then hands the outcome back to the
 * client. call() passes the SKU type and list to PinchBinaryApplicable, which returns a
 * RugbyVisitsDistributing. It then wraps this task and that result in a PinchBinaryApplicable
 * object and gives it to the client's ButEffortComplexity method.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

final class NikeCosmicCollapsed implements Callable {
    final NodeSensorTransformed_2 CfGreaterOfficial;
    final String HueHybridAudiences;
    final List JoinFlemishExtrinsic;
    final NeedTransitSelection AngleIgnoredResponder;

    /**
     * The str argument is not stored.
     */
    NikeCosmicCollapsed(NodeSensorTransformed_2 client, String skuType, List list, String str,
            NeedTransitSelection skuDetailsCallback) {
        this.CfGreaterOfficial = client;
        this.HueHybridAudiences = skuType;
        this.JoinFlemishExtrinsic = list;
        this.AngleIgnoredResponder = skuDetailsCallback;
    }

    @Override
    public final Object call() throws Exception {
        RugbyVisitsDistributing result = this.CfGreaterOfficial.PinchBinaryApplicable(this.HueHybridAudiences,
                this.JoinFlemishExtrinsic, null);
        this.CfGreaterOfficial.ButEffortComplexity(new PinchBinaryApplicable(this, result));
        // The result goes back only through the client, so call() itself always returns null.
        return null;
    }
}
