/*
 * Stand-in for PriceChangeFlowParams of Google Play Billing (com.android.billingclient:billing
 * 3.x), under the name its callers use: the subscription whose new price the user is asked to
 * accept.
 */
package com.android.billingclient.api;

public final class DidPassiveAcceptable {

    private DidPassiveAcceptable() {
    }

    /** newBuilder */
    public static TreeJumpedRectangular_2 BloodCountryCervical() {
        return new TreeJumpedRectangular_2();
    }

    public static final class TreeJumpedRectangular_2 {

        private TreeJumpedRectangular_2() {
        }

        /** setSkuDetails */
        public TreeJumpedRectangular_2 BloodCountryCervical(SkuDetails skuDetails) {
            return this;
        }

        /** build */
        public DidPassiveAcceptable TreeJumpedRectangular() {
            return new DidPassiveAcceptable();
        }
    }
}
