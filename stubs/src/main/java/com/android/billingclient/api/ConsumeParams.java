/*
 * Stand-in for ConsumeParams of Google Play Billing (com.android.billingclient:billing 3.x): the token of
 * the purchase a consume call uses up.
 */
package com.android.billingclient.api;

public final class ConsumeParams {

    private String purchaseToken;

    private ConsumeParams() {
    }

    String purchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
