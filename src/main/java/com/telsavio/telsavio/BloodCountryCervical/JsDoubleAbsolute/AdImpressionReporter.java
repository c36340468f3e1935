/*
 * Logs ad revenue and impression events through AnonRebuildCurrently.StopTestingIterations.
 * reportAdImpression turns one paid-value result into a single bundle. reportImpressionOnce and
 * resetLastAuctionId share the static lastAuctionId so that a repeat report for the same auction
 * is skipped.
 */
package com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;

/**
 * 广告事件上报
 */
public class AdImpressionReporter {
    /**
     * Holds the most recent auctionId accepted by reportImpressionOnce; it is empty before the
     * first report and after resetLastAuctionId.
     */
    public static String lastAuctionId = "";
    final static String udAdImpressionKey = "ud_ad_impression";
    final static String adCacheIdKey = "ad_cache_id";
    final static String adValueCurrencyCodeKey = "ad_value_currency_code";
    final static String adValueMicrosKey = "ad_value_micros";
    final static String adValuePrecisionTypeKey = "ad_value_precision_type";
    final static String adTypeKey = "ad_type";
    final static String adUnitIdKey = "ad_unit_id";
    final static String adScenesKey = "ad_scenes";

    /**
     * 广告价值上报
     *
     * @param context
     * @param adCacheId
     * @param adScenes              广告场景
     * @param platformType          广告平台类型
     * @param adUnitId
     * @param valueMicros           广告价值
     * @param currencyCode          广告价值货币单位
     * @param valuePrecisionType    广告价值精度
     * @param responseInfo          广告响应
     */
    public static void reportAdImpression(final Context context, String adCacheId, String adScenes, String platformType,String adUnitId, long valueMicros, String currencyCode, int valuePrecisionType, ResponseInfo responseInfo) {
        Bundle bundle = new Bundle();
        // adCacheId is sent as "transaction_id". The platform is always reported as "admob" and
        // the currency is taken from currencyCode.
        bundle.putString("transaction_id", adCacheId);
        bundle.putString("ad_platform", "admob");
        bundle.putString("origin", adScenes);
        if (responseInfo != null) {
            // When no ResponseInfo is given, ad_source is left out of the bundle entirely.
            bundle.putString("ad_source", responseInfo.getMediationAdapterClassName());
        }
        bundle.putString("ad_format", platformType);
        bundle.putString("ad_unit_name", adUnitId);
        bundle.putString("currency", currencyCode);
        bundle.putInt("content_type", valuePrecisionType);
        // Dividing by the double 1000000.0 keeps fractions: 1500000 micros becomes 1.5, where
        // integer division would give 1.
        bundle.putDouble("value", valueMicros/1000000.0);
        // PribeZo_2.PribeZo receives the finished bundle before it is logged under
        // ud_ad_impression.
        PribeZo_2.PribeZo(bundle) ;
        AnonRebuildCurrently.StopTestingIterations(context, udAdImpressionKey, bundle);
    }

    public static void resetLastAuctionId() {
        lastAuctionId = "";
    }

    public static void reportImpressionOnce(Context context, String auctionId, Bundle bundle) {
        // Only back-to-back repeats are skipped, so ids A, A, B, A send three times. A null
        // auctionId is never skipped: it leaves lastAuctionId null, and the null check then fails.
        if (lastAuctionId != null && lastAuctionId.equals(auctionId))
            return;
        lastAuctionId = auctionId;
        // Each accepted impression is logged twice with the same bundle, once as ad_impression and
        // once as ud_ad_impression.
        AnonRebuildCurrently.StopTestingIterations(context, "ad_impression", bundle);
        AnonRebuildCurrently.StopTestingIterations(context, "ud_ad_impression", bundle);
    }
}
