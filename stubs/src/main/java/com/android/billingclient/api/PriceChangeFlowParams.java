/*
 * Stand-in for PriceChangeFlowParams of Google Play Billing (com.android.billingclient:billing 3.x):
 * the subscription whose new price the user is asked to accept.
 */
package com.android.billingclient.api;

public final class PriceChangeFlowParams {

    private PriceChangeFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public PriceChangeFlowParams build() {
            return new PriceChangeFlowParams();
        }
    }
}
