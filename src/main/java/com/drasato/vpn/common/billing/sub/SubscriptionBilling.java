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
import com.drasato.vpn.common.NodeSensorTransformed.TreeJumpedRectangular_2;
import com.drasato.vpn.common.billing.server.VipPurchaseSubRequest;
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2;

import java.util.List;

public class SubscriptionBilling implements HooksRotorsCentimeter {
    private static String TAG = "com.drasato.vpn.common.billing.sub.ModesFailureAssociated";
    private static final String SUBS_TYPE = "subs";
    private TreeJumpedRectangular_2 callback;

    private static class InstanceHolder {
        private static final SubscriptionBilling INSTANCE = new SubscriptionBilling();
    }


    public static SubscriptionBilling getInstance() {
        return InstanceHolder.INSTANCE;
    }

    //连接gp服务
    private void connectBilling(Activity activity, TreeJumpedRectangular_2 listener) {
        this.callback = listener;
        AnonRebuildCurrently.DidPassiveAcceptable().PairLinkingKilobytes(activity, new AnonRebuildCurrently.ModesFailureAssociated() {
            @Override
            public void onInitSuccess() {
                if (SubscriptionBilling.this.callback != null) {
                    SubscriptionBilling.this.callback.StopTestingIterations();
                }
            }

            @Override
            public void TreeJumpedRectangular(String errorMessage) {
                if (callback != null) {
                    callback.TreeJumpedRectangular(errorMessage, -1);
                }
            }
        }, this);
    }

    //拉起支付
    private void launchSubscribeFlow(Activity activity, SkuDetails skuDetails) {
        AnonRebuildCurrently.DidPassiveAcceptable().WiOlympusLaunched(activity, skuDetails, new NowLegacyContained() {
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
        if (AnonRebuildCurrently.DidPassiveAcceptable().HooksRotorsCentimeter("subscriptions").BloodCountryCervical() == 0) {
            AnonRebuildCurrently.DidPassiveAcceptable().FinDisposeVolatile(activity, skuDetails);
        } else if (callback != null) {
            callback.TreeJumpedRectangular("your phone not support subscribe.", -1);
        }
    }

    //消耗订阅
    public void consume(Activity activity, final Purchase purchase) {
        if (purchase.JsDoubleAbsolute() != 1) {
            if (callback != null) {
                callback.TreeJumpedRectangular("order isn't finish,can't consume. ", -1);
            }
        } else {
            if (purchase.NowLegacyContained()) {
                if (callback != null) {
                    callback.TreeJumpedRectangular("error.you click current subscribe plan.", 1005);
                }
                return;
            }

            // acknowledge the subscription purchase
            AnonRebuildCurrently.DidPassiveAcceptable().ModesFailureAssociated(purchase, new PribeZo_2() {
                @Override
                public void NodeSensorTransformed(@NonNull GamutPanningComposer billingResult) {
                    callback.NodeSensorTransformed(purchase, billingResult.BloodCountryCervical());
                }
            });

            verifyWithServer(activity, purchase, new com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.PribeZo_2.DidPassiveAcceptable() {
                @Override
                public void BloodCountryCervical() {

                }

                @Override
                public void PribeZo(int code, com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.TreeJumpedRectangular_2 iapResponse) {

                }

                @Override
                public void TreeJumpedRectangular(int errorCode) {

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
        connectBilling(activity, listener);
    }


    public void querySkuDetails(Activity activity, final String productID) {
        AnonRebuildCurrently.DidPassiveAcceptable().MemFactoryDecompress(SUBS_TYPE, productID, new NeedTransitSelection() {
            @Override
            public void PribeZo(GamutPanningComposer billingResult, List<SkuDetails> skuDetailsList) {
                int responseCode = billingResult.BloodCountryCervical();
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("query list is empty", -1);
                    }
                    return;
                }

                if (responseCode != 0) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("query detail failed", -1);
                    }
                    return;
                }

                SkuDetails skuDetails = null;
                for (SkuDetails skuItem : skuDetailsList) {
                    if (productID.equals(skuItem.HooksRotorsCentimeter())) {
                        skuDetails = skuItem;
                    }
                }

                if (skuDetails == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("query item failed", -1);
                    }
                    return;
                }

                if (callback != null) {
                    callback.PribeZo(skuDetails);
                }
            }
        });
    }

    //恢复购买
    public void initAndRestore(Context context, final PairLinkingKilobytes listener) {
        AnonRebuildCurrently.DidPassiveAcceptable()
                .PairLinkingKilobytes(context, new AnonRebuildCurrently.ModesFailureAssociated() {

                    @Override
                    public void onInitSuccess() {
                        AnonRebuildCurrently.DidPassiveAcceptable().BytesMotionEvaluation(SUBS_TYPE, listener);
                    }

                    @Override
                    public void TreeJumpedRectangular(String errorMessage) {

                    }

                }, this);
    }


    //修改订阅
    public void changeSubscription(Activity activity, SkuDetails skuDetails, String oldSku, String newSku) {
        if (AnonRebuildCurrently.DidPassiveAcceptable().HooksRotorsCentimeter("subscriptions").BloodCountryCervical() == 0) {
            AnonRebuildCurrently.DidPassiveAcceptable().ButEffortComplexity(activity, skuDetails, oldSku, newSku);
        } else if (callback != null) {
            callback.TreeJumpedRectangular("your phone not support subscribe.", -1);
        }
    }

    /**
     * 查询未被消耗（提供的订阅）
     */
    public void queryUnconsumedPurchases() {
        AnonRebuildCurrently.DidPassiveAcceptable().NikeCosmicCollapsed(SUBS_TYPE, new HooksRotorsCentimeter() {
            @Override
            public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> list) {
                if (billingResult.BloodCountryCervical() != 0) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("load un consume list failed", -1);
                    }
                    return;
                }
                if (callback != null) {
                    callback.JsDoubleAbsolute(list);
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
        connectBilling(activity, new PurchaseCallback() {
            @Override
            public void PribeZo(SkuDetails skuDetails) {
                launchSubscribeFlow(activity, skuDetails);
            }

            @Override
            public void onPurchase(Purchase purchase) {

            }

            @Override
            public void JsDoubleAbsolute(List<Purchase> purchases) {

            }

            @Override
            public void StopTestingIterations() {
                querySkuDetails(activity, productId);
            }

            @Override
            public void TreeJumpedRectangular(String errorMessage, int responseCode) {

            }

            @Override
            public void BloodCountryCervical(Purchase purchases) {

            }

            @Override
            public void NodeSensorTransformed(Purchase purchase, int responseCode) {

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
    public void verifyWithServer(final Context context, Purchase purchase, final com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.PribeZo_2.DidPassiveAcceptable serverIapListener) {
        if (serverIapListener != null) {
            serverIapListener.BloodCountryCervical();
        }

        VipPurchaseSubRequest request = new VipPurchaseSubRequest();
        // IAP config
        request.setOrderIdStr(purchase.PribeZo());
        request.setIapToken(purchase.GamutPanningComposer());
        request.setProductId(purchase.WeakProtectVertically());
        RequestManager.getInstance().post(com.drasato.vpn.common.JsDoubleAbsolute.PribeZo_2.EndsNumbersRational, request, com.drasato.vpn.common.billing.server.TreeJumpedRectangular_2.class, new com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2<com.drasato.vpn.common.billing.server.TreeJumpedRectangular_2>() {
            @Override
            public void TreeJumpedRectangular(@NonNull JsDoubleAbsolute_2<com.drasato.vpn.common.billing.server.TreeJumpedRectangular_2> task) {

            }
        });
    }

    public void acknowledgePurchase(final Purchase purchase) {
        AnonRebuildCurrently.DidPassiveAcceptable().ModesFailureAssociated(purchase, new PribeZo_2() {
            @Override
            public void NodeSensorTransformed(GamutPanningComposer billingResult) {
                if (billingResult.BloodCountryCervical() != 0) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("gp subscribe fail", -1);
                    }
                } else {
                    if (callback != null) {
                        callback.NodeSensorTransformed(purchase, 1002);
                    }
                }
            }
        });
    }

    //查询
    public void restorePurchasesAsync(Context context, final HooksRotorsCentimeter purchasesUpdatedListener) {
        AnonRebuildCurrently.DidPassiveAcceptable()
                .PairLinkingKilobytes(context, new AnonRebuildCurrently.ModesFailureAssociated() {

                    @Override
                    public void onInitSuccess() {
                        AnonRebuildCurrently.DidPassiveAcceptable()
                                .NikeCosmicCollapsed(SUBS_TYPE, purchasesUpdatedListener);
                    }

                    @Override
                    public void TreeJumpedRectangular(String errorMessage) {
                        purchasesUpdatedListener.StopTestingIterations(GamutPanningComposer.PribeZo().TreeJumpedRectangular(), null);
                    }

                }, this);
    }

    @Override
    public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.BloodCountryCervical();

        if (responseCode == 0 && purchases != null) {

            if (purchases.size() == 0) {
                if (callback != null) {
                    callback.TreeJumpedRectangular("成功订单为0", -1);
                }
                return;
            }

            for (Purchase purchase : purchases) {
                if (callback != null) {
                    callback.BloodCountryCervical(purchase);
                }
            }
        } else if (responseCode == 1) {
            if (callback != null) {
                callback.TreeJumpedRectangular("user cancelled the purchase flow - skipping", -1);
            }
        } else if (responseCode == 7) {
            // user already owns the item
            if (callback != null) {
                callback.TreeJumpedRectangular("有未完成订单", -1);
            }
            if (callback != null) {
                AnonRebuildCurrently.DidPassiveAcceptable().PinchBinaryApplicable(SUBS_TYPE);
            }
        } else {
            String errorMsg = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
            if (callback != null) {
                callback.TreeJumpedRectangular("其他错误,错误码：" + responseCode, responseCode);
            }
        }
    }
}
