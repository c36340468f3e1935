/*
 * Stand-in for Purchase of Google Play Billing (com.android.billingclient:billing 3.x): one purchase,
 * read from the purchase JSON the store hands out. Only the members the app calls, under the names
 * it calls them by.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

    // Values of getPurchaseState (Purchase.PurchaseState in the library).
    private static final int PURCHASED = 1;
    private static final int PENDING = 2;
    // The purchase JSON writes a pending purchase as state 4.
    private static final int JSON_STATE_PENDING = 4;

    private final String originalJson;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /** getOrderId */
    public String PribeZo() {
        return json.optString("orderId");
    }

    /** getSku */
    public String WeakProtectVertically() {
        return json.optString("productId");
    }

    /** getPurchaseToken */
    public String GamutPanningComposer() {
        return json.optString("purchaseToken");
    }

    /** getPurchaseState */
    public int JsDoubleAbsolute() {
        return json.optInt("purchaseState", 0) == JSON_STATE_PENDING ? PENDING : PURCHASED;
    }

    /** isAcknowledged */
    public boolean NowLegacyContained() {
        return json.optBoolean("acknowledged", true);
    }

    /** getDeveloperPayload */
    public String BloodCountryCervical() {
        return json.optString("developerPayload");
    }

    /** getOriginalJson */
    public String StopTestingIterations() {
        return originalJson;
    }

    /**
     * PurchasesResult, the answer of queryPurchases: its code and the purchases owned.
     */
    public static class BloodCountryCervical_2 {
        private final GamutPanningComposer billingResult;
        private final List<Purchase> purchasesList;

        BloodCountryCervical_2(GamutPanningComposer billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        /** getResponseCode */
        public int PribeZo() {
            return billingResult.BloodCountryCervical();
        }

        /** getBillingResult */
        public GamutPanningComposer TreeJumpedRectangular() {
            return billingResult;
        }

        /** getPurchasesList */
        public List<Purchase> BloodCountryCervical() {
            return purchasesList;
        }
    }
}
