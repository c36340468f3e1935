package com.drasato.vpn.common.billing.sub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide entry point to one billing client; it also receives purchase updates itself and
 * forwards them to the listener given at initialize.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static class InstanceHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the single instance is
         * created lazily and the JVM's class initialization guarantees it is built once.
         */
        private static final BillingManager INSTANCE = new BillingManager();
    }
    public static BillingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private BillingClient billingClient;
    private PurchasesUpdatedListener purchasesListener;
    /**
     * Counts failed connection attempts; it goes back to zero only after the retries are
     * exhausted, so a success after two failures leaves it at two for the next round.
     */
    private int retryCount = 0;
    private boolean isConnected;

    public interface ConnectionListener {
        void onInitSuccess();

        void onInitError(String error);
    }

    /**
     * Runs the action at once if the client is connected, otherwise only after a successful
     * connection; when all retries fail the action is dropped.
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
        // Each retry registers a fresh callback with the same pending action, so the action runs
        // at most once, on the first successful attempt.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Marking as disconnected makes the next queued operation reconnect first.
                isConnected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A response code of 0 is treated as success; any other code counts as a failed
                // attempt.
                if (billingResult.getResponseCode() == 0) {
                    isConnected = true;
                    if (onConnected != null) {
                        onConnected.run();
                    }
                } else {
                    // With retryCount starting at 0 this permits one first attempt plus three
                    // retries, four attempts in total, before giving up.
                    if (retryCount < 3) {
                        retryCount++;
                        connect(onConnected);
                    } else {
                        if (purchasesListener != null) {
                            // The failure is reported through the purchase callback with a null
                            // purchase list, so that listener must accept null purchases.
                            purchasesListener.onPurchasesUpdated(billingResult, null);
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
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .setOldSku(obfuscatedAccountId, obfuscatedProfileId)
                        .build();
                // The flow is launched only on a live Activity, because the connection may
                // complete after the screen has been closed.
                if (billingClient != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    billingClient.launchBillingFlow(activity, params);
                }
            }
        });
    }

    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams params = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                if(billingClient != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    billingClient.launchBillingFlow(activity, params);
                }
            }
        });
    }

    public void queryPurchaseHistory(final String skuType, final PurchaseHistoryResponseListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchaseHistoryAsync(skuType,listener);
            }
        });
    }

    /**
     * Calls the client directly without ensuring a connection, so it needs initialize to have run
     * first.
     */
    public BillingResult isFeatureSupported(String type) {
        return billingClient.isFeatureSupported(type);
    }

    public void querySkuDetails(String skuType, String sku, final SkuDetailsResponseListener listener) {
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        // A second fixed id is always queried along with the requested sku, so the listener can
        // receive details for both.
        skuList.add("gas1");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();

        params.setSkusList(skuList).setType(skuType);
        // Unlike the other operations this does not wait for a connection, and it needs initialize
        // to have created the client.
        billingClient.querySkuDetailsAsync(params.build(), listener);
    }

    public void acknowledgePurchase(Purchase purchase, final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        // Sent straight away without a connection check; it needs the client to exist.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    public void queryPurchases(final String skuType, final PurchasesUpdatedListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
                if (listener != null) {
                    listener.onPurchasesUpdated(purchasesResult.getBillingResult(),purchasesResult.getPurchasesList());
                }
            }
        });
    }

    /**
     * Building the client and setting purchasesListener happen only on the first call; later calls
     * keep the earlier purchases listener and only reconnect when needed.
     */
    public void initialize(Context context, final ConnectionListener listener, PurchasesUpdatedListener purchasesListener) {
        if (billingClient == null) {
            this.purchasesListener = purchasesListener;
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            connect(() -> listener.onInitSuccess());
        } else if(!isConnected) {
            connect(() -> listener.onInitSuccess());
        } else {
            listener.onInitSuccess();
        }
    }

    public void notifyPurchases(final String skuType) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(skuType);
                if (purchasesListener != null) {
                    purchasesListener.onPurchasesUpdated(purchasesResult.getBillingResult(),purchasesResult.getPurchasesList());
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (purchasesListener != null) {
            purchasesListener.onPurchasesUpdated(billingResult,purchases);
        }
    }

    public void consume(final Purchase purchase, final ConsumeResponseListener listener) {
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.consumeAsync(
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), listener);
            }
        });
    }

    public void launchSubscriptionFlow(final Activity activity, SkuDetails skuDetails, final PriceChangeConfirmationListener connectListener) {
        PriceChangeFlowParams flowParams = PriceChangeFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
                billingClient.launchPriceChangeConfirmationFlow(activity,flowParams,connectListener);
            }
        });
    }

}
