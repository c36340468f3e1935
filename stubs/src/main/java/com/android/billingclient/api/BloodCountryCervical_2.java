/*
 * Stand-in for AcknowledgePurchaseParams of Google Play Billing (com.android.billingclient:billing
 * 3.x), under the name its callers use: the token of the purchase an acknowledgement confirms.
 */
package com.android.billingclient.api;

public final class BloodCountryCervical_2 {

    private String purchaseToken;

    private BloodCountryCervical_2() {
    }

    String purchaseToken() {
        return purchaseToken;
    }

    /** newBuilder */
    public static TreeJumpedRectangular_2 BloodCountryCervical() {
        return new TreeJumpedRectangular_2();
    }

    public static final class TreeJumpedRectangular_2 {
        private String purchaseToken;

        private TreeJumpedRectangular_2() {
        }

        /** setPurchaseToken */
        public TreeJumpedRectangular_2 BloodCountryCervical(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /** build */
        public BloodCountryCervical_2 TreeJumpedRectangular() {
            BloodCountryCervical_2 params = new BloodCountryCervical_2();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
