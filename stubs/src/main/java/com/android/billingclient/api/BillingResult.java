/*
 * Stand-in for BillingResult of Google Play Billing (com.android.billingclient:billing 3.x): the
 * response code of a billing call. Only the members the app calls.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private int responseCode;

    private BillingResult() {
    }

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            return result;
        }
    }
}
