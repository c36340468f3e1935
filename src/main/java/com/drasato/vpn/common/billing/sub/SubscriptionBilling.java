/*
 * Wraps the BillingManager singleton to run subscriptions: connecting, looking up a product,
 * launching the purchase flow, acknowledging, querying owned purchases and posting a purchase to a
 * server. Results are reported through one shared VipCallback field, which connectBilling
 * replaces, so later reports go to whichever listener connected last. A typical chain is
 * queryAndSubscribe, then connectBilling, onFinished, querySkuDetails, onSkuDetails and finally
 * launchSubscribeFlow. The object also passes itself to BillingManager.initialize as a
 * HooksRotorsCentimeter, and its StopTestingIterations turns the response code into
 * acknowledged-purchase or error callbacks. Most reports check the callback for null first, so
 * before any connect they are dropped.
 */
package com.drasato.vpn.common.billing.sub;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.PribeZo_2;
import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.HooksRotorsCentimeter;
import com.android.billingclient.api.NeedTransitSelection;
import com.android.billingclient.api.NowLegacyContained;
import com.android.billingclient.api.PairLinkingKilobytes;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bribeza.base.network.RequestManager;
import com.drasato.vpn.common.NodeSensorTransformed.VipCallback;
import com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently.PurchaseResponse;
import com.drasato.vpn.common.billing.server.VipPurchaseSubRequest;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;

import java.util.List;

public class SubscriptionBilling implements HooksRotorsCentimeter {
    private static String TAG = "com.drasato.vpn.common.billing.sub.ModesFailureAssociated";
    /**
     * Product type string handed to every query, consume and notify call in this class.
     */
    private static final String SUBS_TYPE = "subs";
    /**
     * Single listener shared by all operations; it is only assigned in connectBilling, so
     * initAndRestore and restorePurchasesAsync leave it as it was.
     */
    private VipCallback callback;

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM's class
     * initialization creates the single instance lazily and once.
     */
    private static class InstanceHolder {
        private static final SubscriptionBilling INSTANCE = new SubscriptionBilling();
    }


    public static SubscriptionBilling getInstance() {
        return InstanceHolder.INSTANCE;
    }

    //连接gp服务
    private void connectBilling(Activity activity, VipCallback listener) {
        // Set before initialize so that onInitSuccess and onInitError, which read the field, reach
        // this listener.
        this.callback = listener;
        BillingManager.getInstance().initialize(activity, new BillingManager.ConnectionListener() {
            @Override
            public void onInitSuccess() {
                if (SubscriptionBilling.this.callback != null) {
                    SubscriptionBilling.this.callback.onFinished();
                }
            }

            @Override
            public void onInitError(String errorMessage) {
                if (callback != null) {
                    callback.onError(errorMessage, -1);
                }
            }
        }, this);
    }

    //拉起支付
    private void launchSubscribeFlow(Activity activity, SkuDetails skuDetails) {
        // Uses launchSubscriptionFlow directly, unlike subscribe, which runs a feature check and
        // then calls launchBillingFlow.
        BillingManager.getInstance().launchSubscriptionFlow(activity, skuDetails, new NowLegacyContained() {
            @Override
            public void AnonRebuildCurrently(GamutPanningComposer billingResult) {
                int responseCode = billingResult.BloodCountryCervical();
                if (responseCode != 0) {
                    billingResult.BloodCountryCervical();
                }
            }
        });
    }


    //后续步骤由onPurchasesUpdated中回调
    public void subscribe(Activity activity, final SkuDetails skuDetails) {
        // Only a value of 0 from BloodCountryCervical() on the "subscriptions" feature check
        // launches the flow; otherwise the error goes out with -1, or nothing happens if no
        // callback is set.
        if (BillingManager.getInstance().isFeatureSupported("subscriptions").BloodCountryCervical() == 0) {
            BillingManager.getInstance().launchBillingFlow(activity, skuDetails);
        } else if (callback != null) {
            callback.onError("your phone not support subscribe.", -1);
        }
    }

    //消耗订阅
    public void consume(Activity activity, final Purchase purchase) {
        // A purchase whose JsDoubleAbsolute() is anything other than 1 is refused with -1 before
        // any billing call is made.
        if (purchase.JsDoubleAbsolute() != 1) {
            if (callback != null) {
                callback.onError("order isn't finish,can't consume. ", -1);
            }
        } else {
            // When NowLegacyContained() is true the method stops with code 1005, so neither
            // acknowledgement nor server verification runs.
            if (purchase.NowLegacyContained()) {
                if (callback != null) {
                    callback.onError("error.you click current subscribe plan.", 1005);
                }
                return;
            }

            // acknowledge the subscription purchase
            BillingManager.getInstance().acknowledgePurchase(purchase, new PribeZo_2() {
                @Override
                public void NodeSensorTransformed(@NonNull GamutPanningComposer billingResult) {
                    // The code from BloodCountryCervical() is passed through unchanged, whether it
                    // is 0 or a failure.
                    callback.onPurchaseResult(purchase, billingResult.BloodCountryCervical());
                }
            });

            verifyWithServer(activity, purchase, new com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.BillingManager.SetupCallback() {
                @Override
                public void onDisconnected() {

                }

                @Override
                public void onSetupFailed(int code, com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular_2 iapResponse) {

                }

                @Override
                public void onSetupResult(int errorCode) {

                }
            });
        }
    }

    /**
     * 初始化支付服务
     *
     * @param activity  activity
     * @param productId 商品id
     * @param listener  回调接口
     */
    public void initBilling(final Activity activity, final String productId, @NonNull final PurchaseCallback listener) {
        // Only connects; the listener becomes the shared callback, and the product lookup has to
        // be started separately with querySkuDetails.
        connectBilling(activity, listener);
    }


    public void querySkuDetails(Activity activity, final String productID) {
        BillingManager.getInstance().querySkuDetails(SUBS_TYPE, productID, new NeedTransitSelection() {
            @Override
            public void PribeZo(GamutPanningComposer billingResult, List<SkuDetails> skuDetailsList) {
                int responseCode = billingResult.BloodCountryCervical();
                // The list is checked before the response code, so a failed query that returns no
                // items is reported as "query list is empty" rather than "query detail failed".
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    if (callback != null) {
                        callback.onError("query list is empty", -1);
                    }
                    return;
                }

                if (responseCode != 0) {
                    if (callback != null) {
                        callback.onError("query detail failed", -1);
                    }
                    return;
                }

                SkuDetails skuDetails = null;
                // The loop has no break, so if several items return productID from
                // HooksRotorsCentimeter() the last one is kept; productID must be non-null because
                // equals is called on it.
                for (SkuDetails skuItem : skuDetailsList) {
                    if (productID.equals(skuItem.HooksRotorsCentimeter())) {
                        skuDetails = skuItem;
                    }
                }

                if (skuDetails == null) {
                    if (callback != null) {
                        callback.onError("query item failed", -1);
                    }
                    return;
                }

                if (callback != null) {
                    callback.onSkuDetails(skuDetails);
                }
            }
        });
    }

    //恢复购买
    public void initAndRestore(Context context, final PairLinkingKilobytes listener) {
        // Leaves the shared callback untouched; on success consumeAsync receives the caller's
        // listener directly, and on an init error the listener is not called.
        BillingManager.getInstance()
                .initialize(context, new BillingManager.ConnectionListener() {

                    @Override
                    public void onInitSuccess() {
                        BillingManager.getInstance().consumeAsync(SUBS_TYPE, listener);
                    }

                    @Override
                    public void onInitError(String errorMessage) {

                    }

                }, this);
    }


    //修改订阅
    public void changeSubscription(Activity activity, SkuDetails skuDetails, String oldSku, String newSku) {
        // Same feature check as subscribe, but oldSku and newSku are handed to launchBillingFlow
        // along with the new SkuDetails.
        if (BillingManager.getInstance().isFeatureSupported("subscriptions").BloodCountryCervical() == 0) {
            BillingManager.getInstance().launchBillingFlow(activity, skuDetails, oldSku, newSku);
        } else if (callback != null) {
            callback.onError("your phone not support subscribe.", -1);
        }
    }

    /**
     * 查询未被消耗（提供的订阅）
     */
    public void queryUnconsumedPurchases() {
        BillingManager.getInstance().queryPurchases(SUBS_TYPE, new HooksRotorsCentimeter() {
            @Override
            public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> list) {
                // Any non-zero code ends the query with -1; on 0 the list is forwarded as it is,
                // and the @Nullable marking means it may be null.
                if (billingResult.BloodCountryCervical() != 0) {
                    if (callback != null) {
                        callback.onError("load un consume list failed", -1);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onPurchasesLoaded(list);
                }
            }
        });
    }

    /**
     * 查询并调起
     *
     * @param activity
     * @param productId
     */
    public void queryAndSubscribe(final Activity activity, final String productId) {
        // This anonymous PurchaseCallback becomes the shared callback, so a successful connect
        // triggers onFinished, which queries the product, and a matching product triggers
        // onSkuDetails, which launches the flow.
        connectBilling(activity, new PurchaseCallback() {
            @Override
            public void onSkuDetails(SkuDetails skuDetails) {
                launchSubscribeFlow(activity, skuDetails);
            }

            @Override
            public void onPurchase(Purchase purchase) {

            }

            @Override
            public void onPurchasesLoaded(List<Purchase> purchases) {

            }

            @Override
            public void onFinished() {
                querySkuDetails(activity, productId);
            }

            @Override
            public void onError(String errorMessage, int responseCode) {

            }

            @Override
            public void onPurchaseAcknowledged(Purchase purchases) {

            }

            @Override
            public void onPurchaseResult(Purchase purchase, int responseCode) {

            }
        });
    }

    /**
     * 服务器校验
     *
     * @param context
     * @param purchase
     * @param serverIapListener
     */
    public void verifyWithServer(final Context context, Purchase purchase, final com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.BillingManager.SetupCallback serverIapListener) {
        // onDisconnected is the only listener method called here, and it fires before the request
        // is even built.
        if (serverIapListener != null) {
            serverIapListener.onDisconnected();
        }

        VipPurchaseSubRequest request = new VipPurchaseSubRequest();
        // IAP config
        request.setOrderIdStr(purchase.PribeZo());
        request.setIapToken(purchase.GamutPanningComposer());
        request.setProductId(purchase.WeakProtectVertically());
        // Posts to the endpoint held in PribeZo_2.EndsNumbersRational and expects a
        // PurchaseResponse body.
        RequestManager.getInstance().post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.EndsNumbersRational, request, PurchaseResponse.class, new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<PurchaseResponse>() {
            @Override
            public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<PurchaseResponse> task) {

            }
        });
    }

    public void acknowledgePurchase(final Purchase purchase) {
        BillingManager.getInstance().acknowledgePurchase(purchase, new PribeZo_2() {
            @Override
            public void NodeSensorTransformed(GamutPanningComposer billingResult) {
                // A success is reported as onPurchaseResult with the fixed code 1002 instead of
                // the billing code, and any failure becomes "gp subscribe fail" with -1; consume,
                // by contrast, passes the raw code.
                if (billingResult.BloodCountryCervical() != 0) {
                    if (callback != null) {
                        callback.onError("gp subscribe fail", -1);
                    }
                } else {
                    if (callback != null) {
                        callback.onPurchaseResult(purchase, 1002);
                    }
                }
            }
        });
    }

    //查询
    public void restorePurchasesAsync(Context context, final HooksRotorsCentimeter purchasesUpdatedListener) {
        BillingManager.getInstance()
                .initialize(context, new BillingManager.ConnectionListener() {

                    @Override
                    public void onInitSuccess() {
                        BillingManager.getInstance()
                                .queryPurchases(SUBS_TYPE, purchasesUpdatedListener);
                    }

                    @Override
                    public void onInitError(String errorMessage) {
                        // The listener is still called on an init error, with a result from
                        // GamutPanningComposer.PribeZo().TreeJumpedRectangular() and a null list,
                        // so callers must handle a null list.
                        purchasesUpdatedListener.StopTestingIterations(GamutPanningComposer.PribeZo().TreeJumpedRectangular(), null);
                    }

                }, this);
    }

    /**
     * Maps the response code to callbacks: 0 with purchases reports each one through
     * onPurchaseAcknowledged, 1 is a cancelled flow, 7 an unfinished order, and any other code a
     * generic error that carries the code.
     */
    @Override
    public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.BloodCountryCervical();

        // A code of 0 with a null list falls through to the final else, so it is reported as
        // "其他错误" with code 0.
        if (responseCode == 0 && purchases != null) {

            // A successful but empty list is still reported as an error with -1.
            if (purchases.size() == 0) {
                if (callback != null) {
                    callback.onError("成功订单为0", -1);
                }
                return;
            }

            for (Purchase purchase : purchases) {
                if (callback != null) {
                    callback.onPurchaseAcknowledged(purchase);
                }
            }
        } else if (responseCode == 1) {
            if (callback != null) {
                callback.onError("user cancelled the purchase flow - skipping", -1);
            }
        } else if (responseCode == 7) {
            // user already owns the item
            if (callback != null) {
                callback.onError("有未完成订单", -1);
            }
            // notifyPurchases runs only when a callback exists, after the error has been reported,
            // so with no listener a code of 7 has no effect.
            if (callback != null) {
                BillingManager.getInstance().notifyPurchases(SUBS_TYPE);
            }
        } else {
            String errorMsg = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
            if (callback != null) {
                // The code goes into both the message and the second argument; for example, code 3
                // gives "其他错误,错误码：3" together with 3.
                callback.onError("其他错误,错误码：" + responseCode, responseCode);
            }
        }
    }
}
