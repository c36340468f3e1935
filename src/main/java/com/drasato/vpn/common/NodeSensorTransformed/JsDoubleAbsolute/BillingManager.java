/*
 * Drives purchases along two paths. The first path owns billingClient: init builds and connects
 * it, and whenReady reconnects on demand. Purchase lists from that client arrive in
 * StopTestingIterations, which passes them on to updatesListener. The second path hands every call
 * to the singleton billing.sub.BillingManager and reports to the VipCallback stored by
 * initBilling, and startPurchase chains its steps through that callback. Only handleQueryResult
 * checks billingClient for null, so init must run before any other first-path method.
 */
package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AnonRebuildCurrently;
import com.android.billingclient.api.BloodCountryCervical_2;
import com.android.billingclient.api.PribeZo_2;
import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.HooksRotorsCentimeter;
import com.android.billingclient.api.JsDoubleAbsolute_2;
import com.android.billingclient.api.ModesFailureAssociated;
import com.android.billingclient.api.MostMagentaInherently;
import com.android.billingclient.api.NeedTransitSelection;
import com.android.billingclient.api.PairLinkingKilobytes;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.StopTestingIterations_2;
import com.android.billingclient.api.WeakProtectVertically;
import com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.AnonRebuildCurrently.ProductPrice;
import com.drasato.vpn.common.NodeSensorTransformed.VipCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the interactions with Play Store (via Billing library) and maintains the connection to it
 * through the billing client
 */
public class BillingManager implements HooksRotorsCentimeter {
    /**
     * Value of connectionState, and so of getConnectionState, until the first setup callback has
     * run.
     */
    public static final int NOT_CONNECTED = -1;
    private static final String TAG = "PribeZo";
    // Response code of the last setup, NOT_CONNECTED until setup has finished
    private int connectionState = NOT_CONNECTED;
    /**
     * Set true only by a setup result of 0 and cleared on disconnection; whenReady reads it to
     * decide whether to connect first.
     */
    private boolean isReady;
    /**
     * Built by init and null before it; first-path methods other than handleQueryResult call it
     * without a null check.
     */
    private StopTestingIterations_2 billingClient;
    /**
     * Receives first-path setup and purchase updates; init and each launchPurchaseFlow call
     * replace it, so only the latest caller hears later updates, and StopTestingIterations calls
     * it without a null check.
     */
    private PurchasesUpdateListener updatesListener;
    // Told about the steps of startPurchase; set by initBilling.
    private VipCallback callback;

    /**
     * Product type for the shared-client SKU query, unconsumed-purchase query and notifyPurchases
     * call; the first path queries "subs" instead.
     */
    private static final String SKU_TYPE_INAPP = "inapp";

    public interface SimpleCallback {
        void onDone();
    }

    public interface QueryCallback {
        void onQuery(String purchaseToken, String payload, ConsumeCallback callback);
    }

    public interface ConsumeCallback {
        void onEvent(int responseCode, String purchaseToken, TreeJumpedRectangular_2 callback);
        void onSuccess(int responseCode);
        void onFailure(int responseCode);
        void onDisconnected();
    }

    public interface SetupCallback {
        void onSetupFailed(int responseCode, TreeJumpedRectangular_2 callback);
        void onSetupResult(int responseCode);
        void onDisconnected();
    }

    /**
     * Class initialization runs once, on the first getInstance call, so INSTANCE is created lazily
     * and the same object is shared by all callers.
     */
    private static class Holder {
        private static final BillingManager INSTANCE = new BillingManager();
    }

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private BillingManager() {

    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Runs the task at once when connected; otherwise it starts a new connection and runs the task
     * only if that setup returns 0, so on any other code the task is dropped and its caller gets
     * no callback.
     */
    private void whenReady(Runnable runnable) {
        if (isReady) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * Loads owned subscriptions once connected and passes the result to handleQueryResult.
     */
    private void queryPurchases() {
        whenReady(new Runnable() {
            @Override
            public void run() {
                final long time = System.currentTimeMillis();
                final Purchase.BloodCountryCervical_2 purchasesResult = billingClient.WeakProtectVertically("subs");
                String s = TAG;
                String message = "Querying purchases elapsed time: " + (System.currentTimeMillis() - time)
                    + "ms";
                handleQueryResult(purchasesResult);
            }
        });
    }

    /**
     * Stops when the client is null or the value read from the result isn't 0; otherwise it builds
     * a new result set to 0 and hands the purchase list to StopTestingIterations, so loaded
     * purchases take the same acknowledge-and-report route as live updates.
     */
    private void handleQueryResult(Purchase.BloodCountryCervical_2 result) {
        if (billingClient == null || result.PribeZo() != 0) {
            String message = "Billing client was null or result code (" + result.PribeZo() + ") was bad" +
                " - quitting";
            return;
        }

        GamutPanningComposer billingResult = GamutPanningComposer.PribeZo().PribeZo(0).
                TreeJumpedRectangular();
        StopTestingIterations(billingResult, result.BloodCountryCervical());
    }

    /**
     * Consumes by token once connected; only the token goes into the parameters, and the listener
     * receives the client's answer.
     */
    private void consumePurchase(final String purchaseToken, final String payload, final WeakProtectVertically listener) {
        whenReady(new Runnable() {
            @Override
            public void run() {
                ModesFailureAssociated consumeParams = ModesFailureAssociated.BloodCountryCervical().BloodCountryCervical(purchaseToken)
                        .TreeJumpedRectangular();
                billingClient.BloodCountryCervical(consumeParams, listener);
            }
        });
    }

    /**
     * Registers a setup listener and starts connecting; the first callback gets the setup result
     * and the second runs when the connection is lost.
     */
    private void startConnection(final Runnable onReady) {
        billingClient.DidPassiveAcceptable(new JsDoubleAbsolute_2() {
            @Override
            public void TreeJumpedRectangular(GamutPanningComposer billingResult) {
                int responseCode = billingResult.BloodCountryCervical();
                String s = TAG;
                String message = "Setup finished. Response code: " + responseCode;

                // Only 0 marks the client ready and runs the pending task; connectionState is
                // written after the task, so code in onReady still sees the previous state,
                // NOT_CONNECTED on the first setup.
                if (responseCode == 0) {
                    isReady = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }
                connectionState = responseCode;
            }

            @Override
            public void BloodCountryCervical() {
                // Clearing the flag makes the next whenReady connect again before running its
                // task.
                isReady = false;
            }

        });
    }

    /**
     * Must be called before the other first-path methods. After a setup of 0 the listener hears
     * onSetupFinished, and then owned subscriptions are loaded; isReady is already true by then,
     * so queryPurchases runs at once.
     */
    public void init(Context context, PurchasesUpdateListener listener) {
        this.updatesListener = listener;
        // The builder receives this object, the HooksRotorsCentimeter whose StopTestingIterations
        // handles purchase lists.
        billingClient = StopTestingIterations_2.GamutPanningComposer(context).PribeZo(this)
                .BloodCountryCervical().TreeJumpedRectangular();
        startConnection(new Runnable() {
            @Override
            public void run() {
                updatesListener.onSetupFinished();
                String s = TAG;
                queryPurchases();
            }
        });
    }

    /**
     * Looks up skuId as a subscription and launches the purchase for the first detail returned;
     * listener replaces updatesListener, so a failed lookup and the later purchase result from
     * StopTestingIterations both reach it.
     */
    public void launchPurchaseFlow(final Activity activity, final String skuId,
                                   final ArrayList<String> oldSkus, PurchasesUpdateListener listener) {
        updatesListener = listener;
        querySkuDetails(skuId, new NeedTransitSelection() {
            @Override
            public void PribeZo(GamutPanningComposer billingResult, final List<SkuDetails> skuDetailsList) {
                ProductPrice skuInfo =
                        new ProductPrice();
                skuInfo.payFor = "vip";
                final int responseCode = billingResult.BloodCountryCervical();
                // A nonzero code, a null list or an empty list ends the flow with that code and a
                // null list; e.g. code 0 with no details reports 0 and null.
                if(responseCode != 0 || skuDetailsList == null || skuDetailsList.size() <= 0){
                    if(updatesListener != null){
                        updatesListener.onPurchasesUpdated(responseCode, null);
                    }
                    return;
                }
                final SkuDetails skuDetails = skuDetailsList.get(0);
                skuInfo.priceCurrencyCode = skuDetails.DidPassiveAcceptable();
                skuInfo.priceLocal = skuDetails.PairLinkingKilobytes();
                skuInfo.priceAmountMicros = skuDetails.NowLegacyContained();
                Runnable launchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String s = TAG;
                        String message = "Launching in-app purchase flow. Replace old SKU? " + (oldSkus != null);
                        // The task reads the first detail itself because it may run later, after a
                        // fresh connection.
                        SkuDetails skuDetails = skuDetailsList.get(0);
                        AnonRebuildCurrently purchaseParams =
                                AnonRebuildCurrently.GamutPanningComposer().JsDoubleAbsolute(skuDetails).TreeJumpedRectangular();
                        billingClient.JsDoubleAbsolute(activity, purchaseParams);
                    }
                };
                // If the connection has dropped and the new setup fails, the flow never launches
                // and the listener hears nothing.
                whenReady(launchRunnable);
            }
        });
    }

    /**
     * Sends only the token; it calls the client directly instead of through whenReady, so it needs
     * an existing connection.
     */
    public void acknowledgePurchase(String purchaseToken, String payload, PribeZo_2 listener) {
        BloodCountryCervical_2 acknowledgePurchaseParams = BloodCountryCervical_2
                .BloodCountryCervical().BloodCountryCervical(purchaseToken).TreeJumpedRectangular();
        billingClient.TreeJumpedRectangular(acknowledgePurchaseParams, listener);
    }

    /**
     * Finishes the purchase through processPurchase; the consume outcome is read but not acted on.
     */
    public void handlePurchase(Purchase purchase) {
        processPurchase(purchase, new WeakProtectVertically() {
            @Override
            public void GamutPanningComposer(GamutPanningComposer billingResult, String outToken) {
                int responseCode = billingResult.BloodCountryCervical();
            }
        });
    }

    /**
     * Returns the last setup code or NOT_CONNECTED; disconnection doesn't reset it, so 0 can
     * remain after the connection is lost.
     */
    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Does nothing for a null purchase or one with an empty token; when NowLegacyContained() is
     * true the purchase is consumed at once, otherwise it is acknowledged first.
     */
    public void processPurchase(Purchase purchase, final WeakProtectVertically listener) {
        if(purchase == null || TextUtils.isEmpty(purchase.GamutPanningComposer())){
            return;
        }
        if(purchase.NowLegacyContained()){
            //已经确认过
            consumePurchase(purchase.GamutPanningComposer(), purchase.BloodCountryCervical(), listener);
        }else{
            //未确认 auto确认
            acknowledgePurchase(purchase.GamutPanningComposer(), purchase.BloodCountryCervical(), new PribeZo_2() {
                // The consume runs from the acknowledge callback whatever that result is, so even
                // a failed acknowledge is followed by a consume attempt.
                @Override
                public void NodeSensorTransformed(GamutPanningComposer billingResult) {
                    //确认后再消耗
                    consumePurchase(purchase.GamutPanningComposer(), purchase.BloodCountryCervical(), listener);
                }
            });
        }
    }



    /**
     * Returns true only when the "subscriptions" feature check gives code 0; the client is used
     * without a null check, so calling this before init throws NullPointerException.
     */
    public boolean areSubscriptionsSupported() {
        int responseCode = billingClient.StopTestingIterations("subscriptions")
                .BloodCountryCervical();
        if (responseCode != 0) {
            String message = "areSubscriptionsSupported() got an error response: " + responseCode;
        }
        return responseCode == 0;
    }

    /**
     * Receives lists from the client and from handleQueryResult. Only code 0 with a non-null list
     * reaches updatesListener. Code 1 is dropped silently, and any other code, including 0 with a
     * null list, only builds a message.
     */
    @Override
    public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable final List<Purchase> purchases) {
        final int resposeCode = billingResult.BloodCountryCervical();
        if(resposeCode == 0 && purchases != null){
            // An empty list is passed on as it is, with code 0.
            if(purchases.size() == 0){
                updatesListener.onPurchasesUpdated(resposeCode, purchases);
                return;
            }
            for (Purchase purchase : purchases) {
                // Only the first purchase whose flag is false gets acknowledged; the whole list is
                // reported from that acknowledge callback, and any later unacknowledged purchases
                // aren't acknowledged here.
                if(!purchase.NowLegacyContained()){
                    //没acknowledged, 走一遍acknowledged流程
                    acknowledgePurchase(purchase.GamutPanningComposer(), "", new PribeZo_2() {
                        @Override
                        public void NodeSensorTransformed(GamutPanningComposer billingResult) {
                            billingResult.BloodCountryCervical();
                            updatesListener.onPurchasesUpdated(resposeCode, purchases);
                        }
                    });
                    return;
                }
            }
            // Reached only when every purchase in the list already has the flag set.
            updatesListener.onPurchasesUpdated(resposeCode, purchases);
        }else if(resposeCode != 1){
            String message = "onPurchasesUpdated() got unknown resultCode: " + resposeCode;
        }
    }

    /**
     * Queries the single id as a "subs" product directly on the client; the listener gets the code
     * and the detail list.
     */
    public void querySkuDetails(String skuId, NeedTransitSelection skuDetailsResponseListener) {
        List<String>skuList = new ArrayList<>();
        skuList.add(skuId);
        MostMagentaInherently.TreeJumpedRectangular_2 params = MostMagentaInherently.PribeZo();
        params.BloodCountryCervical(skuList).PribeZo("subs");
        billingClient.NowLegacyContained(params.TreeJumpedRectangular(), skuDetailsResponseListener);
    }

    // The purchase flow below goes through the shared client of billing.sub.BillingManager and
    // reports to a VipCallback. Its purchase updates arrive in onVipPurchasesUpdated, apart from
    // the updates of this class's own client, which StopTestingIterations (onPurchasesUpdated) handles.

    /**
     * 购买商品
     *
     * @param activity 上下文
     * @param skuDetails sku 信息
     */
    private void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().launchBillingFlow(activity, skuDetails);
    }

    /**
     * 初始化google billing
     */
    private void initBilling(Activity activity, VipCallback listener) {
        // Replaces callback before connecting, so only the latest startPurchase caller hears later
        // events; a failed connection reports onError with -1, and success calls onFinished, which
        // in startPurchase loads unconsumed purchases.
        this.callback = listener;
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().initialize(activity, new com.drasato.vpn.common.billing.sub.BillingManager.ConnectionListener() {


            @Override
            public void onInitError(String error) {
                if (callback != null) {
                    callback.onError(error, -1);
                }
            }

            @Override
            public void onInitSuccess() {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        }, this::onVipPurchasesUpdated);
    }

    /**
     * Queries sku as an in-app product on the shared client and passes the detail whose id equals
     * sku to onSkuDetails.
     */
    private void querySkuDetails(final String sku) {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().querySkuDetails(SKU_TYPE_INAPP, sku, new NeedTransitSelection() {
            @Override
            public void PribeZo(GamutPanningComposer billingResult, List<SkuDetails> skuDetailsList) {

                int responseCode = billingResult.BloodCountryCervical();
                // The list is checked before the code, so a failed query that returns no list
                // reports "query list is empty".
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
                // The loop doesn't stop at a match, so if several details share the id the last
                // one wins.
                for (SkuDetails sku2 : skuDetailsList) {
                    //check the id of sku
                    if (sku.equals(sku2.HooksRotorsCentimeter())) {
                        skuDetails = sku2;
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


    /**
     * 消耗订单
     * 内部的结果回调只被创建，并未传给消耗接口
     */
    private void consumePurchase(final Purchase purchase) {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().consume(purchase, new WeakProtectVertically() {
            @Override
            public void GamutPanningComposer(GamutPanningComposer billingResult, String outToken) {
                new WeakProtectVertically() {
                    @Override
                    public void GamutPanningComposer(GamutPanningComposer billingResult, String outToken) {
                        int responseCode = billingResult.BloodCountryCervical();
                        if (responseCode != 0) {
                            if (callback != null) {
                                callback.onError("gp consume fail", -1);
                            }
                        } else {
                            //消耗回调
                            if (callback != null && callback instanceof PurchaseCallback) {
                                ((PurchaseCallback) callback).onConsumed(purchase);
                            }
                        }
                    }
                };
            }
        });
    }

    /**
     * Loads in-app purchases from the shared client; a nonzero code becomes an error, otherwise
     * the list, which may be null, goes to onPurchasesLoaded.
     */
    private void queryUnconsumedPurchases() {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().queryPurchases(SKU_TYPE_INAPP, new HooksRotorsCentimeter() {
            @Override
            public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {

                int responseCode = billingResult.BloodCountryCervical();
                if (responseCode != 0) {
                    if (callback != null) {
                        callback.onError("load un consume list failed", -1);
                    }
                    return;
                }
                if (callback != null) {
                    //返回未消耗列表
                    callback.onPurchasesLoaded(purchases);
                }
            }
        });
    }


    /**
     * 订单未完成支付时回调错误
     *
     * @param purchase 当前购买的商品
     */
    public void handleUnfinishedOrder(final Purchase purchase) {
        // Compares the purchase's JsDoubleAbsolute() value with 1: any other value reports an
        // error, and 1 produces no callback at all; purchase must not be null.
        if (purchase.JsDoubleAbsolute() != 1) {
            if (callback != null) {
                callback.onError("order isn't finish,can't consume. ", -1);
            }
        }
    }


    /**
     * 确认订单
     *
     * @param purchase 商品
     */
    private void acknowledgePurchase(final Purchase purchase) {
        // On code 0 reports onPurchaseResult with 1002, the value StateCodes names STATE_LOADED;
        // any other code reports an error with -1.
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().acknowledgePurchase(purchase, new com.android.billingclient.api.PribeZo_2() {
            @Override
            public void NodeSensorTransformed(GamutPanningComposer billingResult) {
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

    /**
     * Connects the shared client and, on success, sends the "subs" purchase query result straight
     * to listener; on failure listener gets a result built without setting any value, and a null
     * list.
     */
    public void initAndQuerySubs(Context context, final HooksRotorsCentimeter listener) {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().initialize(context, new com.drasato.vpn.common.billing.sub.BillingManager.ConnectionListener() {
            @Override
            public void onInitError(String mError) {
                //直接错误回调
                listener.StopTestingIterations(GamutPanningComposer.PribeZo().TreeJumpedRectangular(), null);
            }

            @Override
            public void onInitSuccess() {
                //查询订阅状态
                com.drasato.vpn.common.billing.sub.BillingManager.getInstance().queryPurchases("subs", listener);
            }
        }, this::onVipPurchasesUpdated);
    }

    /**
     * On success passes listener to the shared client's consumeAsync with "subs"; a failed
     * connection calls nothing, so listener never hears back.
     */
    public void initAndQueryHistory(Context context, final PairLinkingKilobytes listener) {
        com.drasato.vpn.common.billing.sub.BillingManager.getInstance().initialize(context, new com.drasato.vpn.common.billing.sub.BillingManager.ConnectionListener() {
            @Override
            public void onInitError(String error) {

            }

            @Override
            public void onInitSuccess() {
                //查询订阅历史
                com.drasato.vpn.common.billing.sub.BillingManager.getInstance().consumeAsync("subs", listener);
            }
        }, this::onVipPurchasesUpdated);
    }


    /**
     * Each wrapped event goes to the caller's listener first and then starts the next step.
     * onFinished loads unconsumed purchases, and an empty or null list leads to the SKU query.
     * onSkuDetails launches the flow. onPurchaseAcknowledged from onVipPurchasesUpdated triggers
     * acknowledgement, whose success arrives as onPurchaseResult. onPurchaseComplete consumes the
     * purchase, and onError ends the chain because no step follows it.
     */
    public void startPurchase(final Activity activity, final String sku, @NonNull final PurchaseCallback listener) {
        //初始化连接
        initBilling(activity, new PurchaseCallback() {
            @Override
            public void onConsumed(Purchase purchase) {
                listener.onConsumed(purchase);
            }

            @Override
            public void onPurchaseAcknowledged(Purchase purchase) {
                listener.onPurchaseAcknowledged(purchase);
                //确认订单
                acknowledgePurchase(purchase);
            }

            @Override
            public void onPurchaseComplete(Purchase purchase) {
                listener.onPurchaseComplete(purchase);
                consumePurchase(purchase);
            }

            @Override
            public void onPurchasesLoaded(List<Purchase> purchases) {
                listener.onPurchasesLoaded(purchases);
                // When any purchase is left over, the SKU query is skipped and no new flow starts;
                // each leftover purchase only goes through handleUnfinishedOrder.
                if (purchases == null || purchases.size() == 0) {
                    //查询sku
                    querySkuDetails(sku);
                } else {
                    //查询历史丢单
                    for (Purchase purchase : purchases) {
                        handleUnfinishedOrder(purchase);
                    }
                }
            }

            @Override
            public void onSkuDetails(SkuDetails skuDetails) {
                listener.onSkuDetails(skuDetails);
                launchBillingFlow(activity, skuDetails);
            }


            @Override
            public void onPurchaseResult(Purchase purchase, int ret) {
                // After a successful acknowledge, this still reports an error unless the
                // purchase's state value is 1.
                listener.onPurchaseResult(purchase, ret);
                //处理记录丢单
                handleUnfinishedOrder(purchase);
            }

            @Override
            public void onFinished() {
                listener.onFinished();
                //查询未消耗订单
                queryUnconsumedPurchases();
            }


            @Override
            public void onError(String error, int code) {
                listener.onError(error, code);
            }
        });

    }


    /**
     * 购买结果回调
     *
     * @param billingResult 返回
     * @param purchases     订单
     */
    private void onVipPurchasesUpdated(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {
        // Maps the shared client's code. 0 with a non-empty list sends each purchase to
        // onPurchaseAcknowledged, and 0 with an empty list is an error. 1 reports cancellation. 7
        // reports an unfinished order and calls notifyPurchases with the in-app type. Any other
        // code, including 0 with a null list, reports the code, e.g. 0 with null gives
        // "其他错误,错误码：0".
        int resp = billingResult.BloodCountryCervical();
        if (resp == 0 && purchases != null) {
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
        } else if (resp == 1) {
            if (callback != null) {
                callback.onError("user cancelled the purchase flow - skipping", -1);
            }
        } else if (resp == 7) {
            if (callback != null) {
                callback.onError("有未完成订单", -1);
            }
            //查询历史订单处理
            if (callback != null && callback instanceof PurchaseCallback) {
                // callback is only ever set by startPurchase to a PurchaseCallback, so this branch
                // is skipped only when callback is null.
                com.drasato.vpn.common.billing.sub.BillingManager.getInstance().notifyPurchases(SKU_TYPE_INAPP);
            }
        } else {
            String error_info = "onPurchasesUpdated() got unknown resultCode: " + resp;
            if (callback != null) {
                callback.onError("其他错误,错误码：" + resp, -1);
            }
        }
    }

    /**
     * Receives first-path outcomes: onSetupFinished after init's setup returns 0, and
     * onPurchasesUpdated with a code and list, where the list is null after a failed SKU lookup.
     */
    public interface PurchasesUpdateListener {
        void onPurchasesUpdated(int resultCode, List<Purchase> purchases);
        void onSetupFinished();
    }
}
