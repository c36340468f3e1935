/*
 * Registers, at most once per process, an IronSource impression listener that turns each non-null
 * impression into two reports: a tracking call carrying the ad unit, network, instance and auction
 * id, and a bundle of revenue fields handed to an impression reporter. A static flag makes repeat
 * calls, such as the one after every banner load, return at once.
 */
package com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed;

import android.content.Context;
import android.os.Bundle;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.telsavio.telsavio.BloodCountryCervical.NodeSensorTransformed.NodeSensorTransformed.StopTestingIterations.StopTestingIterations_2;

public class TreeJumpedRectangular_2 {

    /**
     * Static, so it is shared by every caller in the process and never reset.
     */
    private static boolean registered = false;

    public static void TreeJumpedRectangular(Context context) {
        if (registered) return;
        registered = true;
        // The listener captures only the application context, never the caller's context, which
        // may be an activity.
        final Context appContext = context.getApplicationContext();
        IronSource.addImpressionDataListener(new ImpressionDataListener() {
            @Override
            public void onImpressionSuccess(ImpressionData impressionData) {
                if (impressionData != null) {
                    Bundle bundle = new Bundle();
                    String auctionId = "";
                    // If any getter throws, the bundle keeps only the fields set before it, and
                    // auctionId stays empty if getAuctionId itself failed; both reports below
                    // still run.
                    try {
                        auctionId = impressionData.getAuctionId();
                        bundle.putString("auctionId", auctionId);
                        bundle.putString("ad_platform", "ironSource");
                        bundle.putString("ad_source", impressionData.getAdNetwork());
                        bundle.putString("ad_format", impressionData.getAdUnit());
                        bundle.putString("instance_name", impressionData.getInstanceName());
                        bundle.putString("instance_id", impressionData.getInstanceId());
                        // ad_unit_name takes the instance name, the same value as instance_name.
                        bundle.putString("ad_unit_name", impressionData.getInstanceName());
                        bundle.putString("currency", "USD");
                        // Revenue goes in as a double under value, with the currency fixed to USD.
                        bundle.putDouble("value", impressionData.getRevenue());

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // Tracking api request for ad impression
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.BloodCountryCervical_2.TreeJumpedRectangular(appContext, 33, impressionData.getAdUnit(),
                            "ironsource", impressionData.getAdNetwork(),
                            impressionData.getInstanceId(),
                            impressionData.getInstanceName(),
                            auctionId, StopTestingIterations_2.pendingAdCacheId, "", "",
                            -9999, "");
                    // Track ad impressions
                    com.telsavio.telsavio.BloodCountryCervical.JsDoubleAbsolute.AdImpressionReporter.reportImpressionOnce(appContext, auctionId, bundle);
                }
            }
        });
    }
}
