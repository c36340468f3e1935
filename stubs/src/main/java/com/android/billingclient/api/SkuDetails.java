/*
 * Stand-in for SkuDetails of Google Play Billing (com.android.billingclient:billing 3.x): one
 * product as the store lists it, read from its JSON. Only the members the app calls, under the
 * names it calls them by.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    /** getSku */
    public String HooksRotorsCentimeter() {
        return json.optString("productId");
    }

    String type() {
        return json.optString("type");
    }

    /** getPrice */
    public String PairLinkingKilobytes() {
        return json.optString("price");
    }

    /** getPriceAmountMicros */
    public long NowLegacyContained() {
        return json.optLong("price_amount_micros");
    }

    /** getPriceCurrencyCode */
    public String DidPassiveAcceptable() {
        return json.optString("price_currency_code");
    }
}
