/*
 * Stand-in for BillingClient of Google Play Billing (com.android.billingclient:billing 3.x). This
 * machine has no Play Store and no account that can pay: the client connects at once, owns no
 * purchases, lists every product it is asked about, and a purchase flow ends unpaid with
 * BILLING_UNAVAILABLE. Only test code may make it answer paid, through setPaidForTest; the app never
 * calls that. Its answers come on the main thread, as the library's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    // Response codes (BillingClient.BillingResponseCode in the library).
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ERROR = 6;

    private static final Object LOCK = new Object();
    // Whether a purchase flow ends paid; set only by tests.
    private static boolean paid;
    // The purchases the account owns, with their product types; kept for the process like a
    // store account, so every client sees them.
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<String> ownedTypes = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /**
     * Test hook: with true, a purchase flow ends paid with a new, unacknowledged purchase of the
     * product; with false (the default) it ends unpaid. Either way the purchases owned so far are
     * dropped, so each test starts from an account that owns nothing.
     */
    public static void setPaidForTest(boolean paidForTest) {
        synchronized (LOCK) {
            paid = paidForTest;
            owned.clear();
            ownedTypes.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(result(OK)));
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            for (int i = 0; i < owned.size(); i++) {
                if (ownedTypes.get(i).equals(skuType)) {
                    purchases.add(owned.get(i));
                }
            }
        }
        return new Purchase.PurchasesResult(result(OK), purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skusList()) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.skuType());
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            post(() -> detailsListener.onSkuDetailsResponse(result(ERROR), null));
            return;
        }
        post(() -> detailsListener.onSkuDetailsResponse(result(OK), details));
    }

    /**
     * Unpaid, the flow ends with BILLING_UNAVAILABLE and no purchases; paid (tests only), with OK
     * and one new purchase of the product, which the account then owns.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.skuDetails();
        if (skuDetails == null) {
            return result(DEVELOPER_ERROR);
        }
        final Purchase purchase;
        synchronized (LOCK) {
            if (!paid) {
                purchase = null;
            } else {
                purchase = newPurchase(skuDetails.getSku());
                owned.add(purchase);
                ownedTypes.add(skuDetails.type());
            }
        }
        if (purchase == null) {
            final BillingResult unpaid = result(BILLING_UNAVAILABLE);
            post(() -> listener.onPurchasesUpdated(unpaid, null));
            return unpaid;
        }
        final List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        post(() -> listener.onPurchasesUpdated(result(OK), purchases));
        return result(OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        final int code;
        synchronized (LOCK) {
            int index = indexOf(params.purchaseToken());
            if (index < 0) {
                code = ERROR;
            } else {
                Purchase purchase = owned.get(index);
                owned.set(index, acknowledged(purchase));
                code = OK;
            }
        }
        post(() -> ackListener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        final int code;
        synchronized (LOCK) {
            int index = indexOf(params.purchaseToken());
            if (index < 0) {
                code = ERROR;
            } else {
                owned.remove(index);
                ownedTypes.remove(index);
                code = OK;
            }
        }
        post(() -> consumeListener.onConsumeResponse(result(code), params.purchaseToken()));
    }

    /**
     * Nothing was ever bought through a store here, so the history is empty.
     */
    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener historyListener) {
        post(() -> historyListener.onPurchaseHistoryResponse(result(OK), new ArrayList<>()));
    }

    /**
     * There are no price changes to confirm.
     */
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  final PriceChangeConfirmationListener confirmationListener) {
        post(() -> confirmationListener.onPriceChangeConfirmationResult(result(OK)));
    }

    private Purchase newPurchase(String sku) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.TEST-" + UUID.randomUUID());
            json.put("packageName", context.getPackageName());
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("autoRenewing", true);
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(String purchaseToken) {
        for (int i = 0; i < owned.size(); i++) {
            if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                return i;
            }
        }
        return -1;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Pending purchases need a store to settle them later; the stand-in makes none.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
