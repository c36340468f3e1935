/*
 * Static helpers that report events to the Adjust SDK. Each method builds a fresh AdjustEvent from
 * one of the token constants, may attach partner parameters or revenue, and passes it straight to
 * Adjust.trackEvent. No state is kept between calls apart from the constants, so methods can be
 * called in any order and from any caller. Some methods take a Context or other argument that the
 * body never reads.
 */
package com.drasato.vpn.common.NowLegacyContained;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustTracker {

    /**
     * Each event type has its own token, and the Adjust dashboard groups reports by that token, so
     * changing one splits that event's history.
     */
    private static final String SIMPLE_EVENT_TOKEN = "YOUR_ADJUST_SIMPLE_EVENT_TOKEN";
    private static final String AD_PLATFORM_EVENT_TOKEN = "YOUR_ADJUST_AD_PLATFORM_EVENT_TOKEN";
    private static final String REVENUE_EVENT_TOKEN = "YOUR_ADJUST_REVENUE_EVENT_TOKEN";
    private static final String SHOW_EVENT_TOKEN = "YOUR_ADJUST_SHOW_EVENT_TOKEN";
    private static final String AD_EVENT_TOKEN = "YOUR_ADJUST_AD_EVENT_TOKEN";
    private static final String CLICK_EVENT_TOKEN = "YOUR_ADJUST_CLICK_EVENT_TOKEN";
    private static final String BARE_EVENT_TOKEN = "YOUR_ADJUST_BARE_EVENT_TOKEN";
    private static final String CONTEXT_EVENT_TOKEN = "YOUR_ADJUST_CONTEXT_EVENT_TOKEN";

    public static void trackSimpleEvent(Context c) {
        AdjustEvent event = new AdjustEvent(SIMPLE_EVENT_TOKEN);
        Adjust.trackEvent(event);
    }

    /**
     * Sends the same adPlatformType parameter as trackAd but under a separate token, so the two
     * counts stay apart.
     */
    public static void trackAdPlatform(String adPlatform) {
        AdjustEvent event = new AdjustEvent(AD_PLATFORM_EVENT_TOKEN);
        event.addPartnerParameter("adPlatformType", adPlatform);
        Adjust.trackEvent(event);
    }

    /**
     * Partner parameters are forwarded to connected partners as key and value strings, here
     * tagging the click with a SKU id and an entry source.
     */
    public static void trackClick(String vipSkuId,String openSource) {
        AdjustEvent event = new AdjustEvent(CLICK_EVENT_TOKEN);
        event.addPartnerParameter("action", "click");
        event.addPartnerParameter("vip_sku_id", vipSkuId);
        event.addPartnerParameter("open_source", openSource);
        Adjust.trackEvent(event);
    }

    public static void trackContextEvent(Context context) {
        AdjustEvent event = new AdjustEvent(CONTEXT_EVENT_TOKEN);
        Adjust.trackEvent(event);
    }

    public static void trackBareEvent() {
        AdjustEvent event = new AdjustEvent(BARE_EVENT_TOKEN);
        Adjust.trackEvent(event);
    }

    public static void trackRevenue(String skuDetails, double rev, String currency, String orderId) {
        AdjustEvent event = new AdjustEvent(REVENUE_EVENT_TOKEN);
        // Revenue is set with its currency code so Adjust can convert amounts; a 4.99 purchase in
        // USD is sent as rev 4.99 and "USD".
        event.setRevenue(rev, currency);
        // The order id lets Adjust drop a repeated report of the same purchase.
        event.setOrderId(orderId);
        Adjust.trackEvent(event);
    }

    public static void trackShow(String openSource) {
        AdjustEvent event = new AdjustEvent(SHOW_EVENT_TOKEN);
        event.addPartnerParameter("action", "show");
        event.addPartnerParameter("vip_sku_id", "clickSkuId");
        event.addPartnerParameter("open_source", openSource);
        Adjust.trackEvent(event);
    }

    public static void trackAd(String adPlatformType) {
        AdjustEvent event = new AdjustEvent(AD_EVENT_TOKEN);
        event.addPartnerParameter("adPlatformType", adPlatformType);
        Adjust.trackEvent(event);
    }

}
