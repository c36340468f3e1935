/*
 * Stand-in for BillingFlowParams of Google Play Billing (com.android.billingclient:billing 3.x): the
 * product a purchase flow sells and, for a plan change, the subscription it replaces.
 */
package com.android.billingclient.api;

public final class BillingFlowParams {

    private SkuDetails skuDetails;

    private BillingFlowParams() {
    }

    SkuDetails skuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * The stand-in has no subscriptions to replace, so the old one is only accepted.
         */
        public Builder setOldSku(String oldSku, String purchaseToken) {
            return this;
        }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.skuDetails = skuDetails;
            return params;
        }
    }
}
