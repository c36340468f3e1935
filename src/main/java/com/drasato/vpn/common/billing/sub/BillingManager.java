/*
 * Wraps one shared billing client in a lazily created singleton. initialize builds the client,
 * registers this object as its purchase listener and connects. Most other operations go through
 * executeWhenConnected, which runs them at once when isConnected is set. Otherwise it starts a
 * connect attempt and runs them only after that attempt succeeds. Purchase updates and the final
 * connection failure both reach the purchasesListener given to the first initialize call.
 * isFeatureSupported, querySkuDetails and acknowledgePurchase call the client directly, so
 * initialize must run before them.
 */
package com.drasato.vpn.common.billing.sub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AnonRebuildCurrently;
import com.android.billingclient.api.BloodCountryCervical_2;
import com.android.billingclient.api.DidPassiveAcceptable;
import com.android.billingclient.api.PribeZo_2;
import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.HooksRotorsCentimeter;
import com.android.billingclient.api.JsDoubleAbsolute_2;
import com.android.billingclient.api.ModesFailureAssociated;
import com.android.billingclient.api.MostMagentaInherently;
import com.android.billingclient.api.NeedTransitSelection;
import com.android.billingclient.api.NowLegacyContained;
import com.android.billingclient.api.PairLinkingKilobytes;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StopTestingIterations_2;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements HooksRotorsCentimeter {
    /**
     * The JVM initializes the holder class only on the first getInstance call, which gives a lazy,
     * thread-safe single instance without locking.
     */
    private static class InstanceHolder {
        private static final BillingManager INSTANCE = new BillingManager();
    }
    public static BillingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Null until the first initialize call; methods that use it directly throw a
     * NullPointerException if called before that.
     */
    private StopTestingIterations_2 billingClient;
    /**
     * Set only on the first initialize call; it receives both forwarded purchase updates and the
     * final failure from connect.
     */
    private HooksRotorsCentimeter purchasesListener;
    /**
     * Counts failed attempts across recursive connect calls and is reset to 0 only after the limit
     * is reached.
     */
    private int retryCount = 0;
    /**
     * Set true on a successful setup result, and false on the other callback or after retries run
     * out; executeWhenConnected reads it to decide whether to reconnect.
     */
    private boolean isConnected;

    public interface ConnectionListener {
        void onInitSuccess();

        void onInitError(String error);
    }

    /**
     * Each call made while disconnected starts its own connect attempt.
     */
    private void executeWhenConnected(Runnable action) {
        if (isConnected) {
            action.run();
        } else {
            connect(action);
        }
    }

    // Retries the connection up to three times before reporting the failure to the purchases listener
    private void connect(final Runnable onConnected) {
        billingClient.DidPassiveAcceptable(new JsDoubleAbsolute_2() {
            @Override
            public void BloodCountryCervical() {
                // Clearing the flag makes the next executeWhenConnected reconnect instead of using
                // the client as connected.
                isConnected = false;
            }

            @Override
            public void TreeJumpedRectangular(GamutPanningComposer billingResult) {
                // A code of 0 is treated as success, and any other code counts as a failure.
                if (billingResult.BloodCountryCervical() == 0) {
                    isConnected = true;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // With retryCount starting at 0, failures at counts 0, 1 and 2 retry, so the
                    // fourth failed attempt reaches the else branch.
                    if (retryCount < 3) {
                        retryCount++;
                        connect(onConnected);
                    } else {
                        if (purchasesListener != null) {
                            // Passes null purchases; onConnected is dropped and never runs on this
                            // path.
                            purchasesListener.StopTestingIterations(billingResult, null);
                        }

                        isConnected = false;
                        retryCount = 0; // Reset the retry count
                    }
                }
            }
        });
    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails, String obfuscatedAccountId, String obfuscatedProfileId) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The params are built inside the action, so the SkuDetails and both ids are used
                // only once connected.
                AnonRebuildCurrently params = AnonRebuildCurrently.GamutPanningComposer()
                        .JsDoubleAbsolute(skuDetails)
                        .StopTestingIterations(obfuscatedAccountId, obfuscatedProfileId)
                        .TreeJumpedRectangular();
                // The action may run later from the connect callback, so the activity is checked
                // again here; if it is finishing or destroyed, the flow is skipped silently.
                if (billingClient != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    billingClient.JsDoubleAbsolute(activity, params);
                }
            }
        });
    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Same as the overload above, but without the account and profile ids.
                AnonRebuildCurrently params = AnonRebuildCurrently.GamutPanningComposer()
                        .JsDoubleAbsolute(skuDetails)
                        .TreeJumpedRectangular();
                if(billingClient != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    billingClient.JsDoubleAbsolute(activity, params);
                }
            }
        });
    }

    public void consumeAsync(final String purchaseToken, final PairLinkingKilobytes listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.ModesFailureAssociated(purchaseToken,listener);
            }
        });
    }

    public GamutPanningComposer isFeatureSupported(String type) {
        // Runs without waiting for a connection, so billingClient must already exist.
        return billingClient.StopTestingIterations(type);
    }

    public void querySkuDetails(String skuType, String sku, final NeedTransitSelection listener) {
        List<String> skuList = new ArrayList<>();
        // For sku "a" the list becomes ["a", "gas1"]; if sku is itself "gas1", that id appears
        // twice.
        skuList.add(sku);
        skuList.add("gas1");

        MostMagentaInherently.TreeJumpedRectangular_2 params = MostMagentaInherently.PribeZo();

        params.BloodCountryCervical(skuList).PribeZo(skuType);
        // Not wrapped in executeWhenConnected, so the query is sent whether or not isConnected is
        // set.
        billingClient.NowLegacyContained(params.TreeJumpedRectangular(), listener);
    }

    public void acknowledgePurchase(Purchase purchase, final PribeZo_2 acknowledgePurchaseResponseListener) {
        // The params are built from purchase.GamutPanningComposer(), and the request is sent
        // without a connection check.
        BloodCountryCervical_2 acknowledgePurchaseParams =
                BloodCountryCervical_2.BloodCountryCervical().BloodCountryCervical(purchase.GamutPanningComposer()).TreeJumpedRectangular();
        billingClient.TreeJumpedRectangular(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    public void queryPurchases(final String skuType, final HooksRotorsCentimeter listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The query returns its result directly, and its two parts are passed on as the
                // response and the purchase list.
                Purchase.BloodCountryCervical_2 purchasesResult = billingClient.WeakProtectVertically(skuType);
                if (listener != null) {
                    listener.StopTestingIterations(purchasesResult.TreeJumpedRectangular(),purchasesResult.BloodCountryCervical());
                }
            }
        });
    }

    public void initialize(Context context, final ConnectionListener listener, HooksRotorsCentimeter purchasesListener) {
        // First call only: stores purchasesListener and builds the client with this object as its
        // listener, so purchase updates arrive in StopTestingIterations below.
        if (billingClient == null) {
            this.purchasesListener = purchasesListener;
            billingClient = StopTestingIterations_2.GamutPanningComposer(context)
                    .PribeZo(this)
                    .BloodCountryCervical()
                    .TreeJumpedRectangular();
            // onInitSuccess fires only when connect succeeds; a final failure goes to
            // purchasesListener, not to this ConnectionListener.
            connect(() -> listener.onInitSuccess());
        } else if(!isConnected) {
            // The client exists but is disconnected, so it reconnects; the purchasesListener
            // argument of this call is ignored.
            connect(() -> listener.onInitSuccess());
        } else {
            // Already connected, so success is reported synchronously.
            listener.onInitSuccess();
        }
    }

    public void notifyPurchases(final String skuType) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Same query as queryPurchases, but the result goes to the stored
                // purchasesListener instead of a caller-supplied one.
                Purchase.BloodCountryCervical_2 purchasesResult = billingClient.WeakProtectVertically(skuType);
                if (purchasesListener != null) {
                    purchasesListener.StopTestingIterations(purchasesResult.TreeJumpedRectangular(),purchasesResult.BloodCountryCervical());
                }
            }
        });
    }

    @Override
    public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {
        if (purchasesListener != null) {
            purchasesListener.StopTestingIterations(billingResult,purchases);
        }
    }

    public void consume(final Purchase purchase, final com.android.billingclient.api.WeakProtectVertically listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                // The consume params are built from purchase.GamutPanningComposer() only when the
                // action runs.
                billingClient.BloodCountryCervical(
                        ModesFailureAssociated.BloodCountryCervical().BloodCountryCervical(purchase.GamutPanningComposer()).TreeJumpedRectangular(), listener);
            }
        });
    }

    public void launchSubscriptionFlow(final Activity activity, SkuDetails skuDetails, final NowLegacyContained connectListener) {
        // The flow params are built before any connection wait and captured by the deferred
        // action; the activity state is not checked here.
        DidPassiveAcceptable flowParams = DidPassiveAcceptable.BloodCountryCervical().BloodCountryCervical(skuDetails).TreeJumpedRectangular();
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.AnonRebuildCurrently(activity,flowParams,connectListener);
            }
        });
    }

}
