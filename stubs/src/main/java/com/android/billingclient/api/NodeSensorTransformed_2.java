/*
 * Stand-in for BillingClientImpl of Google Play Billing (com.android.billingclient:billing 3.x),
 * under the name the library's own task classes use: the client that StopTestingIterations_2's
 * builder makes. There is no Play Store here: the client connects at once, owns no purchases,
 * lists every product it is asked about, and a purchase flow ends unpaid with
 * BILLING_UNAVAILABLE, unless test code made it paid. Queries and consumes run as the library's
 * tasks (NikeCosmicCollapsed, OhmsSlovakConfigured) on its PlayBillingLibrary threads
 * (MenVideosExemplar); every answer comes on the main thread, as the library's do.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NodeSensorTransformed_2 extends StopTestingIterations_2 {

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
    private final HooksRotorsCentimeter listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(new MenVideosExemplar(this));

    NodeSensorTransformed_2(Context context, HooksRotorsCentimeter listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    static void setPaid(boolean paidForTest) {
        synchronized (LOCK) {
            paid = paidForTest;
            owned.clear();
            ownedTypes.clear();
        }
    }

    @Override
    public void DidPassiveAcceptable(final JsDoubleAbsolute_2 stateListener) {
        ButEffortComplexity(() -> stateListener.TreeJumpedRectangular(result(OK)));
    }

    @Override
    public GamutPanningComposer StopTestingIterations(String feature) {
        return result(OK);
    }

    @Override
    public Purchase.BloodCountryCervical_2 WeakProtectVertically(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            for (int i = 0; i < owned.size(); i++) {
                if (ownedTypes.get(i).equals(skuType)) {
                    purchases.add(owned.get(i));
                }
            }
        }
        return new Purchase.BloodCountryCervical_2(result(OK), purchases);
    }

    @Override
    public void NowLegacyContained(MostMagentaInherently params, NeedTransitSelection detailsListener) {
        executor.submit(new NikeCosmicCollapsed(this, params.TreeJumpedRectangular(), params.BloodCountryCervical(),
                null, detailsListener));
    }

    /**
     * The store's answer to a details query, on a library thread: every product asked about, as
     * a product of that type with no price.
     */
    RugbyVisitsDistributing PinchBinaryApplicable(String skuType, List<String> skus, String unused) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : skus) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", skuType);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            return new RugbyVisitsDistributing(result(ERROR), null);
        }
        return new RugbyVisitsDistributing(result(OK), details);
    }

    /**
     * Unpaid, the flow ends with BILLING_UNAVAILABLE and no purchases; paid (tests only), with OK
     * and one new purchase of the product, which the account then owns.
     */
    @Override
    public GamutPanningComposer JsDoubleAbsolute(Activity activity, AnonRebuildCurrently params) {
        SkuDetails skuDetails = params.skuDetails();
        if (skuDetails == null) {
            return result(DEVELOPER_ERROR);
        }
        final Purchase purchase;
        synchronized (LOCK) {
            if (!paid) {
                purchase = null;
            } else {
                purchase = newPurchase(skuDetails.HooksRotorsCentimeter());
                owned.add(purchase);
                ownedTypes.add(skuDetails.type());
            }
        }
        if (purchase == null) {
            final GamutPanningComposer unpaid = result(BILLING_UNAVAILABLE);
            ButEffortComplexity(() -> listener.StopTestingIterations(unpaid, null));
            return unpaid;
        }
        final List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        ButEffortComplexity(() -> listener.StopTestingIterations(result(OK), purchases));
        return result(OK);
    }

    @Override
    public void TreeJumpedRectangular(BloodCountryCervical_2 params, final PribeZo_2 ackListener) {
        final int code;
        synchronized (LOCK) {
            int index = indexOf(params.purchaseToken());
            if (index < 0) {
                code = ERROR;
            } else {
                owned.set(index, acknowledged(owned.get(index)));
                code = OK;
            }
        }
        ButEffortComplexity(() -> ackListener.NodeSensorTransformed(result(code)));
    }

    @Override
    public void BloodCountryCervical(ModesFailureAssociated params, WeakProtectVertically consumeListener) {
        executor.submit(new OhmsSlovakConfigured(this, params, consumeListener));
    }

    /**
     * The consume itself, on a library thread: the purchase is used up, so the account no longer
     * owns it.
     */
    static void access$8500(NodeSensorTransformed_2 client, final ModesFailureAssociated params,
                            final WeakProtectVertically consumeListener) {
        final int code;
        synchronized (LOCK) {
            int index = indexOf(params.TreeJumpedRectangular());
            if (index < 0) {
                code = ERROR;
            } else {
                owned.remove(index);
                ownedTypes.remove(index);
                code = OK;
            }
        }
        client.ButEffortComplexity(() -> consumeListener.GamutPanningComposer(result(code), params.TreeJumpedRectangular()));
    }

    /**
     * Nothing was ever bought through a store here, so the history is empty.
     */
    @Override
    public void ModesFailureAssociated(String skuType, final PairLinkingKilobytes historyListener) {
        ButEffortComplexity(() -> historyListener.JsDoubleAbsolute(result(OK), new ArrayList<>()));
    }

    /**
     * There are no price changes to confirm.
     */
    @Override
    public void AnonRebuildCurrently(Activity activity, DidPassiveAcceptable params, final NowLegacyContained confirmationListener) {
        ButEffortComplexity(() -> confirmationListener.AnonRebuildCurrently(result(OK)));
    }

    /**
     * Hands an answer to the main thread.
     */
    void ButEffortComplexity(Runnable runnable) {
        mainHandler.post(runnable);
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
            JSONObject json = new JSONObject(purchase.StopTestingIterations());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(String purchaseToken) {
        for (int i = 0; i < owned.size(); i++) {
            if (owned.get(i).GamutPanningComposer().equals(purchaseToken)) {
                return i;
            }
        }
        return -1;
    }

    private static GamutPanningComposer result(int code) {
        return GamutPanningComposer.PribeZo().PribeZo(code).TreeJumpedRectangular();
    }
}
