package com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.GamutPanningComposer;
import com.android.billingclient.api.HooksRotorsCentimeter;
import com.android.billingclient.api.NeedTransitSelection;
import com.android.billingclient.api.PairLinkingKilobytes;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.WeakProtectVertically;
import com.drasato.vpn.common.billing.sub.AnonRebuildCurrently;

import java.util.List;

/**
 * 对google billing 作一次对接封装
 */
public class BillingManager implements HooksRotorsCentimeter {


    private static String TAG = "com.drasato.vpn.common.NodeSensorTransformed.JsDoubleAbsolute.NodeSensorTransformed";


    private com.drasato.vpn.common.NodeSensorTransformed.TreeJumpedRectangular_2 callback;

    private static final String SKU_TYPE_INAPP = "inapp";

    public static BillingManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final BillingManager INSTANCE = new BillingManager();
    }

    /**
     * 购买商品
     *
     * @param activity 上下文
     * @param skuDetails sku 信息
     */
    private void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        AnonRebuildCurrently.DidPassiveAcceptable().FinDisposeVolatile(activity, skuDetails);
    }

    /**
     * 初始化google billing
     */
    private void initBilling(Activity activity, com.drasato.vpn.common.NodeSensorTransformed.TreeJumpedRectangular_2 listener) {
        this.callback = listener;
        AnonRebuildCurrently.DidPassiveAcceptable().PairLinkingKilobytes(activity, new AnonRebuildCurrently.ModesFailureAssociated() {


            @Override
            public void TreeJumpedRectangular(String error) {
                if (callback != null) {
                    callback.TreeJumpedRectangular(error, -1);
                }
            }

            @Override
            public void onInitSuccess() {
                if (callback != null) {
                    callback.StopTestingIterations();
                }
            }
        }, this);
    }

    private void querySkuDetails(final String sku) {
        AnonRebuildCurrently.DidPassiveAcceptable().MemFactoryDecompress(SKU_TYPE_INAPP, sku, new NeedTransitSelection() {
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
                for (SkuDetails sku2 : skuDetailsList) {
                    //check the id of sku
                    if (sku.equals(sku2.HooksRotorsCentimeter())) {
                        skuDetails = sku2;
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


    /**
     * 消耗订单
     * 内部的结果回调只被创建，并未传给消耗接口
     */
    private void consumePurchase(final Purchase purchase) {
        AnonRebuildCurrently.DidPassiveAcceptable().WeakProtectVertically(purchase, new WeakProtectVertically() {
            @Override
            public void GamutPanningComposer(GamutPanningComposer billingResult, String outToken) {
                new WeakProtectVertically() {
                    @Override
                    public void GamutPanningComposer(GamutPanningComposer billingResult, String outToken) {
                        int responseCode = billingResult.BloodCountryCervical();
                        if (responseCode != 0) {
                            if (callback != null) {
                                callback.TreeJumpedRectangular("gp consume fail", -1);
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

    private void queryUnconsumedPurchases() {
        AnonRebuildCurrently.DidPassiveAcceptable().NikeCosmicCollapsed(SKU_TYPE_INAPP, new HooksRotorsCentimeter() {
            @Override
            public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {

                int responseCode = billingResult.BloodCountryCervical();
                if (responseCode != 0) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular("load un consume list failed", -1);
                    }
                    return;
                }
                if (callback != null) {
                    //返回未消耗列表
                    callback.JsDoubleAbsolute(purchases);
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
        if (purchase.JsDoubleAbsolute() != 1) {
            if (callback != null) {
                callback.TreeJumpedRectangular("order isn't finish,can't consume. ", -1);
            }
        }
    }


    /**
     * 确认订单
     *
     * @param purchase 商品
     */
    private void acknowledgePurchase(final Purchase purchase) {
        AnonRebuildCurrently.DidPassiveAcceptable().ModesFailureAssociated(purchase, new com.android.billingclient.api.PribeZo_2() {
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

    public void initAndQuerySubs(Context context, final HooksRotorsCentimeter listener) {
        AnonRebuildCurrently.DidPassiveAcceptable().PairLinkingKilobytes(context, new AnonRebuildCurrently.ModesFailureAssociated() {
            @Override
            public void TreeJumpedRectangular(String mError) {
                //直接错误回调
                listener.StopTestingIterations(GamutPanningComposer.PribeZo().TreeJumpedRectangular(), null);
            }

            @Override
            public void onInitSuccess() {
                //查询订阅状态
                AnonRebuildCurrently.DidPassiveAcceptable().NikeCosmicCollapsed("subs", listener);
            }
        }, this);
    }

    public void initAndQueryHistory(Context context, final PairLinkingKilobytes listener) {
        AnonRebuildCurrently.DidPassiveAcceptable().PairLinkingKilobytes(context, new AnonRebuildCurrently.ModesFailureAssociated() {
            @Override
            public void TreeJumpedRectangular(String error) {

            }

            @Override
            public void onInitSuccess() {
                //查询订阅历史
                AnonRebuildCurrently.DidPassiveAcceptable().BytesMotionEvaluation("subs", listener);
            }
        }, this);
    }


    public void startPurchase(final Activity activity, final String sku, @NonNull final PurchaseCallback listener) {
        //初始化连接
        initBilling(activity, new PurchaseCallback() {
            @Override
            public void onConsumed(Purchase purchase) {
                listener.onConsumed(purchase);
            }

            @Override
            public void BloodCountryCervical(Purchase purchase) {
                listener.BloodCountryCervical(purchase);
                //确认订单
                acknowledgePurchase(purchase);
            }

            @Override
            public void onPurchaseComplete(Purchase purchase) {
                listener.onPurchaseComplete(purchase);
                consumePurchase(purchase);
            }

            @Override
            public void JsDoubleAbsolute(List<Purchase> purchases) {
                listener.JsDoubleAbsolute(purchases);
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
            public void PribeZo(SkuDetails skuDetails) {
                listener.PribeZo(skuDetails);
                launchBillingFlow(activity, skuDetails);
            }


            @Override
            public void NodeSensorTransformed(Purchase purchase, int ret) {
                listener.NodeSensorTransformed(purchase, ret);
                //处理记录丢单
                handleUnfinishedOrder(purchase);
            }

            @Override
            public void StopTestingIterations() {
                listener.StopTestingIterations();
                //查询未消耗订单
                queryUnconsumedPurchases();
            }


            @Override
            public void TreeJumpedRectangular(String error, int code) {
                listener.TreeJumpedRectangular(error, code);
            }
        });

    }


    /**
     * 购买结果回调
     *
     * @param billingResult 返回
     * @param purchases     订单
     */
    @Override
    public void StopTestingIterations(GamutPanningComposer billingResult, @Nullable List<Purchase> purchases) {
        int resp = billingResult.BloodCountryCervical();
        if (resp == 0 && purchases != null) {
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
        } else if (resp == 1) {
            if (callback != null) {
                callback.TreeJumpedRectangular("user cancelled the purchase flow - skipping", -1);
            }
        } else if (resp == 7) {
            if (callback != null) {
                callback.TreeJumpedRectangular("有未完成订单", -1);
            }
            //查询历史订单处理
            if (callback != null && callback instanceof PurchaseCallback) {
                AnonRebuildCurrently.DidPassiveAcceptable().PinchBinaryApplicable(SKU_TYPE_INAPP);
            }
        } else {
            String error_info = "onPurchasesUpdated() got unknown resultCode: " + resp;
            if (callback != null) {
                callback.TreeJumpedRectangular("其他错误,错误码：" + resp, -1);
            }
        }
    }
}
