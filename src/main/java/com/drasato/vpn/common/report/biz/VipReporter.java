/*
 * Logs analytics for the subscription page. Each report builds a Bundle tagged with the shared
 * static openSource and a vip_action code, then logs it to Firebase and, for some actions, also to
 * Adjust or Facebook. Detail and purchase reports are each throttled to one per minute through
 * their own timestamps. The two failure reports log nothing directly; they pass a callback to
 * HttpsTester, and the event is logged only when that callback runs with a network state.
 */
package com.drasato.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.base.NodeSensorTransformed.VersionTracker;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;

import java.math.BigDecimal;

import kotlin.Unit;

public class VipReporter {
    /**
     * Read by every report, including callbacks that run later, so callers must set it before
     * reporting.
     */
    public static String openSource = "";
    /**
     * Starting at zero means the first call always passes the one-minute check.
     */
    private static long lastDetailTime = 0;
    private static long lastPurchaseTime = 0;

    /**
     * vip_action 1; it also sends an Adjust show with the same source, as reportSubscribeAction
     * does.
     */
    public static void reportSubscribeClosed(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 1);
        bundle.putString("open_source", openSource);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
        com.drasato.vpn.common.NowLegacyContained.AdjustTracker.trackShow(openSource);
    }

    public static void reportSubscribeClicked(Context context, String skuId) {
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 2);
        bundle.putString("vip_sku_id", skuId);
        bundle.putString("open_source", openSource);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
        com.drasato.vpn.common.NowLegacyContained.AdjustTracker.trackClick(skuId, openSource);
    }

    /**
     * vip_action 5; unlike the click report, it sends nothing to Adjust.
     */
    public static void reportSubscribeOpened(Context context, String skuId) {
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 5);
        bundle.putString("vip_sku_id", skuId);
        bundle.putString("open_source", openSource);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
    }

    /**
     * The caller chooses the vip_action code, and open_count adds VersionTracker.launchCount.
     */
    public static void reportSubscribeAction(Context context, int action) {
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", action);
        bundle.putString("open_source", openSource);
        bundle.putInt("open_count", VersionTracker.launchCount);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
        com.drasato.vpn.common.NowLegacyContained.AdjustTracker.trackShow(openSource);
    }

    public static void reportSubscribeDetail(Context context, String skuId, double price, String currency, String orderId) {
        // 60 * 1000L is 60,000 ms. Calls at 0 s and 61 s are logged, while one at 30 s returns
        // early. The timestamp updates only when an event is logged, so dropped calls do not
        // extend the window, and the window is shared across all SKUs.
        if (System.currentTimeMillis() - lastDetailTime < 60 * 1000L) {
            return;
        }

        lastDetailTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 3);
        bundle.putString("vip_sku_id", skuId);
        bundle.putString("open_source", openSource);
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
    }

    public static void reportPurchase(@NonNull Context context, String skuId, double price, String currency, String orderId, String originalJson) {
        // Same one-minute throttle with its own timestamp, so a recent detail report never blocks
        // a purchase report.
        if (System.currentTimeMillis() - lastPurchaseTime < 60 * 1000L) {
            return;
        }

        lastPurchaseTime = System.currentTimeMillis();
        // Rounds half up to two decimals: 1.234 becomes 1.23 and 9.999 becomes 10.0. new
        // BigDecimal(double) takes the exact binary value, so 1.005 becomes 1.00. Firebase, Adjust
        // and Facebook all receive this rounded price.
        price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        Bundle bundle = new Bundle();
        bundle.putString("ud_sku_id", skuId);
        bundle.putString("open_source", openSource);
        bundle.putDouble("price", price);
        bundle.putString("order_id", orderId);
        bundle.putString("purchase_json", originalJson);
        // Logged under "ud_vip_subscribe" with the key "ud_sku_id", not the "vip_sku_id" used by
        // the detail events.
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe", bundle);
        com.drasato.vpn.common.NowLegacyContained.AdjustTracker.trackRevenue(skuId, price, currency, orderId);
        com.drasato.vpn.common.NowLegacyContained.FacebookLogger.logInitiatedCheckout(context, skuId, orderId, currency, price, originalJson);
    }

    public static void reportSubscribeFailure(Context context, int errorCode, String errorDescription, int responseCode) {
        // Logs nothing here; HttpsTestCallback logs vip_action 6 when HttpsTester invokes it.
        HttpsTester.TreeJumpedRectangular.NodeSensorTransformed(context,
                new HttpsTestCallback(errorCode, errorDescription, responseCode, context)
        );
    }

    public static void reportSubscribeError(Context context, String skuId, int errorCode, String errorDescription, int responseCode) {
        // Same hand-off as reportSubscribeFailure, using a ReportCallback that also carries the
        // SKU id.
        HttpsTester.TreeJumpedRectangular.NodeSensorTransformed(context,
                new ReportCallback(skuId, errorCode, errorDescription, responseCode, context)
        );
    }

    /**
     * 携带网络状态上报订阅错误详情
     */
    static Unit reportSubscribeErrorDetail(String skuId, int errorCode, String errorDescription, int responseCode, Context context, Integer networkState) {
        // vip_action 4. networkState is unboxed into the Bundle, so it must be non-null, and
        // vpn_state uses the same format as HttpsTestCallback.
        Bundle bundle = new Bundle();
        bundle.putInt("vip_action", 4);
        bundle.putString("vip_sku_id", skuId);
        bundle.putString("open_source", openSource);
        bundle.putInt("error_code", errorCode);
        bundle.putString("error_description", errorDescription);
        bundle.putInt("google_response_code", responseCode);
        bundle.putInt("network_state", networkState);
        bundle.putInt("vpn_connect", MMKVStore.TreeJumpedRectangular.JsDoubleAbsolute() ? 1 : 0);
        bundle.putString("vpn_state", "host:" + MMKVStore.TreeJumpedRectangular.PribeZo() + ";port:" + MMKVStore.TreeJumpedRectangular.NodeSensorTransformed() + ";IosCode:" + MMKVStore.TreeJumpedRectangular.StopTestingIterations());
        com.drasato.vpn.common.NowLegacyContained.FirebaseUserProperties.logEvent(context, "ud_vip_subscribe_detail", bundle);
        return null;
    }
}
