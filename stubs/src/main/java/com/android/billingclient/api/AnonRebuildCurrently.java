/*
 * Stand-in for BillingFlowParams of Google Play Billing (com.android.billingclient:billing 3.x),
 * under the name its callers use: the product a purchase flow sells and, for a plan change, the
 * subscription it replaces.
 */
package com.android.billingclient.api;

public final class AnonRebuildCurrently {

    private SkuDetails skuDetails;

    private AnonRebuildCurrently() {
    }

    SkuDetails skuDetails() {
        return skuDetails;
    }

    /** newBuilder */
    public static TreeJumpedRectangular_2 GamutPanningComposer() {
        return new TreeJumpedRectangular_2();
    }

    public static final class TreeJumpedRectangular_2 {
        private SkuDetails skuDetails;

        private TreeJumpedRectangular_2() {
        }

        /** setSkuDetails */
        public TreeJumpedRectangular_2 JsDoubleAbsolute(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * setOldSku: the stand-in has no subscriptions to replace, so the old one is only
         * accepted.
         */
        public TreeJumpedRectangular_2 StopTestingIterations(String oldSku, String purchaseToken) {
            return this;
        }

        /** build */
        public AnonRebuildCurrently TreeJumpedRectangular() {
            AnonRebuildCurrently params = new AnonRebuildCurrently();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
